/*
 * Static helpers that use the active workbench window to find and save editors with unsaved
 * changes for the strands of a project. A strand is matched by name: a project member's file name
 * with the GEF extension removed is compared with editor titles and, for saving, also with part
 * labels. Each helper needs an active workbench window and page.
 */
package de.alsavan.limodor2.graphicaleditor.projectexplorer;

import de.alsavan.limodor2.graphicaleditor.editor.GraphicalEditor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.e4.core.contexts.IEclipseContext;
import org.eclipse.e4.ui.model.application.ui.basic.MPart;
import org.eclipse.e4.ui.workbench.modeling.EPartService;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.internal.WorkbenchWindow;

public class ProjectUtils
{
	public static boolean isStrandDirty(String strandName)
	{
		// Only editors of the active page are checked, and the first title equal to the name
		// decides.
		IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
		for (IEditorPart dirtyEditor : page.getDirtyEditors())
		{
			if (strandName.equals(dirtyEditor.getTitle()))
			{
				return true;
			}
		}
		return false;
	}

	public static void saveStrand(String strandName)
	{
		IWorkbenchWindow workbenchWindow = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		IWorkbenchPage page = workbenchWindow.getActivePage();
		Collection<MPart> dirtyParts = getPartService().getDirtyParts();
		for (IEditorPart dirtyEditor : page.getDirtyEditors())
		{
			if (strandName.equals(dirtyEditor.getTitle()))
			{
				// The editor is saved only when a dirty part with the same label also exists; at
				// most one editor is saved per call.
				for (MPart dParts : dirtyParts)
				{
					if (strandName.equals(dParts.getLabel()))
					{
						// the part service's save handler asks even without confirm; the page does not
						page.saveEditor(dirtyEditor, false);
						return;
					}
				}
			}
		}
	}

	public static void saveProject(IProject project)
	{
		try
		{
			// If the members cannot be listed, the CoreException is dropped and nothing is saved.
			for (IResource m : project.members())
			{
				String strandName = GraphicalEditor.removeGEFFileExtension(m.getName());
				if (isStrandDirty(strandName))
				{
					saveStrand(strandName);
				}
			}
		}
		catch (CoreException e)
		{}
	}

	public static EPartService getPartService()
	{
		IWorkbenchWindow workbenchWindow = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		// Reaches the e4 context through the internal WorkbenchWindow class, so the active window
		// must be that implementation.
		IEclipseContext context = ((WorkbenchWindow) workbenchWindow).getModel().getContext();
		return context.get(EPartService.class);
	}

	public static boolean hasDirtyStrands(IProject project)
	{
		try
		{
			// Stops at the first dirty strand; if the members cannot be listed the result is
			// false.
			for (IResource m : project.members())
			{
				String strandName = GraphicalEditor.removeGEFFileExtension(m.getName());
				if (isStrandDirty(strandName))
				{
					return true;
				}
			}
		}
		catch (CoreException e)
		{}
		return false;
	}

	public static List<String> getDirtyStrands(IProject project)
	{
		List<String> dirtyStrands = new ArrayList<>();
		try
		{
			// If the members cannot be listed, the list comes back empty.
			for (IResource m : project.members())
			{
				String strandName = GraphicalEditor.removeGEFFileExtension(m.getName());
				if (isStrandDirty(strandName))
				{
					dirtyStrands.add(strandName);
				}
			}
		}
		catch (CoreException e)
		{}
		return dirtyStrands;
	}

	public static IProject getIProject(String projectName)
	{
		IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();
		// The workspace root returns a project handle even when no project of that name exists.
		return root.getProject(projectName);
	}
}

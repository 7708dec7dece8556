/*
 * Context menu action that saves every strand of a selected open project whose editor content is
 * dirty. Strand names are taken from the project's member file names with the GEF extension
 * removed.
 */
package de.alsavan.limodor2.graphicaleditor.projectexplorer;

import de.alsavan.limodor2.graphicaleditor.editor.GraphicalEditor;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.e4.core.di.annotations.Creatable;

@Creatable
public class LimodorSaveProjectAction extends LimodorSelectionListenerAction {

	public LimodorSaveProjectAction() {
		super("Projekt speichern");
	}

	@Override
	public boolean isEnabled() {
		IProject project = getProject();
		if (project != null && project.isOpen()) {
			try {
				IResource[] files = project.members();
				for (IResource strand : files) { 
					String strandName =
							GraphicalEditor.removeGEFFileExtension(strand.getName());
					// One dirty strand is enough to enable the action; a failing members() call
					// leaves it disabled.
					if (ProjectUtils.isStrandDirty(strandName)) {
						return true;
					}
				}
			} catch (CoreException e) {
			}
		}
		return false;
	}

	@Override
	public void run() {
		IProject project = getProject();
		try {
			IResource[] files = project.members();
			for (IResource strand : files) { 
				String strandName =
						GraphicalEditor.removeGEFFileExtension(strand.getName());
				// No filter is applied, so every direct member is passed to saveStrand, whatever
				// its extension.
				ProjectUtils.saveStrand(strandName);
			}
		} catch (CoreException e) {
		}
	}

}

/*
 * Closes the selected project once its editors are closed. isEnabled offers the action only for an
 * open project, as returned by getProject() of the superclass. run collects the editor references
 * on the active page whose file input belongs to that project and asks the page to close them.
 * Only if that closing succeeds is the project closed, and a failure during the close is shown in
 * an error dialog.
 */
package de.alsavan.limodor2.graphicaleditor.projectexplorer;

import de.alsavan.limodor2.model.util.ExceptionUtils;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.e4.core.di.annotations.Creatable;
import org.eclipse.ui.IEditorReference;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;

/**
 * Schließt das selektierte offene Projekt; die Editoren seiner Stränge werden vorher
 * geschlossen (geänderte erst nach Rückfrage).
 */
@Creatable
public class LimodorCloseProjectAction extends LimodorSelectionListenerAction {

	public LimodorCloseProjectAction() {
		super("Projekt schließen");
	}

	@Override
	public boolean isEnabled() {
		IProject project = getProject();
		// False when there is no project or the project is already closed.
		return project != null && project.isOpen();
	}

	@Override
	public void run() {
		IProject project = getProject();
		IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
		List<IEditorReference> editors = new ArrayList<>();
		for (IEditorReference ref : page.getEditorReferences()) {
			try {
				// An editor whose input is not a file, or whose input cannot be restored
				// (PartInitException), is skipped and stays open.
				if (ref.getEditorInput() instanceof IFileEditorInput) {
					IFile file = ((IFileEditorInput) ref.getEditorInput()).getFile();
					// The match is by owning project, so a file in any folder of the project
					// counts.
					if (project.equals(file.getProject())) {
						editors.add(ref);
					}
				}
			} catch (PartInitException e) {
				// ein Editor ohne Eingabe bleibt offen
			}
		}
		// true asks to save dirty editors; if the user cancels, closeEditors returns false and the
		// project is not closed.
		if (!page.closeEditors(editors.toArray(new IEditorReference[0]), true)) {
			return;
		}
		try {
			project.close(new NullProgressMonitor());
		} catch (CoreException e) {
			// The error is reported and the action ends.
			ExceptionUtils.showDialog("beim Schließen des Projekts", e);
		}
	}
}

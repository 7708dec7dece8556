/*
 * Deletes the resources selected in the explorer after one confirmation for all of them. The
 * question lists files without their .gef ending. After a yes, the editors of the affected files
 * are closed without saving. Each resource is then deleted on its own, and a project is deleted
 * together with its content on disk. A failure on one resource shows a dialog, and the loop goes
 * on with the next resource.
 */
package de.alsavan.limodor2.graphicaleditor.projectexplorer;

import de.alsavan.limodor2.model.util.ExceptionUtils;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.window.IShellProvider;
import org.eclipse.ui.IEditorReference;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.DeleteResourceAction;

/**
 * Löscht die selektierten Stränge bzw. Projekte (mit ihrem Inhalt auf der Festplatte)
 * nach einer Rückfrage und schließt vorher ihre offenen Editoren.
 */
public class LimodorDeleteResourceAction extends DeleteResourceAction {

	/**
	 * Parent shell for the confirmation question.
	 */
	private final IShellProvider shellProvider;

	public LimodorDeleteResourceAction(IShellProvider shellProvider) {
		super(shellProvider);
		this.shellProvider = shellProvider;
		// The ampersand sets the mnemonic, so L is the access key.
		setText("&Löschen");
		setToolTipText("Löscht die ausgewählten Projekte bzw. Stränge");
	}

	@Override
	public void run() {
		List<? extends IResource> resources = getSelectedResources();
		// With nothing selected there is no question and nothing is deleted.
		if (resources.isEmpty()) {
			return;
		}
		StringBuilder names = new StringBuilder();
		for (IResource resource : resources) {
			// replaceFirst with an anchored pattern strips only a trailing .gef: "Strang1.gef" is
			// listed as "Strang1", and folders and projects keep their names.
			names.append("\n\t").append(resource instanceof IFile
					? ((IFile) resource).getName().replaceFirst("\\.gef$", "") : resource.getName());
		}
		// The wording depends on the first resource only, so a mixed selection is named after the
		// kind of its first element.
		String what = resources.get(0) instanceof IProject ? "Projekte" : "Stränge";
		if (!MessageDialog.openQuestion(shellProvider.getShell(), what + " löschen",
				"Sollen folgende " + what + " endgültig gelöscht werden?" + names)) {
			return;
		}
		// Editors are closed before the files disappear, and without a save prompt.
		closeEditors(resources);
		for (IResource resource : resources) {
			try {
				// For a project, the first true deletes its content on disk and the second forces
				// the delete; other resources are deleted with force true.
				if (resource instanceof IProject) {
					((IProject) resource).delete(true, true, new NullProgressMonitor());
				} else {
					resource.delete(true, new NullProgressMonitor());
				}
			} catch (CoreException e) {
				// The error covers this resource only; the loop continues with the next one.
				ExceptionUtils.showDialog("beim Löschen", e);
			}
		}
	}

	/**
	 * Schließt ohne Rückfrage die Editoren der Stränge, die gelöscht werden.
	 */
	private static void closeEditors(List<? extends IResource> resources) {
		IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		IWorkbenchPage page = window == null ? null : window.getActivePage();
		// With no active window or page there are no editors to close, and deletion goes ahead
		// anyway.
		if (page == null) {
			return;
		}
		List<IEditorReference> toClose = new ArrayList<>();
		for (IEditorReference ref : page.getEditorReferences()) {
			try {
				if (ref.getEditorInput() instanceof IFileEditorInput) {
					IFile file = ((IFileEditorInput) ref.getEditorInput()).getFile();
					// An editor is closed when its file is selected, or when the project owning
					// the file is selected; contains compares resources with equals.
					if (resources.contains(file) || resources.contains(file.getProject())) {
						toClose.add(ref);
					}
				}
			} catch (PartInitException e) {
				// ein Editor ohne Eingabe bleibt offen
			}
		}
		// false closes the editors without asking to save, so unsaved changes are dropped.
		page.closeEditors(toClose.toArray(new IEditorReference[0]), false);
	}
}

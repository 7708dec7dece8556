/*
 * Project-explorer action that duplicates the selected strand file inside the same project. run
 * first asks ProjectUtils whether the strand has unsaved editor changes and lets the user save,
 * skip saving or abort. copyStrand then gets a free name from findNameForCopy and copies the file
 * there, showing any CoreException in a dialog instead of passing it on.
 */
package de.alsavan.limodor2.graphicaleditor.projectexplorer;

import de.alsavan.limodor2.graphicaleditor.editor.GraphicalEditor;
import de.alsavan.limodor2.model.util.ExceptionUtils;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Shell;

public class StrandCopyAction extends LimodorSelectionListenerAction {

	private final Shell shell;

	protected StrandCopyAction(Shell shell) {
		super("Strang &kopieren");
		this.shell = shell;
	}

	/**
	 * Enabled exactly when the inherited getStrand() yields a file, which run relies on.
	 */
	@Override
	public boolean isEnabled() {
		if (getStrand() != null) {
			return true;
		}
		return false;
	}

	@Override
	public void run() {
		IFile strand = getStrand();
		String strandName = GraphicalEditor.removeGEFFileExtension(strand
				.getName());
		if (ProjectUtils.isStrandDirty(strandName)) {
			MessageDialog md = new MessageDialog(
					this.shell,
					"Änderungen speichern?",
					null,
					"Der Strang \""
							+ strandName
							+ "\" beinhaltet ungespeicherte Änderungen.\n"
							+ "Soll der Strang vor dem Kopieren gespeichert werden?\n\n"
							+ "Achtung: Nicht gespeicherte Änderungen werden nicht kopiert!",
					MessageDialog.CONFIRM, new String[] {
							IDialogConstants.YES_LABEL,
							IDialogConstants.NO_LABEL,
							IDialogConstants.CANCEL_LABEL }, 0);
			// open() returns the index of the pressed button in the label array: 0 saves first, 1
			// copies the state on disk as it is, and any other result, such as Cancel or closing
			// the dialog, aborts without copying.
			switch (md.open()) {
			case 0:
				ProjectUtils.saveStrand(strandName);
				break;
			case 1:
				break;
			default:
				return;
			}
		}
		copyStrand(getProject(), strand);
	}

	private static void copyStrand(IProject project, IFile oldFile) {
		String oldFileName = oldFile.getName();
		String oldStrandName = GraphicalEditor
				.removeGEFFileExtension(oldFileName);
		IFile newFile = findNameForCopy(project, oldStrandName);
		try {
			oldFile.copy(newFile.getFullPath(), false,
					new NullProgressMonitor());
		} catch (CoreException e) {
			ExceptionUtils.showDialog("beim Kopieren", e);
		}
	}

	/**
	 * Appends " (Kopie)" again and again until no such file exists: for strand Plan with Plan
	 * (Kopie) already present, it tries Plan (Kopie) (Kopie) next and returns that handle.
	 */
	private static IFile findNameForCopy(IProject project, String oldStrandName) {
		for (;;) {
			String newStrandName = oldStrandName + " (Kopie)";
			String newFileName = GraphicalEditor
					.addGEFFileExtension(newStrandName);
			IFile newFile = project.getFile(newFileName);
			if (!newFile.exists()) {
				return newFile;
			}
			oldStrandName = newStrandName;
		}
	}
}

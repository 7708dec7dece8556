package de.alsavan.limodor2.graphicaleditor.projectexplorer;

import de.alsavan.limodor2.graphicaleditor.editor.GraphicalEditor;
import de.alsavan.limodor2.model.util.ExceptionUtils;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.e4.core.di.annotations.Creatable;
import org.eclipse.jface.dialogs.InputDialog;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

/**
 * Action um Projekte und Stränge
 * umzubenennen.
 */
@Creatable
public class LimodorRenameAction extends LimodorSelectionListenerAction {

	/**
	 * Konstruktor.
	 */
	public LimodorRenameAction() {
		super("&Umbenennen...");
	}

	/**
	 * Enabled when exactly one file is selected, or when no single file is but the selection
	 * resolves to one open project.
	 */
	@Override
	public boolean isEnabled() {
		IProject project = getProject();
		if (getStrand() == null && (project == null || !project.isOpen())) {
			return false;
		} else {
			return true;
		}
	}

	@Override
	public void run() {
		IFile strand = getStrand();
		IProject project = getProject();
		// A single selected file wins: its strand is renamed even if a project is selected too,
		// and the project is renamed only when no single file is.
		if (strand != null) {
			renameStrand(project, strand);
		} else if (project != null) {
			renameProject(project);
		}
	}
	
	/**
	 * Strang umbenennen.
	 * @param project
	 * 	Das Projekt in dem der Strang enthalten ist.
	 * @param strand
	 * 	Der Strang der umbenannt werden soll.
	 */
	private static void renameStrand(
			IProject project,
			IFile strand) {
		String oldFileName = strand.getName();
		// The dialog shows and validates the name without the GEF file extension, and the
		// extension is added back before the move.
		String oldStrandName =
				GraphicalEditor.removeGEFFileExtension(oldFileName);
		String title = "Strang umbenennen";
		String message = "Bitte geben Sie einen neuen Namen für den Strang ein:";
		Shell shell = PlatformUI.getWorkbench()
				.getModalDialogShellProvider().getShell();
		InputDialog dialog = new InputDialog(
				shell,
				title,
				message,
				oldStrandName,
				new StrandNameValidator(oldStrandName, project));
		int ret = dialog.open();
		// Cancelling the dialog changes nothing.
		if (ret == Window.OK) {
			String newStrandName = dialog.getValue();
			String newFileName = GraphicalEditor.addGEFFileExtension(newStrandName);
			performStrandRename(project, oldFileName, newFileName);
		}
	}
	
	/**
	 * Benennt die Datei um aus der der Strang geladen wird.
	 * Damit bekommt der Strang seinen neuen Namen.
	 * @param project
	 * 	Das Projekt in dem der Strang enthalten ist.
	 * @param oldFileName
	 * 	Der alte Dateiname des Strangs.
	 * @param newFileName
	 * 	Der neue Dateiname des Strangs.
	 */
	private static void performStrandRename(
			IProject project,
			String oldFileName,
			String newFileName) {
		IFile oldFile = project.getFile(oldFileName);
		IFile newFile = project.getFile(newFileName);
		try {
			// With force false, the move fails if the file is out of sync with the file system;
			// the error is shown in a dialog and not rethrown.
			oldFile.move(newFile.getFullPath(), false, new NullProgressMonitor());
		} catch (CoreException e) {
			ExceptionUtils.showDialog("beim Strang Umbenennen", e);
		}
	}
	
	/**
	 * Projekt umbenennen.
	 * @param project
	 * 	Das Projekt das umbenannt werden soll.
	 */
	private static void renameProject(IProject project) {
		String oldName = project.getName();
		String title = "Projekt umbenennen";
		String message = "Bitte geben Sie einen neuen Namen für das Projekt ein:";
		Shell shell = PlatformUI.getWorkbench()
				.getModalDialogShellProvider().getShell();
		InputDialog dialog = new InputDialog(
				shell,
				title,
				message,
				oldName,
				new ProjectNameValidator(project));
		int ret = dialog.open();
		if (ret == Window.OK) {
			String newProjectName = dialog.getValue();
			// The project's own description with the new name keeps its natures, builders and
			// references; moving the project with it renames the project in the workspace.
			try {
				IProjectDescription description = project.getDescription();
				description.setName(newProjectName);
				project.move(description, false, new NullProgressMonitor());
			} catch (CoreException e) {
				ExceptionUtils.showDialog("beim Projekt Umbenennen", e);
			}
		}
	}
}

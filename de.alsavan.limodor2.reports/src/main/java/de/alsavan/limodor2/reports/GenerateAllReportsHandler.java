/*
 * Command handler that builds every report for the project behind the current selection.
 * canExecute and execute both get the project name from getProjectNameFromSelection, so the
 * command is enabled exactly when execute has a name to work on. execute first makes sure all
 * strands of that project are saved, asking the user before it saves. It then loads the project
 * through the DAO and hands it to ReportGenerator.createAll.
 */
package de.alsavan.limodor2.reports;

import de.alsavan.limodor2.graphicaleditor.editparts.StrandEditPart;
import de.alsavan.limodor2.graphicaleditor.editparts.StrandElementEditPart;
import de.alsavan.limodor2.graphicaleditor.projectexplorer.ProjectUtils;
import de.alsavan.limodor2.model.projectdata.Project;
import de.alsavan.limodor2.projectdata.ProjectDAO;

import java.io.IOException;

import javax.inject.Named;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.e4.core.di.annotations.CanExecute;
import org.eclipse.e4.core.di.annotations.Execute;
import org.eclipse.e4.core.di.annotations.Optional;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.window.IShellProvider;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

/**
 * "Berichte generieren" Handler
 * 
 */
public class GenerateAllReportsHandler {

	@Execute
	public void execute(final ProjectDAO projectDAO, @Named("selection") IStructuredSelection projectSelection, ReportGenerator reportGenerator, IShellProvider shellProvider) throws CoreException, IOException {
		// A null name means the first selected element can't be mapped to a project, and execute
		// then does nothing.
		String projectName = getProjectNameFromSelection(projectSelection);
		if (projectName != null) {
			IProject iProject = ProjectUtils.getIProject(projectName);
			if (ProjectUtils.hasDirtyStrands(iProject)) {
				IWorkbenchWindow workbenchWindow = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
				Shell shell = workbenchWindow.getShell();
				// The default button index is 0, the Yes label, so pressing Enter confirms saving.
				MessageDialog dialog = new MessageDialog(shell, "Änderungen speichern?", null, 
						"Das Projekt \"" + projectName + "\" beinhaltet ungespeicherte Stränge.\n" +
						"Für die Berichtgenerierung müssen alle Stränge des Projekts gespeichert sein.\n" +
						"Möchten Sie jetzt alle Stränge des Projekts \"" + projectName + "\" speichern?", 
						MessageDialog.CONFIRM, new String[]{ IDialogConstants.YES_LABEL, IDialogConstants.NO_LABEL }, 0);
				// open returns the index of the pressed button; any other value, including the one
				// for a dialog closed without a button, ends the command with nothing saved or
				// generated.
				switch (dialog.open()) {
				case 0: /* "Ja" */ break;
				default: /* "Nein" oder Dialog geschlossen */ return;
				}
				// Saving comes before loadProject and createAll, so the strand files that the
				// generator reads from the workspace hold the editors' changes.
				ProjectUtils.saveProject(iProject);
			}

			Project project = projectDAO.loadProject(projectName);
			reportGenerator.createAll(shellProvider, projectName, project);
		}
	}
	
	@CanExecute
	public boolean canExecute(ProjectDAO projectDAO, @Optional @Named("selection") IStructuredSelection projectSelection) {
		String projectName = getProjectNameFromSelection(projectSelection);
		if (projectName != null) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Only the first element counts: a project gives its own name, a file its containing project's
	 * name, a strand edit part its project name, and a strand element part the project name of its
	 * parent strand part; anything else, an empty selection or null gives null.
	 */
	private static String getProjectNameFromSelection(IStructuredSelection selection) {
		if (selection != null && !selection.isEmpty()) {
			Object obj = selection.getFirstElement();
			if (obj instanceof IProject) {
				return ((IProject)obj).getName();
			} else if (obj instanceof IFile) {
				IFile file = (IFile)obj;
				return file.getProject().getName();
			} else if (obj instanceof StrandEditPart) {
				return ((StrandEditPart)obj).getProjectName();
			} else if (obj instanceof StrandElementEditPart) {
				StrandEditPart editPart = ((StrandElementEditPart)obj).getParent();
				return editPart.getProjectName();
			} else {
				return null;
			}
		} else {
			return null;
		}
	}
}

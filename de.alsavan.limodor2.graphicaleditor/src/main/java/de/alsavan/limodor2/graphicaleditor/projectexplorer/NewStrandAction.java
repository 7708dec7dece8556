/*
 * Creates a strand file in a workspace project. run loads the project data by the project's name
 * and, if loading fails, shows an error and stops. Otherwise it opens the new-strand dialog with a
 * callback. createStrand checks the entered name, builds the strand from the dialog data, writes
 * its serialized bytes as a file in the project and opens that file in the editor. A false result
 * from the callback keeps the dialog open for corrections.
 */
package de.alsavan.limodor2.graphicaleditor.projectexplorer;

import de.alsavan.limodor2.graphicaleditor.editor.GraphicalEditor;
import de.alsavan.limodor2.graphicaleditor.projectexplorer.newstrand.NewStrandData;
import de.alsavan.limodor2.masterdata.model.interfaces.ProjectFanDAO;
import de.alsavan.limodor2.masterdata.model.interfaces.StrandSerializer;
import de.alsavan.limodor2.model.projectdata.Project;
import de.alsavan.limodor2.model.projectdata.Strand;
import de.alsavan.limodor2.model.util.ExceptionUtils;
import de.alsavan.limodor2.model.util.Func1;
import de.alsavan.limodor2.projectdata.ProjectDAO;

import java.io.ByteArrayInputStream;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

/**
 * Creates a strand in a project: the new-strand dialog collects the data, the strand is written
 * to "&lt;name&gt;.gef" and opened in the editor.
 */
public class NewStrandAction {

	private final StrandSerializer serializer;

	public NewStrandAction(ProjectFanDAO projectFanDAO, StrandSerializer serializer) {
		this.serializer = serializer;
	}

	public void run(final IProject iProject) {
		// The modal dialog shell is the parent both of the dialog and of the error messages that
		// createStrand shows.
		final Shell shell = PlatformUI.getWorkbench().getModalDialogShellProvider().getShell();
		Project project;
		try {
			// Any exception while loading stops the action before the dialog opens.
			project = ProjectDAO.getInstance().loadProject(iProject.getName());
		} catch (Exception e) {
			ExceptionUtils.showDialog("beim Laden des Projektes", e);
			return;
		}
		new NewStrandDialog(shell, new Func1<NewStrandData, Boolean>() {
			@Override
			public Boolean run(NewStrandData data) {
				// The callback's result decides whether the dialog closes.
				return createStrand(shell, iProject, data);
			}
		}).open(project);
	}

	/**
	 * False (the dialog stays open) for a name StrandNameValidator refuses or a failed write.
	 */
	boolean createStrand(Shell shell, IProject iProject, NewStrandData data) {
		// A null name is treated as empty.
		String name = data.getName() == null ? "" : data.getName();
		// null means the name is valid. An empty name gets its own message without the validator
		// being called; otherwise the validator's message is used.
		String error = name.isEmpty() ? "Bitte einen Namen für den Strang eingeben." : new StrandNameValidator("", iProject).isValid(name);
		if (error != null) {
			MessageDialog.openError(shell, "Neuer Strang", error);
			return false;
		}
		// The file lies directly in the project root.
		IFile file = iProject.getFile(GraphicalEditor.addGEFFileExtension(name));
		try {
			Strand strand = new NewStrandCreator(data).create();
			// IFile.create fails if the file already exists; like any error while building or
			// serializing the strand, this is reported and the dialog stays open.
			file.create(new ByteArrayInputStream(serializer.serialize(strand)), true, new NullProgressMonitor());
		} catch (Exception e) {
			ExceptionUtils.showDialog("beim Anlegen des Stranges", e);
			return false;
		}
		// Opened only after a successful write.
		GraphicalEditor.open(file);
		return true;
	}
}

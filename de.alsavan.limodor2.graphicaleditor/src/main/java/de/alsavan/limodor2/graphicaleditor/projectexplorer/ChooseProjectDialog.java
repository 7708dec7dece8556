package de.alsavan.limodor2.graphicaleditor.projectexplorer;

import de.alsavan.limodor2.model.util.Action1;

import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.dialogs.ListDialog;

/**
 * Lässt den Benutzer eines von mehreren Projekten auswählen und führt
 * mit dem gewählten Projekt die übergebene Aktion aus.
 */
public class ChooseProjectDialog {

	private final Shell shell;
	private final Action1<IProject> action;
	private final List<IProject> projects;

	public ChooseProjectDialog(Shell shell, Action1<IProject> action, List<IProject> projects) {
		this.shell = shell;
		this.action = action;
		this.projects = projects;
	}

	/**
	 * Öffnet den Dialog; bei Abbruch passiert nichts.
	 * @param message Der Hinweistext über der Projektliste.
	 */
	public void open(String message) {
		ListDialog dialog = new ListDialog(shell);
		dialog.setTitle("Projekt auswählen");
		dialog.setMessage(message);
		dialog.setContentProvider(ArrayContentProvider.getInstance());
		dialog.setLabelProvider(LabelProvider.createTextProvider(p -> ((IProject) p).getName()));
		dialog.setInput(projects);
		if (!projects.isEmpty()) {
			dialog.setInitialSelections(projects.get(0));
		}
		if (dialog.open() == Window.OK && dialog.getResult().length == 1) {
			action.run((IProject) dialog.getResult()[0]);
		}
	}
}

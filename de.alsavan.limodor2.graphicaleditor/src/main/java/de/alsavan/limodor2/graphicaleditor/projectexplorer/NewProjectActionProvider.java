package de.alsavan.limodor2.graphicaleditor.projectexplorer;

import de.alsavan.limodor2.masterdata.model.interfaces.ProjectFanDAO;
import de.alsavan.limodor2.projectdata.ProjectDAO;

import org.eclipse.jface.action.IMenuManager;
import org.eclipse.ui.navigator.CommonActionProvider;

/**
 * Fügt dem Kontextmenü im Project Explorer nach der Gruppe "group.new"
 * eine {@link NewProjectAction} hinzu, die den {@link NewProjectDialog} öffnet.
 *
 */
public class NewProjectActionProvider extends CommonActionProvider {
	
	/**
	 * A new action with the shared DAO instances is built on every menu fill. The menu must
	 * already contain "group.new", because insertAfter throws IllegalArgumentException otherwise.
	 */
	public void fillContextMenu(IMenuManager menu) {
		menu.insertAfter("group.new", new NewProjectAction(ProjectDAO.getInstance(), ProjectFanDAO.getInstance()));
	}
}

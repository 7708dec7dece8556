/*
 * Adds a "Projekteinstellungen..." action to the Project Explorer's context menu; it is enabled
 * only for a single open project. open() loads the project through ProjectDAO and registers it as
 * an OSGi service so the pages can read it. It also rebinds IPreferenceAccessor on the default
 * injector to ProjectPreferenceAccessor. It then shows eight preference pages and saves the
 * project only on OK. A finally block restores the injector binding and unregisters the service,
 * whether the dialog is cancelled, saving fails or it succeeds.
 */
package de.alsavan.limodor2.projectdata.ui.preferences;

import de.alsavan.limodor2.app.bundle.ui.preferences.IPreferenceAccessor;
import de.alsavan.limodor2.app.bundle.ui.preferences.PreferenceAccessor;
import de.alsavan.limodor2.model.projectdata.Project;
import de.alsavan.limodor2.model.util.ExceptionUtils;
import de.alsavan.limodor2.projectdata.ProjectDAO;

import org.eclipse.core.resources.IProject;
import org.eclipse.e4.core.di.InjectorFactory;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.preference.IPreferencePage;
import org.eclipse.jface.preference.PreferenceDialog;
import org.eclipse.jface.preference.PreferenceManager;
import org.eclipse.jface.preference.PreferenceNode;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.navigator.CommonActionProvider;
import org.eclipse.ui.navigator.ICommonMenuConstants;
import org.osgi.framework.BundleContext;
import org.osgi.framework.FrameworkUtil;
import org.osgi.framework.ServiceRegistration;

/**
 * Öffnet aus dem Kontextmenü des Project-Explorers die Projekteinstellungen des
 * selektierten Projekts. Die Seiten lesen das {@link Project} als OSGi-Service;
 * OK speichert das Projekt.
 */
public class ProjectPreferencesActionProvider extends CommonActionProvider {

	@Override
	public void fillContextMenu(IMenuManager menu) {
		// The cast assumes the navigator always supplies a structured selection.
		IStructuredSelection selection = (IStructuredSelection) getContext().getSelection();
		// only a project: the fan pages read the project from the explorer's selection
		final IProject project = selection.size() == 1 && selection.getFirstElement() instanceof IProject
				? (IProject) selection.getFirstElement() : null;
		// The action captures project, which is null for any selection that is not exactly one
		// IProject.
		Action action = new Action("Projekteinstellungen...") {
			@Override
			public void run() {
				open(getActionSite().getViewSite().getShell(), project);
			}
		};
		// A null or closed project leaves the action disabled, so run never reaches open with
		// null.
		action.setEnabled(project != null && project.isOpen());
		menu.appendToGroup(ICommonMenuConstants.GROUP_PROPERTIES, action);
	}

	/**
	 * Zeigt die Einstellungsseiten für das Projekt und speichert es bei OK.
	 * @return true, wenn mit OK geschlossen und gespeichert wurde.
	 */
	public static boolean open(Shell shell, IProject iproject) {
		// iproject must not be null; the project name is also the key for loading, saving and the
		// dialog title.
		String name = iproject.getName();
		Project project;
		try {
			// A load failure returns false before anything is registered or rebound, so there is
			// nothing to undo.
			project = ProjectDAO.getInstance().loadProject(name);
		} catch (Exception e) {
			ExceptionUtils.showDialog("beim Laden des Projekts", e);
			return false;
		}
		BundleContext bundleContext = FrameworkUtil.getBundle(ProjectPreferencesActionProvider.class).getBundleContext();
		ServiceRegistration<Project> registration = bundleContext.registerService(Project.class, project, null);
		// project pages must not write into the global preferences
		InjectorFactory.getDefault().addBinding(IPreferenceAccessor.class).implementedBy(ProjectPreferenceAccessor.class);
		try {
			PreferenceManager manager = new PreferenceManager();
			// Each page becomes a root node with its class name as id, shown in array order.
			IPreferencePage[] pages = { new ProjectAddressPreferencePage(), new ProjectRemarksPreferencePage(),
					new ProjectCalculationParameterPreferencePage(), new ProjectComponentsPreferencePage(),
					new ProjectFanPreferencePage(), new ProjectAircleanFanPreferencePage(),
					new ProjectBlowerPreferencePage(), new ProjectExhaustHoodPreferencePage() };
			for (IPreferencePage page : pages) {
				manager.addToRoot(new PreferenceNode(page.getClass().getName(), page));
			}
			PreferenceDialog dialog = new PreferenceDialog(shell, manager);
			// create() comes before setText so that the dialog's shell exists.
			dialog.create();
			dialog.getShell().setText("Projekteinstellungen: " + name);
			// On cancel nothing is saved, and the changes the pages made to the loaded project are
			// dropped with it.
			if (dialog.open() != Window.OK) {
				return false;
			}
			ProjectDAO.getInstance().saveProject(name, project);
			return true;
		} catch (Exception e) {
			ExceptionUtils.showDialog("beim Speichern des Projekts", e);
			return false;
		} finally {
			// The binding is always set back to PreferenceAccessor here, and the service is
			// unregistered so the pages no longer find this project.
			InjectorFactory.getDefault().addBinding(IPreferenceAccessor.class).implementedBy(PreferenceAccessor.class);
			registration.unregister();
		}
	}
}

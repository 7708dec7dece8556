/*
 * Creates a new Limodor workspace project from the values entered in NewProjectDialog. run opens
 * the dialog with a callback that calls newProject. newProject creates and opens the Eclipse
 * project and, if it has no ".projectData" file yet, builds a Project model and hands it to
 * ProjectDAO for saving. The model holds client data, calculation parameters, default built-in
 * parts and the fan lists from ProjectFanDAO. Each built-in part is looked up per
 * ComponentDescriptor, first from the component chosen in the preferences and otherwise from the
 * selected standard component.
 */
package de.alsavan.limodor2.graphicaleditor.projectexplorer;

import de.alsavan.limodor2.app.bundle.ui.preferences.IPreferenceAccessor;
import de.alsavan.limodor2.app.bundle.ui.preferences.PreferenceAccessor;
import de.alsavan.limodor2.graphicaleditor.projectexplorer.NewProjectDialog.ProjectDataValues;
import de.alsavan.limodor2.masterdata.model.components.ComponentDescriptor;
import de.alsavan.limodor2.masterdata.model.interfaces.ComponentDAO;
import de.alsavan.limodor2.masterdata.model.interfaces.ProjectFanDAO;
import de.alsavan.limodor2.masterdata.model.interfaces.StandardComponentDAO;
import de.alsavan.limodor2.model.masterdata.BlowOut;
import de.alsavan.limodor2.model.masterdata.Cap;
import de.alsavan.limodor2.model.masterdata.CompactDevice;
import de.alsavan.limodor2.model.masterdata.Component;
import de.alsavan.limodor2.model.masterdata.FanConnection;
import de.alsavan.limodor2.model.masterdata.FireProtectionElement;
import de.alsavan.limodor2.model.masterdata.HeatExchanger;
import de.alsavan.limodor2.model.masterdata.HeatPump;
import de.alsavan.limodor2.model.masterdata.SinglePipeFan;
import de.alsavan.limodor2.model.masterdata.TPiece;
import de.alsavan.limodor2.model.masterdata.TubeBuiltInPart;
import de.alsavan.limodor2.model.masterdata.Tubing;
import de.alsavan.limodor2.model.masterdata.Valve;
import de.alsavan.limodor2.model.masterdata.WallBuiltInPart;
import de.alsavan.limodor2.model.projectdata.CalculationParameters;
import de.alsavan.limodor2.model.projectdata.Client;
import de.alsavan.limodor2.model.projectdata.Project;
import de.alsavan.limodor2.model.projectdata.ProjectBlower;
import de.alsavan.limodor2.model.projectdata.ProjectBuiltinParts;
import de.alsavan.limodor2.model.projectdata.ProjectExhaustHood;
import de.alsavan.limodor2.model.projectdata.ProjectSinglePipeFan;
import de.alsavan.limodor2.model.projectdata.ProjectdataFactory;
import de.alsavan.limodor2.model.util.Func1;
import de.alsavan.limodor2.projectdata.ProjectDAO;

import java.io.IOException;
import java.util.HashMap;
import java.util.UUID;

import javax.inject.Inject;

import org.eclipse.core.internal.resources.ResourceException;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.e4.core.contexts.ContextInjectionFactory;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

/**
 * Eine {@link Action} um neue Projekte im ProjectExplorer-Tree erstellen zu können.
 *
 */
public class NewProjectAction extends Action {

	/**
	 * These three lookups are created once, when the class is loaded, without an Eclipse context.
	 * They are shared by all instances and by the static helpers below.
	 */
	private static IPreferenceAccessor preferenceAccessor = ContextInjectionFactory.make(PreferenceAccessor.class, null);
	private static ComponentDAO componentDAO = ContextInjectionFactory.make(ComponentDAO.class, null);
	private static StandardComponentDAO standardComponentDAO = ContextInjectionFactory.make(StandardComponentDAO.class, null);
	/**
	 * These DAOs are supplied through the constructor; NewProjectActionProvider passes the
	 * singleton instances.
	 */
	private final ProjectDAO projectDAO;
	private final ProjectFanDAO projectFanDAO;

	/**
	 * Konstruktor
	 * @param projectDAO
	 * 	Bereitstellung des {@link ProjectDAO} durch den Eclipse 
	 * 	Dependency-Injector.
	 * @param projectFanDAO
	 * 	Bereitstellung des {@link ProjectFanDAO} durch den Eclipse
	 * 	Dependency-Injector.
	 */
	@Inject
	public NewProjectAction(
			ProjectDAO projectDAO,
			ProjectFanDAO projectFanDAO) {
		super("Neues Projekt...");
		this.projectDAO = projectDAO;
		this.projectFanDAO = projectFanDAO;
		// The icon is loaded through this class's resource lookup, where the leading slash makes
		// the path absolute.
		setImageDescriptor(ImageDescriptor.createFromFile(getClass(), "/icons/newproject.gif"));
	}
	
	/**
	 * Öffnet den {@link NewProjectDialog} um dem Benutzer zu ermöglichen
	 * ein neues Projekt zu erstellen.
	 */
	@Override
	public void run() {
		// Adapts newProject to the Boolean callback type: it returns true when a project was
		// created and false when newProject returned null after showing its error dialog.
		Func1<HashMap<ProjectDataValues, String>, Boolean> func = new Func1<HashMap<ProjectDataValues, String>, Boolean>() {

			@Override
			public Boolean run(HashMap<ProjectDataValues, String> projectData) {
				if (newProject(projectData) != null) {
					return true;
				} else {
					return false;
				}
			}};
		run(func);
	}
	
	/**
	 * Öffnet den {@link NewProjectDialog} in einem bestimmten
	 * {@link Func1}-Kontext.
	 * @param func Der {@link Func1}-Kontext.
	 */
	public void run(Func1<HashMap<ProjectDataValues, String>, Boolean> func) {
		// The active workbench window's shell is the dialog parent, so this must run while a
		// workbench window is active.
		Shell shell = PlatformUI.getWorkbench().
				getActiveWorkbenchWindow().getShell();
		// Whatever func does with the entered data is the dialog's only effect here; the
		// no-argument run passes a callback that calls newProject.
		new NewProjectDialog(shell, func).open();
	}

	/**
	 * Erstellt ein neues Projekt mit den Daten des
	 * {@link NewProjectDialog}.
	 * @param projectData
	 * 	Die Daten die für das Projekt vom Benutzer angegeben wurden.
	 * @return
	 * 	Das neue Projekt, sobald es erstellt wurde.
	 */
	public IProject newProject(HashMap<ProjectDataValues, String> projectData) {
		// A missing or empty name skips all workspace work and shows the empty-name dialog; a name
		// made only of spaces passes this check.
		String projectName = projectData.get(ProjectDataValues.projectName);
		if (projectName != null && !projectName.isEmpty()) {
			IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();
			// getProject only returns a handle; nothing exists in the workspace until create is
			// called.
			IProject project = root.getProject(projectName);
			try {
				IProgressMonitor progressMonitor = new NullProgressMonitor();
				// An existing name makes create throw. If the exception is a ResourceException,
				// the user sees an error dialog; any other CoreException is rethrown unchecked.
				project.create(progressMonitor);
				project.open(progressMonitor);
				IFile projectDataFile = project.getFile(".projectData");
				// Only a project without a data file gets a new model, so an existing data file is
				// not overwritten.
				if (!projectDataFile.exists()) { // nicht doppelt ausführen
				// Als Inhalt der projectData-Datei das Model einfügen
				// mit gewissen default Werten und den Daten des Nutzers
					createProjectData(projectData);
				}
				return project;
			} catch (ResourceException|IOException e) {
				// A null parent makes the dialog top-level; the exception message becomes its
				// text, and OK at index 0 is the default button.
				new MessageDialog(
						null,
						"Fehler beim Anlegen des Projekts",
						null,
						e.getMessage(),
						MessageDialog.ERROR,
						new String[] {"OK"},
						0).open();
			} catch (CoreException e) {
				// Other CoreExceptions are not shown to the user but wrapped and passed up to the
				// caller.
				throw new RuntimeException(e);
			}
		} else {
			new MessageDialog(
					null,
					"Der Projektname darf nicht leer sein.",
					null,
					"Bitte geben Sie einen Projektnamen ein.",
					MessageDialog.ERROR,
					new String[] {"OK"},
					0)
			.open();
		}
		// null is returned both for an empty name and for a caught failure.
		return null;
	}
	
	/**
	 * Erstellt eine neue {@link Project}, mit allen benötigten Daten,
	 * für ein neu erstelltes {@link IProject}.
	 * @param projectData
	 * 	Die vom Benutzer eingegebenen Daten.
	 * @throws CoreException
	 * 	Wenn das Erstellen des Projekt-Files fehlgeschlagen ist.
	 * @throws IOException
	 * 	Wenn das Speichern des ProjektDatenfiles fehlgeschlagen ist.
	 */
	private void createProjectData(HashMap<ProjectDataValues, String> projectData)
			throws CoreException, IOException {
		// Erstelle Project model
		Project lim2project = ProjectdataFactory.eINSTANCE.createProject();
		// Model fields are filled straight from the dialog map; a key with no entry gives null.
		lim2project.setDescription(projectData.get(ProjectDataValues.comment));
		// Client
		Client clientData = ProjectdataFactory.eINSTANCE.createClient();
		clientData.setCompany1(projectData.get(ProjectDataValues.clientName));
		clientData.setLocality(projectData.get(ProjectDataValues.clientCity));
		clientData.setStreet(projectData.get(ProjectDataValues.clientStreet));
		clientData.setZipCode(projectData.get(ProjectDataValues.clientZipCode));
		lim2project.setClient(clientData);
		// Setze Calculation Parameters
		CalculationParameters calcParams =
				ProjectdataFactory.eINSTANCE.createCalculationParameters();
		// Numeric values are parsed with Double.valueOf, so "1.2" becomes 1.2. Text that is not a
		// number throws NumberFormatException, which newProject does not catch.
		calcParams.setDensity(Double.valueOf(projectData.get(ProjectDataValues.airDensity)));
		calcParams.setMaxFlowSpeed(Double.valueOf(projectData.get(ProjectDataValues.maxFlowSpeed)));
		calcParams.setMaxFlowSpeedWithHeatPump(Double.valueOf(projectData.get(ProjectDataValues.maxFlowSpeedWithHeatPump)));
		calcParams.setFloorHeight(Double.valueOf(projectData.get(ProjectDataValues.floorHeight)));
		lim2project.setCalcParam(calcParams);
		// ProjectBuiltinParts
		lim2project.setBuiltInParts(fillProjectBuiltinParts(new ProjectBuiltinParts()));
		// ProjectFans
		lim2project.getProjectFans().addAll(
				projectFanDAO.getComponents(
						ComponentDescriptor.projectSinglePipeFan,
						ProjectSinglePipeFan.class));
		// ProjectExhaustHood
		lim2project.getProjectExhaustHoods().addAll(
				projectFanDAO.getComponents(
						ComponentDescriptor.projectExhaustHood,
						ProjectExhaustHood.class));
		// AircleanFan
		lim2project.getAircleanFans().addAll(
				projectFanDAO.getComponents(
						ComponentDescriptor.projectAircleanSinglePipeFan,
						ProjectSinglePipeFan.class));
		// ProjectBlower
		lim2project.getProjectBlower().addAll(
				projectFanDAO.getComponents(
						ComponentDescriptor.projectBlower,
						ProjectBlower.class));
		// Speichere Änderungen
		String projectName = projectData.get(ProjectDataValues.projectName);
		// The model is saved through ProjectDAO under the project name, the same name used for the
		// workspace project.
		projectDAO.saveProject(projectName, lim2project);
	}
	
	/**
	 * Befüllt das übergebene {@link ProjectBuiltinParts} und liefert es zurück.
	 * @param builtinParts
	 * 	Das zu befüllende {@link ProjectBuiltinParts}.
	 * @return
	 * 	Das befüllte {@link ProjectBuiltinParts}.
	 */
	private static ProjectBuiltinParts fillProjectBuiltinParts(ProjectBuiltinParts builtinParts) {
		// Each slot is filled via getStandardComponent and cast to the slot's type; a slot with no
		// standard component is set to null.
		builtinParts.setBlowOut_airVital((BlowOut) get(ComponentDescriptor.BlowOut_airvital));
		builtinParts.setBlowOut_fan((BlowOut) get(ComponentDescriptor.BlowOut_fan));
		builtinParts.setBlowOut_hPipe((BlowOut) get(ComponentDescriptor.BlowOut_hPipe));
		builtinParts.setBlowOut_vPipe((BlowOut) get(ComponentDescriptor.BlowOut_vPipe));
		builtinParts.setCap((Cap) get(ComponentDescriptor.Cap));
		builtinParts.setFanConnection((FanConnection)get(ComponentDescriptor.FanConnection));
		// The valve connection uses the same FanConnection type as the fan connection; only its
		// descriptor differs.
		builtinParts.setValveConnection((FanConnection)get(ComponentDescriptor.ValveConnection));
		builtinParts.setFireProtectionCeiling((FireProtectionElement) get(ComponentDescriptor.FireProtectionCeiling));
		builtinParts.setFireProtectionWall((FireProtectionElement) get(ComponentDescriptor.FireProtectionWall));
		builtinParts.setHeatExchanger_dz((HeatExchanger) get(ComponentDescriptor.HeatExchanger_dz));
		builtinParts.setHeatExchanger_zk((CompactDevice) get(ComponentDescriptor.HeatExchanger_zk));
		builtinParts.setHeatExchanger_zz((HeatExchanger) get(ComponentDescriptor.HeatExchanger_zz));
		builtinParts.setHeatPump((HeatPump) get(ComponentDescriptor.HeatPump));
		builtinParts.setSilencer((TubeBuiltInPart) get(ComponentDescriptor.Silencer));
		builtinParts.setSinglePipeFanWall((SinglePipeFan) get(ComponentDescriptor.SinglePipeFanWall));
		builtinParts.setTpiece((TPiece) get(ComponentDescriptor.TPiece));
		builtinParts.setTubing((Tubing) get(ComponentDescriptor.Tubing));
		builtinParts.setOutletValve((Valve) get(ComponentDescriptor.OutletValve));
		builtinParts.setInletValve((Valve) get(ComponentDescriptor.InletValve));
		builtinParts.setWallBuiltInPart((WallBuiltInPart) get(ComponentDescriptor.WallBuiltInPart));
		return builtinParts;
	}
	
	/**
	 * Teil von {@link #fillProjectBuiltinParts(ProjectBuiltinParts)}
	 */
	private static Component get(ComponentDescriptor typeKey) {
		return getStandardComponent(typeKey);
	}
	
	/**
	 * Teil von {@link #fillProjectBuiltinParts(ProjectBuiltinParts)}
	 */
	private static Component getStandardComponent(ComponentDescriptor componentType) {
		// The preference key is the descriptor's toString, and its value is expected to be a UUID
		// string.
		String value = preferenceAccessor.getValue(componentType.toString());
		// A preference value wins only if it is set and its component still exists in
		// ComponentDAO; otherwise the lookup falls through to the standard selection.
		if (value != null && value.length() > 0) {
			UUID id = UUID.fromString(value);
			if (componentDAO.exists(id))
				return componentDAO.get(componentType.clazz, id);
		}
		// Fallback: the standard component selected for this descriptor in StandardComponentDAO.
		UUID id = standardComponentDAO.getSelectedStandardComponents().get(componentType);
		if (componentDAO.exists(id))
			return componentDAO.get(componentType.clazz, id);
		// Neither source gave an existing component, so the problem is only logged to standard
		// error and null is returned.
		System.err.printf("There is no standard component for %s\n", componentType.toString());
		return null;
	}
}

/*
 * Connects the standard-components preference page to the built-in parts of the current Project,
 * so that choices made on the page apply to that project and not only to the standard defaults.
 * The constructor fetches the project's built-in parts from the bundle's service context.
 * getSelection reads the part currently set for each component descriptor and reports its name,
 * falling back to the inherited standard value. flushValues resolves each selected UUID through
 * the component DAO and writes the result into the same built-in parts object, and
 * resetComboViewer puts a combo back to the standard value.
 */
package de.alsavan.limodor2.projectdata.ui.preferences;

import de.alsavan.limodor2.app.bundle.ui.preferences.IPreferenceAccessor;
import de.alsavan.limodor2.app.bundle.ui.preferences.StandardComponentsPreferencePageController;
import de.alsavan.limodor2.masterdata.model.components.ComponentDescriptor;
import de.alsavan.limodor2.masterdata.model.interfaces.AssignmentDAO;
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
import de.alsavan.limodor2.model.projectdata.Project;
import de.alsavan.limodor2.model.projectdata.ProjectBuiltinParts;

import java.util.Map;
import java.util.NoSuchElementException;
import java.util.UUID;

import javax.inject.Inject;

import org.eclipse.e4.core.contexts.EclipseContextFactory;
import org.eclipse.e4.core.contexts.IEclipseContext;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.StructuredSelection;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.FrameworkUtil;
import org.osgi.service.prefs.BackingStoreException;

@SuppressWarnings("restriction")
public class ProjectComponentsPreferencePageController extends StandardComponentsPreferencePageController {

	/**
	 * Captured once in the constructor and shared by reads and writes; because it is the project's
	 * own object, flushValues alters the project directly.
	 */
	private final ProjectBuiltinParts projectBuiltInParts;

	@Inject
	public ProjectComponentsPreferencePageController(ProjectComponentsPreferencePage projectComponentsPreferencePage, AssignmentDAO assignmentDAO,
			ComponentDAO componentDAO, ProjectFanDAO projectFanDAO, IPreferenceAccessor preferenceAccessor, StandardComponentDAO standardComponentDAO) {
		super(projectComponentsPreferencePage, preferenceAccessor, assignmentDAO, componentDAO, projectFanDAO, standardComponentDAO);
		// The Project is looked up in the OSGi service context of this bundle and must be
		// registered there when the controller is built, otherwise the context returns null and
		// getBuiltInParts is called on null.
		final Bundle bundle = FrameworkUtil.getBundle(getClass());
		final BundleContext bundleContext = bundle.getBundleContext();
		final IEclipseContext eclipseCtx = EclipseContextFactory.getServiceContext(bundleContext);
		projectBuiltInParts = eclipseCtx.get(Project.class).getBuiltInParts();
	}

	/**
	 * Calls the base class lookup directly instead of the override below, so the combo returns to
	 * the standard component and the project's current choice is ignored.
	 */
	protected void resetComboViewer(ComboViewer comboViewer) {
		ComponentDescriptor componentType = valueOf(comboViewer);
		// The selection is the component name string, the same form in which getSelection reports
		// values.
		comboViewer.setSelection(new StructuredSelection(super.getSelection(componentType)));
	}

	@Override
	protected String getSelection(ComponentDescriptor selectedStandardComponentTypeKey) {
		String result = null;
		switch (selectedStandardComponentTypeKey) {
		case BlowOut_airvital:
			result = getComponentName(projectBuiltInParts.getBlowOut_airVital());
			break;
		case BlowOut_fan:
			result = getComponentName(this.projectBuiltInParts.getBlowOut_fan());
			break;
		case BlowOut_hPipe:
			result = getComponentName(this.projectBuiltInParts.getBlowOut_hPipe());
			break;
		case BlowOut_vPipe:
			result = getComponentName(this.projectBuiltInParts.getBlowOut_vPipe());
			break;
		case Cap:
			result = getComponentName(this.projectBuiltInParts.getCap());
			break;
		case FanConnection:
			result = getComponentName(this.projectBuiltInParts.getFanConnection());
			break;
		case ValveConnection:
			result = getComponentName(this.projectBuiltInParts.getValveConnection());
			break;
		case FireProtectionCeiling:
			result = getComponentName(this.projectBuiltInParts.getFireProtectionCeiling());
			break;
		case FireProtectionWall:
			result = getComponentName(this.projectBuiltInParts.getFireProtectionWall());
			break;
		case HeatExchanger_dz:
			result = getComponentName(this.projectBuiltInParts.getHeatExchanger_dz());
			break;
		case HeatExchanger_zk:
			result = getComponentName(this.projectBuiltInParts.getHeatExchanger_zk());
			break;
		case HeatExchanger_zz:
			result = getComponentName(this.projectBuiltInParts.getHeatExchanger_zz());
			break;
		case HeatPump:
			result = getComponentName(this.projectBuiltInParts.getHeatPump());
			break;
		case Silencer:
			result = getComponentName(this.projectBuiltInParts.getSilencer());
			break;
		case SinglePipeFanWall:
			result = getComponentName(this.projectBuiltInParts.getSinglePipeFanWall());
			break;
		case TPiece:
			result = getComponentName(this.projectBuiltInParts.getTpiece());
			break;
		case Tubing:
			result = getComponentName(this.projectBuiltInParts.getTubing());
			break;
		case OutletValve:
			result = getComponentName(this.projectBuiltInParts.getOutletValve());
			break;
		case InletValve:
			result = getComponentName(this.projectBuiltInParts.getInletValve());
			break;
		case WallBuiltInPart:
			result = getComponentName(this.projectBuiltInParts.getWallBuiltInPart());
			break;
		// An unhandled descriptor only prints a stack trace; result stays null, so the standard
		// value is used.
		default:
			(new IllegalArgumentException(getClass().getName()+"#getSelection: Unknown selection type: " + selectedStandardComponentTypeKey.toString())).printStackTrace();
			break;
		}
		// Example: if the project has no Cap set, getComponentName returns null for Cap and the
		// base class's standard selection is returned instead.
		return result != null ? result : super.getSelection(selectedStandardComponentTypeKey);
	}

	/**
	 * Null-tolerant name lookup: it yields null for a missing part, which getSelection treats as
	 * not set.
	 */
	private static String getComponentName(Component component) {
		String value = null;
		if (component != null) {
			value = component.getName();
		}
		return value;
	}

	/**
	 * Delegates to flushValues, which writes only to the project's built-in parts.
	 */
	public void storeValues() throws BackingStoreException {
		flushValues();
	}

	public void flushValues() {
		// Only descriptors present in the map are written; parts whose descriptor is absent keep
		// their current value.
		final Map<ComponentDescriptor, UUID> selectedStandardComponents = getSelectedStandardComponents();
		for (ComponentDescriptor componentType : selectedStandardComponents.keySet()) {
			Component selectedComponent = getSelectedComponent(selectedStandardComponents, componentType);
			// Each cast must fit the class named by the descriptor's clazz, since that is the
			// class the DAO loads; a mismatch raises ClassCastException.
			switch (componentType) {
			case Cap:
				this.projectBuiltInParts.setCap((Cap) selectedComponent);
				break;
			case FanConnection:
				this.projectBuiltInParts.setFanConnection((FanConnection) selectedComponent);
				break;
			case ValveConnection:
				this.projectBuiltInParts.setValveConnection((FanConnection) selectedComponent);
				break;
			case FireProtectionCeiling:
				this.projectBuiltInParts.setFireProtectionCeiling((FireProtectionElement) selectedComponent);
				break;
			case FireProtectionWall:
				this.projectBuiltInParts.setFireProtectionWall((FireProtectionElement) selectedComponent);
				break;
			case HeatExchanger_dz:
				this.projectBuiltInParts.setHeatExchanger_dz((HeatExchanger) selectedComponent);
				break;
			case HeatExchanger_zk:
				// HeatExchanger_zk is stored as a CompactDevice, while dz and zz take
				// HeatExchanger.
				this.projectBuiltInParts.setHeatExchanger_zk((CompactDevice) selectedComponent);
				break;
			case HeatExchanger_zz:
				this.projectBuiltInParts.setHeatExchanger_zz((HeatExchanger) selectedComponent);
				break;
			case HeatPump:
				this.projectBuiltInParts.setHeatPump((HeatPump) selectedComponent);
				break;
			case Silencer:
				this.projectBuiltInParts.setSilencer((TubeBuiltInPart) selectedComponent);
				break;
			case SinglePipeFanWall:
				this.projectBuiltInParts.setSinglePipeFanWall((SinglePipeFan) selectedComponent);
				break;
			case TPiece:
				this.projectBuiltInParts.setTpiece((TPiece) selectedComponent);
				break;
			case Tubing:
				this.projectBuiltInParts.setTubing((Tubing) selectedComponent);
				break;
			case OutletValve:
				this.projectBuiltInParts.setOutletValve((Valve) selectedComponent);
				break;
			case InletValve:
				this.projectBuiltInParts.setInletValve((Valve) selectedComponent);
				break;
			case WallBuiltInPart:
				this.projectBuiltInParts.setWallBuiltInPart((WallBuiltInPart) selectedComponent);
				break;
			case BlowOut_airvital:
				// The four BlowOut descriptors all take the BlowOut type but fill separate slots
				// of the built-in parts.
				this.projectBuiltInParts.setBlowOut_airVital((BlowOut) selectedComponent);
				break;
			case BlowOut_fan:
				this.projectBuiltInParts.setBlowOut_fan((BlowOut) selectedComponent);
				break;
			case BlowOut_hPipe:
				this.projectBuiltInParts.setBlowOut_hPipe((BlowOut) selectedComponent);
				break;
			case BlowOut_vPipe:
				this.projectBuiltInParts.setBlowOut_vPipe((BlowOut) selectedComponent);
				break;

			// An unknown descriptor throws and stops the loop, leaving the parts handled in
			// earlier iterations already written.
			default:
				throw new NoSuchElementException("the StandardComponentTypeKey " + componentType + " is not known!");
			}
		}

	}

	/**
	 * Resolves the UUID stored for the descriptor into a component of the descriptor's clazz
	 * through the component DAO.
	 */
	private Component getSelectedComponent(Map<ComponentDescriptor, UUID> selectedStandardComponents,
			ComponentDescriptor selectedStandardComponentTypeKey) {
		return this.componentDAO.get(selectedStandardComponentTypeKey.clazz, selectedStandardComponents.get(selectedStandardComponentTypeKey));
	}

}

/*
 * Fills the standard-component combos with the components that the project fan DAO returns for
 * each descriptor, picks each combo's starting entry, and on flush writes the chosen component
 * UUIDs back to the preferences. Every combo except the BlowOut_airvital one lists all components
 * of its descriptor, sorted by name. The BlowOut_airvital combo lists only the components assigned
 * to the selected wall built-in part, and a listener rebuilds it whenever that selection changes.
 * The starting entry is taken from the stored preference first, then from the standard component
 * DAO, then from the first sorted name. UUIDs are read back by combo index from the per-descriptor
 * lists, so initValues must run before reset, flush or the listener.
 */
package de.alsavan.limodor2.app.bundle.ui.preferences;

import de.alsavan.limodor2.app.bundle.ui.standards.StandardComponents;
import de.alsavan.limodor2.app.bundle.ui.util.ComponentNameArrayContentProvider;
import de.alsavan.limodor2.app.bundle.ui.util.SWTHelper;
import de.alsavan.limodor2.masterdata.model.Compare;
import de.alsavan.limodor2.masterdata.model.components.ComponentDescriptor;
import de.alsavan.limodor2.masterdata.model.interfaces.AssignmentDAO;
import de.alsavan.limodor2.masterdata.model.interfaces.ComponentDAO;
import de.alsavan.limodor2.masterdata.model.interfaces.ProjectFanDAO;
import de.alsavan.limodor2.masterdata.model.interfaces.StandardComponentDAO;
import de.alsavan.limodor2.model.masterdata.Component;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import javax.inject.Inject;

import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

public class StandardComponentsPreferencePageController extends AbstractPreferencePageController {
	private final AssignmentDAO assignmentDAO;
	protected final ComponentDAO componentDAO;
	protected final ProjectFanDAO projectFanDAO;
	protected final StandardComponentDAO standardComponentDAO;

	private final StandardComponentsPreferencePage standardComponentsPreferencePage;
	/**
	 * Per descriptor, the components in the exact order handed to the combo, so a combo selection
	 * index maps straight to a Component here; it is refilled every time a combo gets new input.
	 */
	private final Map<ComponentDescriptor, List<Component>> allSortedAndFilteredComponents = new HashMap<ComponentDescriptor, List<Component>>();
	/**
	 * Every combo whose list is not filtered, which is all of them except BlowOut_airvital;
	 * rebuilt on each initValues and used by reset and flush.
	 */
	private final List<ComboViewer> unfilteredComboViewers = new ArrayList<ComboViewer>();
	/**
	 * Created once and reused, so the same instance can be removed and re-added on each initValues
	 * without piling up duplicates.
	 */
	private ISelectionChangedListener wallBuiltInPartCompatibilityBlowOutListener;

	@Inject
	public StandardComponentsPreferencePageController(StandardComponentsPreferencePage standardComponentsPreferencePage, IPreferenceAccessor preferenceAccessor, AssignmentDAO assignmentDAO, ComponentDAO componentDAO, ProjectFanDAO projectFanDAO, StandardComponentDAO standardComponentDAO) {
		super(standardComponentsPreferencePage, preferenceAccessor);
		this.standardComponentsPreferencePage = standardComponentsPreferencePage;
		this.assignmentDAO = assignmentDAO;
		this.componentDAO = componentDAO;
		this.projectFanDAO = projectFanDAO;
		this.standardComponentDAO = standardComponentDAO;
	}

	/**
	 * The combos passed here are captured only on the first call; later calls return the cached
	 * listener with its original combos.
	 */
	private ISelectionChangedListener getWallBuiltInPartCompatibilityBlowOutListener(final ComboViewer comboViewer, final ComboViewer compatibleComboViewer) {
		if (this.wallBuiltInPartCompatibilityBlowOutListener == null) {
			this.wallBuiltInPartCompatibilityBlowOutListener = new ISelectionChangedListener() {
				@Override
				public void selectionChanged(SelectionChangedEvent event) {
					StandardComponentsPreferencePageController self = StandardComponentsPreferencePageController.this;
					// Reads the wall part's UUID through allSortedAndFilteredComponents, so the
					// wall part combo must already have its input.
					UUID compatibleTo = self.getIdOfSelectedComponent(compatibleComboViewer);
					self.createComboViewerInput(comboViewer, compatibleTo);
				}
			};
		}
		return this.wallBuiltInPartCompatibilityBlowOutListener;
	}

	/**
	 * Values must be loaded before the button listener is wired, because a reset reads the
	 * component lists that initValues stores.
	 */
	public void init() {
		this.initValues();
		this.initButton();
	}

	@Override
	public void initValues() {
		StandardComponents standardComponents = this.standardComponentsPreferencePage.standardComponents;

		// Detaching the listener before the combos are refilled, and attaching it again at the
		// end, keeps repeated calls from registering it twice.
		this.wallBuiltInPartCompatibilityBlowOutListener = this.getWallBuiltInPartCompatibilityBlowOutListener(standardComponents.getBlowOut_airvital(), standardComponents.getWallBuiltInPart());
		standardComponents.getWallBuiltInPart().removeSelectionChangedListener(wallBuiltInPartCompatibilityBlowOutListener);

		this.unfilteredComboViewers.clear();

		this.unfilteredComboViewers.add(standardComponents.getBlowOut_fan());
		this.unfilteredComboViewers.add(standardComponents.getBlowOut_hPipe());
		this.unfilteredComboViewers.add(standardComponents.getBlowOut_vPipe());
		this.unfilteredComboViewers.add(standardComponents.getCap());
		this.unfilteredComboViewers.add(standardComponents.getFanConnection());
		this.unfilteredComboViewers.add(standardComponents.getValveConnection());
		this.unfilteredComboViewers.add(standardComponents.getFireProtectionCeiling());
		this.unfilteredComboViewers.add(standardComponents.getFireProtectionWall());
		this.unfilteredComboViewers.add(standardComponents.getHeatExchanger_dz());
		this.unfilteredComboViewers.add(standardComponents.getHeatExchanger_zk());
		this.unfilteredComboViewers.add(standardComponents.getHeatExchanger_zz());
		this.unfilteredComboViewers.add(standardComponents.getHeatPump());
		this.unfilteredComboViewers.add(standardComponents.getSilencer());
		this.unfilteredComboViewers.add(standardComponents.getSinglePipeFanWall());
		this.unfilteredComboViewers.add(standardComponents.getTPiece());
		this.unfilteredComboViewers.add(standardComponents.getTubing());
		this.unfilteredComboViewers.add(standardComponents.getOutletValve());
		this.unfilteredComboViewers.add(standardComponents.getInletValve());
		this.unfilteredComboViewers.add(standardComponents.getWallBuiltInPart());

		// The wall built-in part is in this list, so its input and stored list exist before the
		// filtered BlowOut_airvital combo below needs its selected UUID.
		for (ComboViewer cv : this.unfilteredComboViewers) {
			this.createComboViewerInput(cv);
		}

		this.createComboViewerInput(standardComponents.getBlowOut_airvital(), this.getIdOfSelectedComponent(standardComponents.getWallBuiltInPart()));
		// Attached only after both combos have input, so the first compatibility rebuild finds a
		// valid wall part list.
		standardComponents.getWallBuiltInPart().addSelectionChangedListener(wallBuiltInPartCompatibilityBlowOutListener);
	}

	protected void initButton() {
		this.standardComponentsPreferencePage.standardComponents.getBtnResetToDefaults().addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				StandardComponentsPreferencePageController self = StandardComponentsPreferencePageController.this;

				// A reset ignores the stored preferences and restores the standard component DAO's
				// choice, falling back to the first name.
				for (ComboViewer cv : self.unfilteredComboViewers) {
					self.resetComboViewer(cv);
				}

				ComboViewer cv = standardComponentsPreferencePage.standardComponents.getBlowOut_airvital();
				if (cv != null) { // Exception wall mounted unit
					self.resetComboViewer(cv);
				}
			}
		});
	}

	/**
	 * Needs the combo's list in allSortedAndFilteredComponents, so it only works after initValues.
	 * An empty list selects "", which matches no entry.
	 */
	protected void resetComboViewer(ComboViewer comboViewer) {
		ComponentDescriptor componentType = valueOf(comboViewer);
		String selectionValue = getStandardComponentDAOSelectionValue(componentType);

		if (selectionValue == null) {
			List<Component> components = this.allSortedAndFilteredComponents.get(componentType);
			selectionValue = components.isEmpty() ? "" : components.get(0).getName();
		}
		comboViewer.setSelection(new StructuredSelection(selectionValue));
	}

	/**
	 * Example: stored preference names "B" among components C, A, B gives the input A, B, C with B
	 * selected; with no preference and no standard entry, A is selected.
	 */
	private void createComboViewerInput(ComboViewer cv) {
		ComponentDescriptor descriptor = valueOf(cv);
		Collection<Component> components = this.projectFanDAO.getComponents(descriptor);
		List<Component> sortedComponents = getSortedComponents(components);
		this.allSortedAndFilteredComponents.put(descriptor, sortedComponents);

		String selection = getSelection(descriptor);

		if (selection == null) {
			selection = sortedComponents.isEmpty() ? "" : sortedComponents.get(0).getName();
		}

		// The sorted list goes to the combo in the same order it was stored in, which keeps
		// index-based UUID lookups correct.
		SWTHelper.createComboViewerInput(cv, sortedComponents, new ComponentNameArrayContentProvider(), selection, true);
	}

	/**
	 * Unlike the unfiltered variant, the stored selection is kept only if it is still in the
	 * compatible list. For example, a saved "X" that is missing from the filtered list A, B falls
	 * back to A.
	 */
	private void createComboViewerInput(ComboViewer cv, UUID compatibleTo) {
		ComponentDescriptor descriptor = valueOf(cv);
		List<Component> sortedComponents = getCompatibleComponents(compatibleTo, descriptor, this.projectFanDAO, this.assignmentDAO);
		this.allSortedAndFilteredComponents.put(descriptor, sortedComponents);

		String selection = getSelection(descriptor);
		// Name matching decides this, so two components with the same name are indistinguishable
		// here.
		boolean isSelectable = false;
		for (Component c : sortedComponents) {
			if (c.getName().equals(selection)) {
				isSelectable = true;
			}
		}
		if (selection == null || !isSelectable) {
			selection = sortedComponents.isEmpty() ? "" : sortedComponents.get(0).getName();
		}

		SWTHelper.createComboViewerInput(cv, sortedComponents, new ComponentNameArrayContentProvider(), selection, true);
	}

	/**
	 * Starts from all components of the descriptor and drops every one whose id is not assigned to
	 * compatibleTo. Example: A(1), B(2), C(3) with assigned ids {1, 3} gives A, C, sorted by name.
	 */
	public static List<Component> getCompatibleComponents(UUID compatibleTo, ComponentDescriptor descriptor, ProjectFanDAO projectFanDAO, AssignmentDAO assignmentDAO) {
		Collection<Component> components = projectFanDAO.getComponents(descriptor);
		List<Component> compatibleComponents = new ArrayList<Component>(components);
		Collection<UUID> ids = assignmentDAO.get(compatibleTo);

		for (Component c : components) {
			if (!ids.contains(c.getId())) {
				compatibleComponents.remove(c);
			}
		}

		return getSortedComponents(compatibleComponents);
	}

	/**
	 * Sorts a copy, so the caller's collection keeps its order.
	 */
	private static List<Component> getSortedComponents(Collection<Component> list) {
		List<Component> sortedComponents = new ArrayList<Component>(list);
		Collections.sort(sortedComponents, Compare.Components.byName);
		return sortedComponents;
	}

	/**
	 * Returns a component name, not an id. The preference wins, then the standard component DAO;
	 * null when neither names an existing component.
	 */
	protected String getSelection(ComponentDescriptor componentType) {
		try {
			String result = getPreferenceAccessorSelectionValue(componentType);
			if (result != null) {
				return result;
			}
		} catch (IllegalArgumentException e) {
			// A stored value that is not a valid UUID makes UUID.fromString throw; the error is
			// printed and the lookup falls through to the standard component DAO.
			e.printStackTrace();
		}

		String result = getStandardComponentDAOSelectionValue(componentType);
		if (result != null) {
			return result;
		}

		return null;
	}

	/**
	 * The preference key is the descriptor's toString(), the same key flushValues writes.
	 */
	private String getPreferenceAccessorSelectionValue(ComponentDescriptor componentType) {
		String result = null;
		String value = this.preferenceAccessor.getValue(componentType.toString());

		if (value != null && !value.isEmpty()) {
			UUID id = UUID.fromString(value);

			// A stored UUID whose component no longer exists yields null, so getSelection moves on
			// to the standard component DAO.
			if (this.componentDAO.exists(id)) {
				result = this.componentDAO.get(componentType.clazz, id).getName();
			}
		} else {
			return null;
		}
		return result;
	}

	/**
	 * Looks up the standard component UUID by descriptor and returns its name only if that
	 * component still exists in the component DAO.
	 */
	private String getStandardComponentDAOSelectionValue(ComponentDescriptor componentType) {
		String result = null;
		UUID id = this.standardComponentDAO.getSelectedStandardComponents().get(componentType);

		if (this.componentDAO.exists(id)) {
			result = this.componentDAO.get(componentType.clazz, id).getName();
		}
		return result;
	}

	/**
	 * Only descriptors whose combo has entries are written; for a combo with an empty list the
	 * earlier preference value is left untouched.
	 */
	@Override
	public void flushValues() {
		Map<ComponentDescriptor, UUID> selectedStandardComponents = getSelectedStandardComponents();

		for (ComponentDescriptor c : selectedStandardComponents.keySet()) {
			this.preferenceAccessor.setValue(c.toString(), selectedStandardComponents.get(c).toString());
		}
	}

	protected Map<ComponentDescriptor, UUID> getSelectedStandardComponents() {
		// A TreeMap, so the entries come out sorted by the descriptors' own ordering.
		Map<ComponentDescriptor, UUID> selectedStandardComponents = new TreeMap<ComponentDescriptor, UUID>();

		for (ComboViewer cv : this.unfilteredComboViewers) {
			putSelectedUUID(selectedStandardComponents, cv);
		}

		ComboViewer cv = this.standardComponentsPreferencePage.standardComponents.getBlowOut_airvital();
		// The BlowOut_airvital combo is not in unfilteredComboViewers, so it is added separately
		// here.
		if (cv != null) { // Exception wall mounted unit
			putSelectedUUID(selectedStandardComponents, cv);
		}
		return selectedStandardComponents;
	}

	private void putSelectedUUID(Map<ComponentDescriptor, UUID> selectedStandardComponents, ComboViewer comboViewer) {
		ComponentDescriptor componentType = valueOf(comboViewer);
		UUID id = getIdOfSelectedComponent(comboViewer);
		// A null id, from an empty component list, leaves the descriptor out of the map instead of
		// storing a null UUID.
		if (id != null) {
			selectedStandardComponents.put(componentType, id);
		}
	}

	/**
	 * Maps the combo's selection index into the stored list for its descriptor, which is why that
	 * list must match the combo order exactly.
	 */
	private UUID getIdOfSelectedComponent(ComboViewer comboViewer) {
		ComponentDescriptor componentType = valueOf(comboViewer);
		List<Component> c = this.allSortedAndFilteredComponents.get(componentType);
		if (c.isEmpty()) {
			return null;
		} else {
			int selectionIndex = comboViewer.getCombo().getSelectionIndex();
			return c.get(selectionIndex).getId();
		}
	}

	/**
	 * Reads back the descriptor that StandardComponents attaches to each combo under the
	 * ComponentDescriptor class name key.
	 */
	protected static ComponentDescriptor valueOf(ComboViewer comboViewer) {
		String name = ComponentDescriptor.class.getName();
		Object data = comboViewer.getData(name);
		return (ComponentDescriptor) data;
	}
}

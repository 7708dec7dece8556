package de.alsavan.limodor2.masterdata.ui.preferences;

import de.alsavan.limodor2.app.bundle.ui.preferences.AbstractPreferencePageController;
import de.alsavan.limodor2.app.bundle.ui.preferences.IPreferenceAccessor;
import de.alsavan.limodor2.masterdata.model.Compare;
import de.alsavan.limodor2.masterdata.model.components.ComponentDescriptor;
import de.alsavan.limodor2.masterdata.model.components.Filter;
import de.alsavan.limodor2.masterdata.model.interfaces.AssignmentDAO;
import de.alsavan.limodor2.masterdata.model.interfaces.ComponentDAO;
import de.alsavan.limodor2.masterdata.model.interfaces.ProjectFanDAO;
import de.alsavan.limodor2.masterdata.ui.converter.FireSecurityToStringConverter;
import de.alsavan.limodor2.masterdata.ui.converter.InstallationTypeToStringConverter;
import de.alsavan.limodor2.masterdata.ui.converter.LevelTypeToStringConverter;
import de.alsavan.limodor2.masterdata.ui.converter.SecondaryConnectionToStringConverter;
import de.alsavan.limodor2.masterdata.ui.validator.EmptyValidator;
import de.alsavan.limodor2.model.masterdata.Component;
import de.alsavan.limodor2.model.masterdata.ExternalControl;
import de.alsavan.limodor2.model.masterdata.Fan;
import de.alsavan.limodor2.model.masterdata.OperatingMode;
import de.alsavan.limodor2.model.masterdata.Supplies;
import de.alsavan.limodor2.model.projectdata.ProjectFan;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.Predicate;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.jface.preference.PreferenceDialog;
import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Listener;
import org.osgi.service.prefs.BackingStoreException;

/**
 * Logic of the fan pages: the page edits copies of the project fans (name, master fan and
 * supplies); OK copies the edits back and stores the list as the user's templates. The master fan
 * combo can be narrowed by six property filters.
 *
 * @param <M> the master data class of the fans
 * @param <P> the project fan class
 */
public abstract class AbstractFanPreferencePageController<M extends Fan, P extends ProjectFan<M>>
		extends AbstractPreferencePageController {

	/** Descriptor whose name marks supplies as replacement parts. */
	public static final String REPLACEMENT_PART = "replacementPart";

	protected final AbstractFanPreferencePage fanPage;
	protected final ProjectFanDAO projectFanDAO;
	protected final ComponentDAO componentDAO;
	protected final AssignmentDAO assignmentDAO;
	protected final Class<M> fanClass;
	protected final ComponentDescriptor componentDescriptor;

	protected org.eclipse.swt.widgets.List fanList;

	private List<P> originals = new ArrayList<>();
	private final List<P> copies = new ArrayList<>();
	private boolean initialized;
	private boolean updating;

	/** The six filters: combo, filter button and the values of a fan. */
	private final List<ComboViewer> filterCombos = new ArrayList<>();
	private final List<Function<M, Collection<?>>> filterValues = new ArrayList<>();

	/** The three supplies lists: combo, list and which supplies belong there. */
	private final List<ComboViewer> suppliesCombos = new ArrayList<>();
	private final List<org.eclipse.swt.widgets.List> suppliesLists = new ArrayList<>();
	private final List<Predicate<Supplies>> suppliesKinds = new ArrayList<>();

	public AbstractFanPreferencePageController(AbstractFanPreferencePage page, IPreferenceAccessor preferenceAccessor,
			ProjectFanDAO projectFanDAO, ComponentDAO componentDAO, AssignmentDAO assignmentDAO, Class<M> fanClass,
			ComponentDescriptor componentDescriptor) {
		super(page, preferenceAccessor);
		this.fanPage = page;
		this.projectFanDAO = projectFanDAO;
		this.componentDAO = componentDAO;
		this.assignmentDAO = assignmentDAO;
		this.fanClass = fanClass;
		this.componentDescriptor = componentDescriptor;
		// The pages are made with an empty title; the list group and the adapter page show it.
		if (page.getTitle() == null || page.getTitle().isEmpty())
			page.setTitle(getTitle(componentDescriptor));
	}

	private static String getTitle(ComponentDescriptor cd) {
		switch (cd) {
		case projectAircleanSinglePipeFan:
			return "air clean-System Lüfter";
		case projectBlower:
			return "Ventilatoren";
		case projectExhaustHood:
			return "Dunstabzugshauben";
		default:
			return "Standardlüfter";
		}
	}

	/** Filter of the master fans offered on this page. */
	protected abstract Filter getFanFilter();

	/** Name of a new entry. */
	protected abstract String getNewStandardFanTitle();

	protected abstract P createInstance();

	/**
	 * The page shows its widgets only if the master data has fans for it.
	 */
	public boolean isEnabled() {
		return !getMasterFans().isEmpty();
	}

	private List<M> getMasterFans() {
		List<M> fans = new ArrayList<>(getFanFilter().filtered(componentDAO.getAll(fanClass)));
		fans.sort(Compare.Components.byName);
		return fans;
	}

	/** The entries shown first: the user's templates, else the administrator's. */
	protected Collection<P> getInitialProjectFans() {
		return projectFanDAO.getComponents(componentDescriptor, null, getProjectFanClass());
	}

	/** The entries "restore defaults" brings back: the administrator's templates. */
	protected Collection<P> getDefaultProjectFans() {
		return projectFanDAO.getAdminComponents(componentDescriptor, null, getProjectFanClass());
	}

	@SuppressWarnings("unchecked")
	private Class<P> getProjectFanClass() {
		return (Class<P>) componentDescriptor.clazz;
	}

	@Override
	public void initValues() {
		fanList = fanPage.getFanList();
		// the page is shown anew at every opening of the dialog: its widgets are new ones
		filterCombos.clear();
		filterValues.clear();
		suppliesCombos.clear();
		suppliesLists.clear();
		suppliesKinds.clear();
		initFilters();
		initSupplies();
		setOriginals(new ArrayList<>(getInitialProjectFans()));
		initialized = true;

		fanList.addListener(SWT.Selection, e -> showSelected());
		fanPage.getNewButton().addListener(SWT.Selection, e -> newStandardFan());
		fanPage.getCopyButton().addListener(SWT.Selection, e -> copyStandardFan());
		fanPage.getDeleteButton().addListener(SWT.Selection, e -> {
			if (fanList.getSelectionIndex() >= 0)
				deleteStandardFan();
		});
		fanPage.getRestoreDefaultsButton().addListener(SWT.Selection, e -> restoreDefaults());
		fanPage.getFanName().addListener(SWT.Modify, e -> nameChanged());
		fanPage.getFanComboViewer().getCombo().addListener(SWT.Selection, e -> fanChanged());
	}

	private void setOriginals(List<P> fans) {
		originals = fans;
		copies.clear();
		fanList.removeAll();
		for (P fan : originals) {
			copies.add(EcoreUtil.copy(fan));
			fanList.add(nameOf(fan));
		}
		select(copies.isEmpty() ? -1 : 0);
	}

	private static String nameOf(Component c) {
		return c.getName() == null ? "" : c.getName();
	}

	private void select(int index) {
		if (index >= 0)
			fanList.select(index);
		else
			fanList.deselectAll();
		showSelected();
	}

	protected boolean isInitialized() {
		return initialized;
	}

	protected ProjectFan<?> getCopiedProjectFan(int index) {
		return copies.get(index);
	}

	protected ProjectFan<?> getSelectedCopiedProjectFan() {
		int index = fanList.getSelectionIndex();
		return index < 0 ? null : copies.get(index);
	}

	protected Collection<? extends P> getOriginalProjectFans() {
		return originals;
	}

	/**
	 * Writes the edits of the copies into the original objects, which keep their identity.
	 */
	protected void copyDataToOriginals() {
		for (int i = 0; i < copies.size(); i++) {
			P copy = copies.get(i);
			P original = originals.get(i);
			original.setName(copy.getName());
			original.setDescription(copy.getDescription());
			original.setArticleNumber(copy.getArticleNumber());
			original.setFan(copy.getFan());
			copyTenderTexts(copy, original);
			original.getSupplies().clear();
			for (Map.Entry<Supplies, Integer> e : copy.getSupplies())
				original.getSupplies().put(e.getKey(), e.getValue());
		}
	}

	private void newStandardFan() {
		P fan = createInstance();
		fan.setId(UUID.randomUUID());
		fan.setName(getNewStandardFanTitle());
		List<?> offered = (List<?>) fanPage.getFanComboViewer().getInput();
		M master = offered == null || offered.isEmpty() ? null : fanClass.cast(offered.get(0));
		fan.setFan(master != null ? master : getMasterFans().get(0));
		copyTenderTexts(fan.getFan(), fan);
		add(fan);
	}

	/**
	 * The reports print the tender texts of a project fan, so it takes those of its fan.
	 */
	private static void copyTenderTexts(Component from, Component to) {
		to.setTenderTextGeneral(EcoreUtil.copy(from.getTenderTextGeneral()));
		to.setTenderTextSpecial(EcoreUtil.copy(from.getTenderTextSpecial()));
	}

	private void copyStandardFan() {
		ProjectFan<?> selected = getSelectedCopiedProjectFan();
		if (selected == null)
			return;
		@SuppressWarnings("unchecked")
		P fan = (P) EcoreUtil.copy(selected);
		fan.setId(UUID.randomUUID());
		fan.setName(selected.getName() + " (Kopie)");
		add(fan);
	}

	private void add(P fan) {
		originals.add(fan);
		copies.add(EcoreUtil.copy(fan));
		fanList.add(nameOf(fan));
		select(copies.size() - 1);
	}

	/**
	 * Removes the selected entry.
	 */
	protected void deleteStandardFan() {
		int index = fanList.getSelectionIndex();
		originals.remove(index);
		copies.remove(index);
		fanList.remove(index);
		select(Math.min(index, copies.size() - 1));
	}

	/**
	 * Replaces the entries by copies of the defaults.
	 */
	protected void restoreDefaults() {
		List<P> defaults = new ArrayList<>();
		for (P fan : getDefaultProjectFans())
			defaults.add(EcoreUtil.copy(fan));
		setOriginals(defaults);
	}

	@Override
	public void flushValues() {
		if (initialized)
			copyDataToOriginals();
	}

	/**
	 * Stores the entries as the user's templates; a page that was never shown stores nothing.
	 */
	@Override
	public void storeValues() throws BackingStoreException {
		if (!initialized)
			return;
		flushValues();
		projectFanDAO.saveUserProjectFans(componentDescriptor, new ArrayList<>(originals));
	}

	/** Shows the data of the selected copy. */
	private void showSelected() {
		ProjectFan<?> fan = getSelectedCopiedProjectFan();
		updating = true;
		fanPage.getFanName().setText(fan == null ? "" : nameOf(fan));
		fanPage.getFanName().setEnabled(fan != null);
		fanPage.getDeleteButton().setEnabled(fan != null);
		fanPage.getCopyButton().setEnabled(fan != null);
		updateFanCombo();
		updateSupplies();
		updating = false;
		nameChanged();
	}

	/** The name must not be empty; else the page shows the validator's message and is invalid. */
	private void nameChanged() {
		ProjectFan<?> fan = getSelectedCopiedProjectFan();
		String name = fanPage.getFanName().getText();
		IStatus status = new EmptyValidator(IStatus.ERROR).validate(name);
		// the dialog shows the adapter page that holds this page's widgets
		Object dialog = fanList.getShell().getData();
		Object shown = dialog instanceof PreferenceDialog ? ((PreferenceDialog) dialog).getSelectedPage() : null;
		for (Object p : new Object[] { fanPage, shown }) {
			if (p instanceof PreferencePage) {
				((PreferencePage) p).setErrorMessage(fan == null || status.isOK() ? null : status.getMessage());
				((PreferencePage) p).setValid(fan == null || status.isOK());
			}
		}
		if (fan != null && !updating && status.isOK()) {
			fan.setName(name);
			fanList.setItem(fanList.getSelectionIndex(), name);
		}
	}

	private void fanChanged() {
		@SuppressWarnings("unchecked")
		ProjectFan<M> fan = (ProjectFan<M>) getSelectedCopiedProjectFan();
		M master = selectedOf(fanPage.getFanComboViewer(), fanClass);
		if (fan != null && master != null) {
			fan.setFan(master);
			copyTenderTexts(master, fan);
			updateSupplies();
		}
	}

	private static <T> T selectedOf(ComboViewer viewer, Class<T> type) {
		Object o = viewer.getStructuredSelection().getFirstElement();
		return type.isInstance(o) ? type.cast(o) : null;
	}

	// ---- filters of the master fan combo

	private void initFilters() {
		addFilter(fanPage.getMotorComboViewer(), fanPage.getMotorFilterButton(),
				f -> List.of(new LevelTypeToStringConverter().convert(f.getLevelType())));
		addFilter(fanPage.getInstallationTypeComboViewer(), fanPage.getInstallationTypeFilterButton(),
				f -> List.of(new InstallationTypeToStringConverter().convert(f.getInstallationType())));
		addFilter(fanPage.getFireSecurityComboViewer(), fanPage.getFireSecurityFilterButton(),
				f -> List.of(new FireSecurityToStringConverter().convert(f.getFireSecurity())));
		addFilter(fanPage.getVolumeComboViewer(), fanPage.getVolumeFilterButton(), f -> {
			List<Object> airflows = new ArrayList<>();
			for (OperatingMode mode : f.getOperatingMode())
				airflows.add(mode.getAirFlow());
			return airflows;
		});
		addFilter(fanPage.getBlowOutDmComboViewer(), fanPage.getBlowOutDmFilterButton(),
				f -> f.getBlowOutDm() == null ? List.of() : List.of(f.getBlowOutDm()));
		addFilter(fanPage.getSecondaryConnectionComboViewer(), fanPage.getSecondaryConnectionFilterButton(),
				f -> List.of(new SecondaryConnectionToStringConverter().convert(f.getSecondaryConnection())));
		ComboViewer fanCombo = fanPage.getFanComboViewer();
		fanCombo.setContentProvider(new ArrayContentProvider());
		fanCombo.setLabelProvider(new LabelProvider() {
			@Override
			public String getText(Object element) {
				return nameOf((Component) element);
			}
		});
	}

	/**
	 * The combo offers the values of all master fans; while its filter button has enabled it, only
	 * fans with the chosen value are offered.
	 */
	private void addFilter(ComboViewer combo, Button button, Function<M, Collection<?>> values) {
		Set<Object> all = new LinkedHashSet<>();
		for (M fan : getMasterFans())
			all.addAll(values.apply(fan));
		combo.setContentProvider(new ArrayContentProvider());
		combo.setInput(new ArrayList<>(all));
		if (!all.isEmpty())
			combo.getCombo().select(0);
		filterCombos.add(combo);
		filterValues.add(values);
		Listener refresh = e -> updateFanCombo();
		button.addListener(SWT.Selection, refresh);
		combo.getCombo().addListener(SWT.Selection, refresh);
	}

	/** Offers the master fans that pass the active filters and selects the fan of the entry. */
	private void updateFanCombo() {
		List<M> offered = new ArrayList<>();
		for (M fan : getMasterFans()) {
			boolean pass = true;
			for (int i = 0; i < filterCombos.size(); i++) {
				ComboViewer combo = filterCombos.get(i);
				Object value = combo.getStructuredSelection().getFirstElement();
				if (combo.getCombo().getEnabled() && value != null && !filterValues.get(i).apply(fan).contains(value))
					pass = false;
			}
			if (pass)
				offered.add(fan);
		}
		ProjectFan<?> entry = getSelectedCopiedProjectFan();
		ComboViewer fanCombo = fanPage.getFanComboViewer();
		fanCombo.setInput(offered);
		fanCombo.getCombo().setEnabled(entry != null);
		if (entry != null && entry.getFan() != null && offered.contains(entry.getFan()))
			fanCombo.getCombo().select(offered.indexOf(entry.getFan()));
	}

	// ---- supplies lists: controls, accessories, replacement parts

	private void initSupplies() {
		addSupplies(fanPage.getControllerComboViewer(), fanPage.getControllerControllerList(),
				fanPage.getControllerDownButton(), fanPage.getControllerUpButton(), s -> s instanceof ExternalControl);
		addSupplies(fanPage.getSuppliesComboViewer(), fanPage.getSuppliesControllerList(),
				fanPage.getSuppliesDownButton(), fanPage.getSuppliesUpButton(),
				s -> !(s instanceof ExternalControl) && !s.getDescriptors().contains(REPLACEMENT_PART));
		addSupplies(fanPage.getReplacementComboViewer(), fanPage.getReplacementControllerList(),
				fanPage.getReplacementDownButton(), fanPage.getReplacementUpButton(),
				s -> !(s instanceof ExternalControl) && s.getDescriptors().contains(REPLACEMENT_PART));
	}

	/**
	 * The down button adds the supplies chosen in the combo to the entry, the up button removes the
	 * one selected in the list.
	 */
	private void addSupplies(ComboViewer combo, org.eclipse.swt.widgets.List list, Button add, Button remove,
			Predicate<Supplies> kind) {
		combo.setContentProvider(new ArrayContentProvider());
		combo.setLabelProvider(new LabelProvider() {
			@Override
			public String getText(Object element) {
				return nameOf((Component) element);
			}
		});
		add.setToolTipText("Hinzufügen");
		remove.setToolTipText("Entfernen");
		suppliesCombos.add(combo);
		suppliesLists.add(list);
		suppliesKinds.add(kind);
		add.addListener(SWT.Selection, e -> {
			ProjectFan<?> fan = getSelectedCopiedProjectFan();
			Supplies s = selectedOf(combo, Supplies.class);
			if (fan != null && s != null && !fan.getSupplies().containsKey(s)) {
				fan.getSupplies().put(s, 1);
				updateSupplies();
			}
		});
		remove.addListener(SWT.Selection, e -> {
			ProjectFan<?> fan = getSelectedCopiedProjectFan();
			int index = list.getSelectionIndex();
			if (fan != null && index >= 0) {
				fan.getSupplies().removeKey(suppliesOf(fan, kind).get(index));
				updateSupplies();
			}
		});
	}

	private static List<Supplies> suppliesOf(ProjectFan<?> fan, Predicate<Supplies> kind) {
		List<Supplies> result = new ArrayList<>();
		for (Map.Entry<Supplies, Integer> e : fan.getSupplies())
			if (kind.test(e.getKey()))
				result.add(e.getKey());
		return result;
	}

	/** Shows the supplies of the entry and offers those assigned to its fan (all if none are). */
	private void updateSupplies() {
		ProjectFan<?> fan = getSelectedCopiedProjectFan();
		Collection<UUID> assigned = fan == null || fan.getFan() == null ? List.of()
				: assignmentDAO.get(fan.getFan().getId());
		List<Supplies> offered = new ArrayList<>();
		List<Supplies> all = new ArrayList<>(componentDAO.getAll(Supplies.class));
		all.addAll(componentDAO.getAll(ExternalControl.class));
		for (Supplies s : all)
			if (assigned.isEmpty() || assigned.contains(s.getId()))
				offered.add(s);
		offered.sort(Compare.Components.byName);
		for (int i = 0; i < suppliesCombos.size(); i++) {
			List<Supplies> ofKind = new ArrayList<>();
			for (Supplies s : offered)
				if (suppliesKinds.get(i).test(s))
					ofKind.add(s);
			ComboViewer combo = suppliesCombos.get(i);
			combo.setInput(ofKind);
			combo.getCombo().setEnabled(fan != null && !ofKind.isEmpty());
			if (!ofKind.isEmpty())
				combo.getCombo().select(0);
			org.eclipse.swt.widgets.List list = suppliesLists.get(i);
			list.removeAll();
			if (fan != null)
				for (Supplies s : suppliesOf(fan, suppliesKinds.get(i)))
					list.add(nameOf(s));
		}
	}
}

/*
 * Drives one details view. On @PostConstruct it builds the widget controllers, hooks refresh, save
 * and dispose to the composite, fills the table combo from the DAO and selects the first row.
 * Every switch of component goes through show. Show detaches the dirty adapter and disposes the
 * binding context of the old component before binding the new one, so at most one component
 * carries the adapter at a time. Rows of the combo and entries of components share one order, and
 * that is how a selection index maps to a component. Subclasses supply the row cells and their own
 * bindings.
 */
package de.alsavan.limodor2.masterdata.ui.composite.controller;

import de.alsavan.limodor2.masterdata.model.interfaces.ComponentDAO;
import de.alsavan.limodor2.masterdata.model.interfaces.ImageDAO;
import de.alsavan.limodor2.masterdata.model.interfaces.PersistenceLayer;
import de.alsavan.limodor2.masterdata.ui.composite.ComponentCompositeTemplate;
import de.alsavan.limodor2.masterdata.ui.composite.controller.widgets.GeneralInfoCompositeController;
import de.alsavan.limodor2.masterdata.ui.composite.controller.widgets.ImageCompositeController;
import de.alsavan.limodor2.masterdata.ui.composite.controller.widgets.TableComboController;
import de.alsavan.limodor2.masterdata.ui.composite.controller.widgets.TenderTextCompositeController;
import de.alsavan.limodor2.masterdata.ui.composite.widgets.TableComboComposite;
import de.alsavan.limodor2.masterdata.ui.parts.ValidationChecker;
import de.alsavan.limodor2.masterdata.ui.parts.tree.TreeModelData;
import de.alsavan.limodor2.model.masterdata.Component;

import java.util.List;

import javax.annotation.PostConstruct;
import javax.inject.Inject;

import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.nebula.widgets.tablecombo.TableCombo;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;

/**
 * Lists all components of the type in the table combo, binds the shown one to the general info,
 * picture and tender text widgets and hands the rest to {@link #initConcreteDataBinding}. A change
 * of the shown component marks the part dirty; saving stores the master data.
 */
public abstract class AbstractComponentCompositeTemplateController<T extends Component, C extends ComponentCompositeTemplate>
		extends ComponentCompositeTemplateController<T, C> {

	@Inject
	protected ComponentDAO componentDAO;

	@Inject
	protected ImageDAO imageDAO;

	@Inject
	protected PersistenceLayer persistenceLayer;

	/**
	 * Filled by loadComponents. Entry i belongs to row i of the combo table.
	 */
	private List<T> components;
	private TableComboController tableComboController;
	/**
	 * Replaced on every show. The old context is disposed on the next show or when the composite
	 * is disposed.
	 */
	private DataBindingContext bindingContext;
	private GeneralInfoCompositeController generalInfoController;
	private ImageCompositeController imageController;
	private TenderTextCompositeController tenderTextController;

	/** Marks the part dirty when the shown component is changed. */
	private final AdapterImpl dirtyMarker = new AdapterImpl() {
		@Override
		public void notifyChanged(Notification msg) {
			// Touch notifications, which leave the value unchanged, are ignored. Nothing is set
			// once the composite is disposed.
			if (!msg.isTouch() && !composite.isDisposed())
				composite.setDirty(true);
		}
	};

	protected AbstractComponentCompositeTemplateController(Class<T> clazz, C composite) {
		super(clazz, composite);
	}

	@PostConstruct
	protected void init() {
		generalInfoController = createGeneralInfoCompositeController();
		imageController = new ImageCompositeController(composite.getImagesComposite(), imageDAO);
		tenderTextController = new TenderTextCompositeController(composite.getTenderTextComposite());
		composite.setRefreshCallback(this::refresh);
		composite.addSaveListener(e -> save());
		// On dispose the adapter is taken off the model object and the bindings are released, so
		// the shown component no longer calls back into a disposed composite.
		composite.addListener(SWT.Dispose, e -> {
			if (selected != null)
				selected.eAdapters().remove(dirtyMarker);
			if (bindingContext != null)
				bindingContext.dispose();
		});

		TableComboComposite tcc = composite.getTableComboComposite();
		TableCombo tableCombo = tcc.getTableCombo();
		tableComboController = new TableComboController(tableCombo, tcc.getNextButton(), tcc.getPreviousButton(), this);
		tableCombo.addListener(SWT.Selection, e -> {
			int index = tableCombo.getSelectionIndex();
			// A component that fails validation may not be left. The error is shown and the index
			// falls back to the shown component's position, so the combo reselects it.
			if (!ValidationChecker.isComponentValid()) {
				ValidationChecker.showSwitchComponentErrorFrame();
				index = components.indexOf(selected);
			}
			tableComboController.select(index);
		});
		// The rows must exist before select(0), which picks the first row.
		loadComponents();
		tableComboController.select(0);
	}

	protected GeneralInfoCompositeController createGeneralInfoCompositeController() {
		return new GeneralInfoCompositeController(composite.getGeneralInfoComposite());
	}

	@SuppressWarnings("unchecked")
	private void loadComponents() {
		// Unchecked cast: the list is taken to hold only instances of clazz.
		components = (List<T>) TreeModelData.getComponents(componentDAO, clazz);
		Table table = composite.getTableComboComposite().getTableCombo().getTable();
		// Clearing first keeps rows and list in step when this runs again from refresh.
		table.removeAll();
		for (T component : components)
			fillTableItem(new TableItem(table, SWT.NONE), component);
	}

	@Override
	public void updateFromTableCombo() {
		int index = composite.getTableComboComposite().getTableCombo().getSelectionIndex();
		// A negative index means no row is selected, and the shown component stays.
		if (index < 0)
			return;
		show(components.get(index));
	}

	/**
	 * Reads the components again, since a revert replaces them, and shows the one with the id of
	 * the shown one.
	 */
	@Override
	public void refresh() {
		int index = 0;
		loadComponents();
		// Matches by id, since the reloaded list holds other objects. If nothing matches, or no
		// component is shown, index stays 0. Example: if the shown id is now third in the list,
		// select(2) is called.
		for (int i = 0; selected != null && i < components.size(); i++) {
			if (components.get(i).getId().equals(selected.getId()))
				index = i;
		}
		tableComboController.select(index);
	}

	private void show(T component) {
		// Order matters: the detach and the dispose belong to the old component, so they must
		// happen before selected is replaced.
		if (selected != null)
			selected.eAdapters().remove(dirtyMarker);
		if (bindingContext != null)
			bindingContext.dispose();
		selected = component;
		bindingContext = new DataBindingContext();
		// The new context is handed to ValidationChecker in place of the disposed one.
		ValidationChecker.setDataBindingContext(bindingContext);
		generalInfoController.bindData(bindingContext, selected);
		imageController.bindData(bindingContext, selected);
		tenderTextController.bindData(bindingContext, selected);
		// Subclass bindings run after the base widgets are bound, with selected already set.
		initConcreteDataBinding(bindingContext);
		// Attached after all bindings, so notifications raised while binding never reach the dirty
		// marker.
		selected.eAdapters().add(dirtyMarker);
		// Lays out the whole widget tree again after new content has been bound.
		composite.layout(true, true);
	}

	private void save() {
		// An invalid component is not saved, and the dirty flag stays as it was.
		if (!ValidationChecker.isComponentValid()) {
			ValidationChecker.showSaveComponentErrorFrame();
			return;
		}
		// The dirty flag is cleared only when the persistence layer reports success. On failure
		// the part stays dirty.
		if (persistenceLayer.save())
			composite.setDirty(false);
	}

	/**
	 * Binds the widgets of the subclass to {@link #selected}.
	 */
	protected void initConcreteDataBinding(DataBindingContext context) {
	}

	/**
	 * The cells of the component's row in the table combo, one per column.
	 */
	protected abstract void fillTableItem(TableItem item, T component);

	/**
	 * Sets the cells of a row; null shows as an empty cell.
	 */
	protected static void setTexts(TableItem item, Object... values) {
		// Cell i takes values[i], so the order of the arguments is the column order. Values that
		// are not strings, such as a StringJoiner, show through toString.
		for (int i = 0; i < values.length; i++)
			item.setText(i, values[i] == null ? "" : values[i].toString());
	}
}

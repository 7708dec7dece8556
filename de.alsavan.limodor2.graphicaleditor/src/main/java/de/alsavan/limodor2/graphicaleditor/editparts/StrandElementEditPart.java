/*
 * Edit parts for single strand elements build on this base, which pairs an element model with its
 * figure and serves it to the properties view. On activation an attribute adapter on the model
 * reports each change; a changed component reference goes first to handleComponentChanged, then
 * the parent strand part lays the strand out again and calls updateFigure. Delete and create
 * requests from the installed policies become strand commands built from the parent's strand.
 * Property reads and writes go through current(), so a part removed by undo still reaches the part
 * that shows the same model now. Subclasses supply the figure and may override the hooks.
 */
package de.alsavan.limodor2.graphicaleditor.editparts;

import de.alsavan.limodor2.graphicaleditor.commands.DeleteBetweenTubingsCommand;
import de.alsavan.limodor2.graphicaleditor.commands.InsertElementCommand;
import de.alsavan.limodor2.graphicaleditor.commands.StrandCopyCommand;
import de.alsavan.limodor2.graphicaleditor.editpolicy.CreateEditPolicy;
import de.alsavan.limodor2.graphicaleditor.component.ComponentAdapterInfo;
import de.alsavan.limodor2.graphicaleditor.component.ComponentCompatibility;
import de.alsavan.limodor2.graphicaleditor.figures.BaseElementFigure;
import de.alsavan.limodor2.graphicaleditor.ui.properties.DataSource;
import de.alsavan.limodor2.graphicaleditor.ui.properties.ForwardingPropertySource;
import de.alsavan.limodor2.graphicaleditor.ui.properties.PropertyKey;
import de.alsavan.limodor2.graphicaleditor.ui.properties.supplies.FloorPropertiesData;
import de.alsavan.limodor2.graphicaleditor.util.SetAttributeContentAdapter;
import de.alsavan.limodor2.graphicaleditor.util.StrandHelper;
import de.alsavan.limodor2.masterdata.model.StrandType;
import de.alsavan.limodor2.masterdata.model.interfaces.ComponentDAO;
import de.alsavan.limodor2.model.masterdata.Component;
import de.alsavan.limodor2.model.projectdata.Project;
import de.alsavan.limodor2.model.projectdata.ProjectBlower;
import de.alsavan.limodor2.model.projectdata.ProjectExhaustHood;
import de.alsavan.limodor2.model.projectdata.ProjectFan;
import de.alsavan.limodor2.model.projectdata.Strand;
import de.alsavan.limodor2.model.projectdata.StrandRoot;
import de.alsavan.limodor2.model.stranddata.AbstractTubingElement;
import de.alsavan.limodor2.model.stranddata.BaseElement;
import de.alsavan.limodor2.model.stranddata.InElement;
import de.alsavan.limodor2.model.stranddata.OutElement;
import de.alsavan.limodor2.model.stranddata.Connection;
import de.alsavan.limodor2.model.stranddata.HasSupplies;
import de.alsavan.limodor2.model.stranddata.StrandElement;
import de.alsavan.limodor2.model.stranddata.StranddataPackage;
import de.alsavan.limodor2.model.util.Action1;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.eclipse.draw2d.IFigure;
import org.eclipse.e4.core.contexts.ContextInjectionFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.gef.EditPartViewer;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editparts.AbstractGraphicalEditPart;
import org.eclipse.gef.editpolicies.ComponentEditPolicy;
import org.eclipse.gef.editpolicies.NonResizableEditPolicy;
import org.eclipse.gef.editpolicies.SelectionEditPolicy;
import org.eclipse.gef.requests.CreateRequest;
import org.eclipse.gef.requests.GroupRequest;
import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertySource;

/**
 * Base of the edit parts of strand elements: makes the figure, follows attribute changes of the
 * element (the strand part then lays the strand out again) and serves the properties view.
 */
public abstract class StrandElementEditPart<M extends BaseElement, F extends BaseElementFigure> extends AbstractGraphicalEditPart implements IPropertySource {

	/**
	 * These key arrays must stay declared above DESCRIPTORS and CALC_DESCRIPTORS, because static
	 * fields initialize in order and descriptors() reads them; otherwise it would loop over null.
	 */
	private static final PropertyKey[] BASE = { PropertyKey.NAME, PropertyKey.DESCRIPTION, PropertyKey.AMOUNT, PropertyKey.NUMBERING,
			PropertyKey.GROUP_CALCULATION };
	private static final PropertyKey[] CALC = { PropertyKey.INNER_DIAMETER, PropertyKey.PRESSURE_LOSS, PropertyKey.AIRFLOW,
			PropertyKey.FLOW_SPEED };
	/**
	 * Shared by every instance that does not override getPropertyDescriptors; subclasses build
	 * their own arrays through baseProperties and calcProperties with extra keys.
	 */
	private static final IPropertyDescriptor[] DESCRIPTORS = baseProperties();
	private static final IPropertyDescriptor[] CALC_DESCRIPTORS = calcProperties();

	private SetAttributeContentAdapter adapter;
	private EditPartViewer viewer;

	public StrandElementEditPart(M model) {
		setModel(model);
	}

	/**
	 * The base keys (component, description, amount, number, calculation group) plus the given ones.
	 */
	protected static IPropertyDescriptor[] baseProperties(PropertyKey... keys) {
		return descriptors(BASE, keys);
	}

	/**
	 * The calculation keys (diameter, pressure loss, airflow, flow speed) plus the given ones.
	 */
	protected static IPropertyDescriptor[] calcProperties(PropertyKey... keys) {
		return descriptors(CALC, keys);
	}

	/**
	 * Keeps order, base keys first and the extra keys after them, so the properties view lists the
	 * fixed keys at the top; duplicates are not removed.
	 */
	private static IPropertyDescriptor[] descriptors(PropertyKey[] first, PropertyKey[] more) {
		List<IPropertyDescriptor> list = new ArrayList<>();
		for (PropertyKey k : first)
			list.add(k.descriptor);
		for (PropertyKey k : more)
			list.add(k.descriptor);
		return list.toArray(new IPropertyDescriptor[list.size()]);
	}

	@SuppressWarnings("unchecked")
	@Override
	public M getModel() {
		// The constructor stores an M, so this unchecked cast holds for every model set through
		// it.
		return (M) super.getModel();
	}

	@SuppressWarnings("unchecked")
	@Override
	public F getFigure() {
		return (F) super.getFigure();
	}

	@Override
	public StrandEditPart getParent() {
		return (StrandEditPart) super.getParent();
	}

	protected Strand getStrand() {
		return getParent().getModel();
	}

	@Override
	protected IFigure createFigure() {
		return newFigure();
	}

	protected abstract F newFigure();

	/**
	 * Called after each layout; parts whose figure shows model values update it here.
	 */
	protected void updateFigure() {
	}

	@Override
	protected void createEditPolicies() {
		installEditPolicy(EditPolicy.COMPONENT_ROLE, new ComponentEditPolicy() {
			@Override
			protected Command getDeleteCommand(GroupRequest request) {
				return deletePolicy();
			}
		});
		installEditPolicy(EditPolicy.PRIMARY_DRAG_ROLE, addSelectionEditPolicy());
		// Makes this element the target of palette creation, and the insert uses the strand type
		// stored on this element's figure.
		installEditPolicy(EditPolicy.CONTAINER_ROLE, new CreateEditPolicy() {
			@Override
			protected Command create(CreateRequest request) {
				return insertPolicy(request, getFigure().strandType, getStrand(), (BaseElement) request.getNewObject());
			}
		});
	}

	/**
	 * Elements inside a strand can be selected but not dragged; parts that may move override this.
	 */
	protected SelectionEditPolicy addSelectionEditPolicy() {
		NonResizableEditPolicy policy = new NonResizableEditPolicy();
		policy.setDragAllowed(false);
		return policy;
	}

	@Override
	public void activate() {
		super.activate();
		// The adapter reports attribute changes for the model's own instance class.
		adapter = new SetAttributeContentAdapter(getModel(), getModel().eClass().getInstanceClass()) {
			@Override
			protected void handleAttributeChanged(int featureId, Notification notification) {
				StrandElementEditPart.this.handleAttributeChanged(featureId, notification);
			}
		};
		getModel().eAdapters().add(adapter);
		// The viewer is kept here because a part that undo has removed has no parent, and
		// getViewer reaches the viewer through the parent chain; current() needs it then.
		viewer = getViewer();
	}

	@Override
	public void deactivate() {
		// The adapter is removed before super.deactivate, so a model change made while the part is
		// taken down no longer reaches this part.
		getModel().eAdapters().remove(adapter);
		super.deactivate();
	}

	/**
	 * A changed component goes to handleComponentChanged; then the strand is laid out again.
	 */
	protected void handleAttributeChanged(int featureId, Notification n) {
		// The notification's old value is passed, because the new component is already on the
		// model.
		if (n.getFeature() == StranddataPackage.Literals.STRAND_ELEMENT__REFERENCE)
			handleComponentChanged((Component) n.getOldValue());
		// After undo removes this part its parent is null; the change is then left for the part
		// that shows the model now.
		if (getParent() != null)
			getParent().refreshVisuals(getModel());
	}

	protected void handleComponentChanged(Component old) {
	}

	protected boolean showNumber(Numbering numbering) {
		// By default a number is shown only when numbering is FULL.
		return numbering == Numbering.FULL;
	}

	protected boolean showDescriptionAsLabel() {
		return false;
	}

	boolean isNumberShown(Numbering numbering) {
		return showNumber(numbering);
	}

	boolean isDescriptionShown() {
		return showDescriptionAsLabel();
	}

	// ---------------------------------------------------------------- editing

	/**
	 * An in-line element other than a tubing goes out of the line; others are not deleted.
	 */
	public StrandCopyCommand deletePolicy() {
		M m = getModel();
		// An element counts as in-line when it is both an InElement and an OutElement; tubings are
		// excluded. Any other element gets null, and GEF then treats the element as not deletable.
		if (m instanceof InElement && m instanceof OutElement && !(m instanceof AbstractTubingElement))
			return DeleteBetweenTubingsCommand.create(getStrand(), (InElement) m, (OutElement) m);
		return null;
	}

	/**
	 * Adds a new element at this element (see InsertElementCommand), null where it cannot go.
	 */
	public StrandCopyCommand insertPolicy(CreateRequest request, StrandType type, Strand strand, BaseElement element) {
		return InsertElementCommand.create(strand, type, getModel(), element);
	}

	/**
	 * A copy of the element without its connections.
	 */
	public BaseElement getCopy() {
		// EcoreUtil.copy copies the element with its contained connections. Clearing each
		// connection's target keeps the copy from pointing at the original's neighbours.
		BaseElement copy = EcoreUtil.copy(getModel());
		for (Connection c : copy.getConnections())
			c.setTo(null);
		return copy;
	}

	/**
	 * Here the action runs at once with no check; subclasses may override this to check first.
	 */
	protected void validateBeforePerformingAction(Action1<StrandElementEditPart<M, F>> action) {
		action.run(this);
	}

	public void setComponent(StrandRoot strandRoot, Component component) {
		getParent().getComponentSetter().setComponent(strandRoot, getModel(), component);
	}

	protected HasSupplies getSupplies() {
		return getModel() instanceof HasSupplies ? (HasSupplies) getModel() : null;
	}

	/**
	 * Components offered for the element: the project's fans of the same kind, or the master data
	 * components of the reference's type. Null when the element has no component.
	 */
	public List<ComponentAdapterInfo> getComponents() {
		// Elements without a component reference have nothing to choose from, so the name property
		// gets a DataSource with selection -1 and null options.
		Component ref = getModel().getComponentReference();
		if (ref == null)
			return null;
		Collection<? extends Component> all;
		Project project = getParent().getProject();
		// The type checks run before the airclean membership test, so a blower or exhaust hood
		// that is also in the airclean list is offered among its own kind. Without a project, fans
		// fall through to the master data branch.
		if (ref instanceof ProjectFan && project != null) {
			if (ref instanceof ProjectBlower)
				all = project.getProjectBlower();
			else if (ref instanceof ProjectExhaustHood)
				all = project.getProjectExhaustHoods();
			else if (project.getAircleanFans().contains(ref))
				all = project.getAircleanFans();
			else
				all = project.getProjectFans();
		} else {
			@SuppressWarnings("unchecked")
			Class<Component> clazz = (Class<Component>) ref.eClass().getInstanceClass();
			// A ComponentDAO is made through the injection factory with no context on each call
			// and loads every component of the reference's concrete class.
			all = ContextInjectionFactory.make(ComponentDAO.class, null).getAll(clazz);
		}
		// The candidates are filtered by compatibility with this element and its strand type
		// before being offered.
		return ComponentCompatibility.check(getFigure().strandType, getModel(), all);
	}

	// ---------------------------------------------------------------- properties

	@Override
	public Object getEditableValue() {
		return this;
	}

	@Override
	public IPropertyDescriptor[] getPropertyDescriptors() {
		return DESCRIPTORS;
	}

	public IPropertyDescriptor[] getCalculationPropertyDescriptors() {
		return CALC_DESCRIPTORS;
	}

	@Override
	public Object getPropertyValue(Object id) {
		return current().formatObjectValue(id);
	}

	@Override
	public void setPropertyValue(Object id, Object value) {
		StrandElementEditPart<?, ?> part = current();
		part.setChildPropertyValue((PropertyKey) id, value);
		// The refresh goes through the live part's parent, because this part's parent is null
		// after undo.
		part.getParent().refreshVisuals(getModel());
	}

	/**
	 * The part that shows the model now: a property command kept over the undo and redo of the
	 * element's insertion holds the part that the undo removed.
	 */
	private StrandElementEditPart<?, ?> current() {
		// For example, insert an element, open a property command on it, undo and redo: this part
		// is detached, so the registry lookup by model returns the new part.
		return getParent() != null ? this : (StrandElementEditPart<?, ?>) viewer.getEditPartRegistry().get(getModel());
	}

	@Override
	public boolean isPropertySet(Object id) {
		return false;
	}

	@Override
	public void resetPropertyValue(Object id) {
	}

	/**
	 * The value shown for a key: numbers as text with two decimals.
	 */
	protected Object formatObjectValue(Object key) {
		// With the default locale format, 3.14159 becomes "3.14", or "3,14" where the comma is the
		// decimal sign; integers and strings pass unchanged, and null becomes "".
		Object value = getChildPropertyValue((PropertyKey) key);
		if (value instanceof Double || value instanceof Float)
			return valueToString(((Number) value).doubleValue());
		return value == null ? "" : value;
	}

	protected static String valueToString(double value) {
		return String.format("%.2f", value);
	}

	public Object getChildPropertyValue(PropertyKey key) {
		M model = getModel();
		switch (key) {
		case NAME: {
			List<ComponentAdapterInfo> components = getComponents();
			// The DataSource holds the index of the current component within the offered list, or
			// -1 when it is missing or there is no list.
			return new DataSource<>(indexOf(components, model.getComponentReference()), components);
		}
		case DESCRIPTION:
			return model.getDescription();
		case AMOUNT:
			// Amount and inner diameter are returned as strings, so formatObjectValue does not
			// round them to two decimals.
			return model instanceof StrandElement ? String.valueOf(((StrandElement<?>) model).getAmount()) : "";
		case NUMBERING:
			return model.getNumber() == null ? "" : model.getNumber();
		case GROUP_CALCULATION:
			// The calculation group is a nested property source that forwards to this part with
			// the calculation descriptors.
			return new ForwardingPropertySource(getCalculationPropertyDescriptors(), this);
		case PLANNED_AIRFLOW_FIX:
			return model instanceof StrandElement ? ((StrandElement<?>) model).getPlannedAirFlow() : null;
		case AIRFLOW:
			return model.getAirflow();
		case FLOW_SPEED:
			return model.getFlowSpeed();
		case PRESSURE_LOSS:
			return model.getPressureLoss();
		case INNER_DIAMETER:
			return String.valueOf(model.getInnerDiameter());
		case SUPPLIES:
			return new FloorPropertiesData(getStrand(), getSupplies());
		default:
			return null;
		}
	}

	/**
	 * Only name, description and amount are written here; every other key is ignored and stays
	 * read-only.
	 */
	public void setChildPropertyValue(PropertyKey key, Object value) {
		M model = getModel();
		switch (key) {
		case NAME: {
			DataSource<?> ds = (DataSource<?>) value;
			// The chosen index must be inside the option list and point at an entry; otherwise the
			// component is left as it is.
			if (ds.options != null && ds.selected >= 0 && ds.selected < ds.options.size() && ds.options.get(ds.selected) != null) {
				Component c = ((ComponentAdapterInfo) ds.options.get(ds.selected)).component;
				// The component is set through the parent's component setter, with the root of the
				// strand that contains this element.
				setComponent(StrandHelper.findRoot(getStrand(), model), c);
			}
			break;
		}
		case DESCRIPTION:
			model.setDescription((String) value);
			break;
		case AMOUNT:
			try {
				if (model instanceof StrandElement)
					((StrandElement<?>) model).setAmount(Math.max(1, Integer.parseInt(((String) value).trim())));
			} catch (NumberFormatException e) {
				// keep the amount
			}
			break;
		default:
			break;
		}
	}

	private static int indexOf(List<ComponentAdapterInfo> components, Component c) {
		if (components == null || c == null)
			return -1;
		for (int i = 0; i < components.size(); i++) {
			ComponentAdapterInfo info = components.get(i);
			// A component matches by identity or by an equal non-null id, so a reloaded instance
			// of the same component is still found.
			if (info != null && (info.component == c || info.component.getId() != null && info.component.getId().equals(c.getId())))
				return i;
		}
		return -1;
	}

	@Override
	public String toString() {
		// Prints the class name and the element number in brackets, for example TPieceEditPart[7].
		return getClass().getSimpleName() + Arrays.asList(getModel().getNumber());
	}
}

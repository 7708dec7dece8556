/*
 * Edit part of a whole strand. Its children are floor label parts followed by the element parts of
 * every root, sorted by drawing order. refreshVisuals runs the layout: it updates the element
 * figures, calls Layouter, pins each figure at its laid-out bounds, and then rebuilds the dashed
 * floor lines and the number and description labels on their own layers. The part also supplies
 * the strand's name, DIN 18017 state and calculated flag to the property sheet, and turns creation
 * requests into root insertions.
 */
package de.alsavan.limodor2.graphicaleditor.editparts;

import de.alsavan.limodor2.graphicaleditor.commands.AddRootCommand;
import de.alsavan.limodor2.graphicaleditor.commands.StrandCopyCommand;
import de.alsavan.limodor2.graphicaleditor.editpolicy.CreateEditPolicy;
import de.alsavan.limodor2.graphicaleditor.component.ComponentSetter;
import de.alsavan.limodor2.graphicaleditor.editor.GraphicalEditor;
import de.alsavan.limodor2.graphicaleditor.editor.LabelDescriptor;
import de.alsavan.limodor2.graphicaleditor.editor.ProjectGetter;
import de.alsavan.limodor2.graphicaleditor.figures.BetterLabel;
import de.alsavan.limodor2.graphicaleditor.layout.LayoutResults;
import de.alsavan.limodor2.graphicaleditor.layout.Layouter;
import de.alsavan.limodor2.graphicaleditor.ui.properties.DIN18017State;
import de.alsavan.limodor2.graphicaleditor.ui.properties.DataSource;
import de.alsavan.limodor2.graphicaleditor.ui.properties.PropertyKey;
import de.alsavan.limodor2.graphicaleditor.util.DPIScaling;
import de.alsavan.limodor2.graphicaleditor.util.FigureMap;
import de.alsavan.limodor2.masterdata.model.interfaces.ProjectFanDAO;
import de.alsavan.limodor2.model.projectdata.Floor;
import de.alsavan.limodor2.model.projectdata.Project;
import de.alsavan.limodor2.model.projectdata.Strand;
import de.alsavan.limodor2.model.projectdata.StrandRoot;
import de.alsavan.limodor2.model.stranddata.BaseElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.FreeformLayer;
import org.eclipse.draw2d.FreeformLayout;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.Polyline;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.requests.CreateRequest;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.SnapToGrid;
import org.eclipse.gef.SnapToHelper;
import org.eclipse.gef.editparts.AbstractGraphicalEditPart;
import org.eclipse.gef.editparts.LayerManager;
import org.eclipse.swt.graphics.Font;
import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertySource;

/**
 * The strand: its children are the elements of all roots and the floors. It lays the strand out
 * (after loading, after each redraw notification of the strand and after element changes), draws
 * the floor lines and the element labels, and shows the strand's own properties.
 */
public class StrandEditPart extends AbstractGraphicalEditPart implements IPropertySource {

	/**
	 * Event type of StrandHelper.triggerRedraw.
	 */
	public static final int REDRAW = 11;
	/**
	 * Horizontal gap in pixels between an element figure's right edge and its labels.
	 */
	private static final int LABEL_GAP = 4;
	/**
	 * Built once and shared; this order is the order the strand properties use.
	 */
	private static final IPropertyDescriptor[] DESCRIPTORS = { PropertyKey.STRAND_NAME.descriptor, PropertyKey.DIN_18017.descriptor,
			PropertyKey.CALCULATED.descriptor };

	private final GraphicalEditor editor;
	private final ProjectGetter projectGetter;
	private final ComponentSetter componentSetter;
	private final ProjectFanDAO projectFanDAO;
	/**
	 * Passed to each part's isNumberShown to decide which number labels appear.
	 */
	private Numbering numbering;
	/**
	 * Not final, because refreshChildren replaces it with a map built from the current children.
	 */
	private FigureMap figureMap = new FigureMap();
	/**
	 * For each element part, its labels keyed by descriptor; the TreeMap keeps NUMBER above
	 * DESCRIPTION.
	 */
	private final LabelMap labelMap = new LabelMap();
	/**
	 * Floor lines this part put on the floor line layer, so they can be removed again before the
	 * next layout.
	 */
	private final List<IFigure> floorLines = new ArrayList<>();
	/**
	 * Null until the first layout; getWarning and getBounds handle that case.
	 */
	private LayoutResults layoutResults;
	/**
	 * Guards refreshVisuals against being entered again while a layout is running.
	 */
	private boolean layouting;

	/**
	 * Reacts only to REDRAW events on the strand; every other notification is ignored.
	 */
	private final AdapterImpl redrawListener = new AdapterImpl() {
		@Override
		public void notifyChanged(Notification msg) {
			if (msg.getEventType() == REDRAW) {
				refreshChildren();
				refreshVisuals(null);
			}
		}
	};

	public StrandEditPart(GraphicalEditor editor, ProjectGetter projectGetter, Strand strand, ComponentSetter componentSetter,
			ProjectFanDAO projectFanDAO, Numbering numbering) {
		this.editor = editor;
		this.projectGetter = projectGetter;
		// Without an injected setter a new plain one is used, so getComponentSetter never returns
		// null.
		this.componentSetter = componentSetter == null ? new ComponentSetter() : componentSetter;
		this.projectFanDAO = projectFanDAO;
		this.numbering = numbering;
		setModel(strand);
	}

	@Override
	public Strand getModel() {
		return (Strand) super.getModel();
	}

	public FigureMap getFigureMap() {
		return figureMap;
	}

	public ProjectFanDAO getProjectFanDAO() {
		return projectFanDAO;
	}

	ComponentSetter getComponentSetter() {
		return componentSetter;
	}

	public Project getProject() {
		// Without a getter there is no project; with a Lazy getter, the project may be loaded on
		// this call.
		return projectGetter == null ? null : projectGetter.get();
	}

	public String getProjectName() {
		return editor == null ? null : editor.getProjectName();
	}

	public StrandElementEditPart<?, ?> getEditPartOf(BaseElement element) {
		return figureMap.getEditPart(element);
	}

	public Numbering getNumbering() {
		return numbering;
	}

	public void setNumbering(Numbering numbering) {
		this.numbering = numbering;
		refreshLabels();
	}

	public String getWarning() {
		return layoutResults == null ? null : layoutResults.warning;
	}

	/**
	 * An empty rectangle before any layout. Example: layout bounds (0,0,100,200) and a label at
	 * (104,0,30,12) give (0,0,134,200).
	 */
	public Rectangle getBounds() {
		if (layoutResults == null)
			return new Rectangle();
		// with the element labels, so a rendered strand shows them whole
		Rectangle bounds = layoutResults.bounds.getCopy();
		for (Label label : allLabels())
			bounds.union(label.getBounds());
		return bounds;
	}

	/**
	 * Places a blow-out or an outside vent (with what hangs on it) freely as a new strand root;
	 * null for other elements. The layout puts each root right of the others.
	 */
	public StrandCopyCommand insertPolicy(BaseElement element, Point absoluteLocation) {
		// The drop location is not used; AddRootCommand decides which elements qualify.
		return AddRootCommand.create(getModel(), element);
	}

	@Override
	protected IFigure createFigure() {
		FreeformLayer layer = new FreeformLayer();
		layer.setLayoutManager(new FreeformLayout());
		return layer;
	}

	@Override
	protected void createEditPolicies() {
		installEditPolicy(EditPolicy.CONTAINER_ROLE, new CreateEditPolicy() {
			@Override
			protected Command create(CreateRequest request) {
				// The new object must be a BaseElement; a null command refuses the drop.
				return insertPolicy((BaseElement) request.getNewObject(), request.getLocation());
			}
		});
	}

	/**
	 * Floors first (background), then the elements of all roots in drawing order.
	 */
	@Override
	protected List<Object> getModelChildren() {
		List<Object> children = new ArrayList<>();
		// Floors come first, so their figures are added first and lie beneath the elements.
		children.addAll(getModel().getFloors());
		List<BaseElement> elements = new ArrayList<>();
		for (StrandRoot root : getModel().getRoots())
			elements.addAll(root.getElements());
		// Sorting across all roots makes later elements paint over earlier ones, because
		// addChildVisual appends each figure.
		elements.sort(ElementDrawingOrder.EOBJECT_COMPARATOR);
		children.addAll(elements);
		return children;
	}

	@Override
	protected void refreshChildren() {
		super.refreshChildren();
		List<GraphicalEditPart> parts = new ArrayList<>();
		for (Object child : getChildren())
			parts.add((GraphicalEditPart) child);
		// Rebuilt after every child change, so lookups by element always match the current parts.
		figureMap = new FigureMap(parts);
	}

	/**
	 * Also lays the strand out, so a reloaded strand is drawn.
	 */
	@Override
	public void refresh() {
		super.refresh();
		// Lays out after the children are rebuilt; a reloaded strand would otherwise keep its old
		// positions.
		refreshVisuals(null);
	}

	@Override
	public void activate() {
		super.activate();
		// The listener is attached only while the part is active and taken off in deactivate.
		getModel().eAdapters().add(redrawListener);
	}

	@Override
	public void deactivate() {
		getModel().eAdapters().remove(redrawListener);
		// Labels and floor lines sit on layers outside this part's figure, so deactivation has to
		// remove them explicitly.
		clearLayer(GraphicalEditor.LABEL_LAYER, new ArrayList<IFigure>(allLabels()));
		clearLayer(GraphicalEditor.FLOOR_LINE_LAYER, floorLines);
		super.deactivate();
	}

	/**
	 * Lays the strand out again; changed is the element whose figure changed, or null.
	 */
	public LayoutResults refreshVisuals(BaseElement changed) {
		// A nested call, for example from a figure update, gets the previous results instead of
		// starting a second layout.
		if (layouting)
			return layoutResults;
		layouting = true;
		try {
			// Figures are updated first, so the layout sees current lengths, flips and straight
			// display.
			for (StrandElementEditPart<?, ?> part : figureMap.values())
				part.updateFigure();
			layoutResults = Layouter.layout(getModel(), figureMap);
			// If the floors changed, the children are rebuilt so that each floor has a label part
			// before refreshFloors places them; this also replaces figureMap.
			if (getModel().getFloors().size() != countFloorChildren())
				refreshChildren();
			IFigure content = getFigure();
			for (StrandElementEditPart<?, ?> part : figureMap.values())
				content.setConstraint(part.getFigure(), part.getFigure().getBounds().getCopy());
			refreshFloors();
			refreshLabels();
			content.revalidate();
			content.repaint();
			return layoutResults;
		} finally {
			// Cleared even if the layout throws, so later refreshes still run.
			layouting = false;
		}
	}

	private int countFloorChildren() {
		int n = 0;
		for (Object child : getChildren())
			if (child instanceof FloorLabelEditPart)
				n++;
		return n;
	}

	private IFigure getLayerOrNull(Object key) {
		// Without a viewer or layer manager, as when headless or before the part is attached,
		// callers get null and skip their layer work.
		if (getViewer() == null)
			return null;
		LayerManager manager = (LayerManager) getViewer().getEditPartRegistry().get(LayerManager.ID);
		return manager == null ? null : manager.getLayer(key);
	}

	private void clearLayer(Object key, List<IFigure> figures) {
		IFigure layer = getLayerOrNull(key);
		// Only figures still on that layer are removed, but the list is always emptied.
		if (layer != null)
			for (IFigure f : figures)
				if (f.getParent() == layer)
					layer.remove(f);
		figures.clear();
	}

	/**
	 * Dashed lines across the strand at each floor line; the floor labels stand right of the
	 * strand, below their floor's upper line.
	 */
	private void refreshFloors() {
		clearLayer(GraphicalEditor.FLOOR_LINE_LAYER, floorLines);
		IFigure layer = getLayerOrNull(GraphicalEditor.FLOOR_LINE_LAYER);
		Rectangle b = layoutResults.bounds;
		// Lines run from 20 left of the strand to 140 right of it, past the floor names, which
		// start at right plus 40.
		int left = b.x - 20;
		int right = b.right() + 140;
		List<Integer> lines = layoutResults.floorLines;
		if (layer != null) {
			for (int y : lines) {
				Polyline line = new Polyline();
				line.setLineStyle(Graphics.LINE_DASH);
				line.setForegroundColor(ColorConstants.gray);
				line.addPoint(new Point(left, y));
				line.addPoint(new Point(right, y));
				layer.add(line);
				floorLines.add(line);
			}
		}
		for (Object child : getChildren()) {
			if (child instanceof FloorLabelEditPart) {
				FloorLabelEditPart part = (FloorLabelEditPart) child;
				int level = part.getModel().getFloorNumber();
				// The floor count handed over is one more than the number of lines between floors.
				part.setText(Floor.getFloorText(part.getModel(), lines.size() + 1, level));
				// Level 0 starts at the top of the strand; level n starts at line n-1, capped at
				// the last line. With lines [100,200], level 1 gives 100 and level 5 gives 200.
				int top = level == 0 ? b.y : lines.get(Math.min(level, lines.size()) - 1);
				part.getFigure().setFont(font());
				Dimension size = part.getFigure().getPreferredSize();
				// Each name sits 40 to the right of the strand and 2 below its floor's upper line,
				// at its preferred size.
				getFigure().setConstraint(part.getFigure(), new Rectangle(new Point(b.right() + 40, top + 2), size));
			}
		}
	}

	/**
	 * The strand figure's font; without a canvas (headless) the unscaled font.
	 */
	private Font font() {
		// Sizes are measured with this font, so labels keep the same size with or without a
		// canvas.
		return getFigure().getFont() != null ? getFigure().getFont() : DPIScaling.UNSCALED_FONT;
	}

	private List<Label> allLabels() {
		List<Label> labels = new ArrayList<>();
		for (TreeMap<LabelDescriptor, Label> m : labelMap.values())
			labels.addAll(m.values());
		return labels;
	}

	/**
	 * Number and description labels to the right of each element, one below the other.
	 */
	private void refreshLabels() {
		// Old labels are removed from wherever they hang and the map is emptied, even when there
		// is no layer; new labels are made only when the layer exists.
		IFigure layer = getLayerOrNull(GraphicalEditor.LABEL_LAYER);
		for (Label l : allLabels())
			if (l.getParent() != null)
				l.getParent().remove(l);
		labelMap.clear();
		if (layer == null)
			return;
		for (StrandElementEditPart<?, ?> part : figureMap.values()) {
			TreeMap<LabelDescriptor, Label> labels = new TreeMap<>();
			BaseElement e = part.getModel();
			// The number label needs the part to show numbers under the current numbering and a
			// non-empty number.
			if (part.isNumberShown(numbering) && e.getNumber() != null && !e.getNumber().isEmpty())
				labels.put(LabelDescriptor.NUMBER, new BetterLabel(e.getNumber()));
			if (part.isDescriptionShown() && !e.getDescription().isEmpty())
				labels.put(LabelDescriptor.DESCRIPTION, new BetterLabel(e.getDescription()));
			if (labels.isEmpty())
				continue;
			// Labels start at the figure's top edge and stack downwards. Example: figure
			// (10,20,50,30) puts a 12 high number label at (64,20) and the description at (64,32).
			Rectangle fb = part.getFigure().getBounds();
			int y = fb.y;
			for (Map.Entry<LabelDescriptor, Label> entry : labels.entrySet()) {
				Label label = entry.getValue();
				label.setFont(font());
				Dimension size = label.getPreferredSize();
				label.setBounds(new Rectangle(fb.right() + LABEL_GAP, y, size.width, size.height));
				layer.add(label);
				y += size.height;
			}
			// Parts with no labels get no entry in the map.
			labelMap.put(part, labels);
		}
	}

	@Override
	public Object getAdapter(@SuppressWarnings("rawtypes") Class key) {
		// A grid snap helper is given only when the viewer's grid property is TRUE; this needs a
		// viewer.
		if (key == SnapToHelper.class && Boolean.TRUE.equals(getViewer().getProperty(SnapToGrid.PROPERTY_GRID_ENABLED)))
			return new SnapToGrid(this);
		return super.getAdapter(key);
	}

	@Override
	protected void addChildVisual(EditPart childEditPart, int index) {
		// The index is ignored, so a new child figure always goes on top of those already there.
		getFigure().add(((GraphicalEditPart) childEditPart).getFigure());
	}

	/**
	 * Frees the edit parts and the layer figures (also used headless by VirtualGEF).
	 */
	public void dispose() {
		// Deactivating first removes the listener and the layer figures. Children are removed from
		// a copy, because removeChild changes the live list.
		if (isActive())
			deactivate();
		for (Object child : new ArrayList<>(getChildren()))
			removeChild((EditPart) child);
	}

	// ---------------------------------------------------------------- properties

	@Override
	public Object getEditableValue() {
		// The part is its own editable value, so the sheet writes back through setPropertyValue.
		return this;
	}

	@Override
	public IPropertyDescriptor[] getPropertyDescriptors() {
		return DESCRIPTORS;
	}

	@Override
	public Object getPropertyValue(Object id) {
		switch ((PropertyKey) id) {
		case STRAND_NAME:
			// Without an editor the name is the empty string.
			return editor == null ? "" : editor.getStrandName();
		case DIN_18017:
			// Selected is the ordinal of the strand's current state, and the options are every
			// state in enum order.
			return new DataSource<>(DIN18017State.get(getModel()).ordinal(), Arrays.asList(DIN18017State.values()));
		case CALCULATED:
			return getModel().isCalculated() ? "Ja" : "Nein";
		default:
			// Keys this part does not know give null.
			return null;
		}
	}

	@Override
	public void setPropertyValue(Object id, Object value) {
		// Only DIN 18017 can be changed, and only on a compatible strand. Picking
		// COMPATIBLE_IGNORED sets the ignore flag; any other choice clears it.
		if (id == PropertyKey.DIN_18017 && getModel().isDin18017Compatible()) {
			DataSource<?> ds = (DataSource<?>) value;
			getModel().setDin18017CompatibilityIgnored(ds.selected == DIN18017State.COMPATIBLE_IGNORED.ordinal());
		}
	}

	@Override
	public boolean isPropertySet(Object id) {
		// No property reports a set value, so the sheet never offers a reset.
		return false;
	}

	@Override
	public void resetPropertyValue(Object id) {
	}
}

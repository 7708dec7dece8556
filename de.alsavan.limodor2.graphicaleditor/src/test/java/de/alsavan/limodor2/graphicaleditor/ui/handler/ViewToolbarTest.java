/*
 * Draws a strand through VirtualGEF with layouting, puts the resulting viewer into an editor built
 * without the workbench, and checks zoom, the grid toggle and the number labels. Each test must
 * call open first, since it sets the fields that the helpers and close use; close releases the
 * VirtualGEF after each test.
 */
package de.alsavan.limodor2.graphicaleditor.ui.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import de.alsavan.limodor2.graphicaleditor.StrandEditorTest;
import de.alsavan.limodor2.graphicaleditor.builder.B;
import de.alsavan.limodor2.graphicaleditor.editor.GraphicalEditor;
import de.alsavan.limodor2.graphicaleditor.util.VirtualGEF;
import de.alsavan.limodor2.model.projectdata.Strand;
import de.alsavan.limodor2.model.stranddata.BaseElement;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

import org.eclipse.draw2d.Label;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.SnapToGrid;
import org.eclipse.gef.SnapToHelper;
import org.eclipse.gef.editparts.LayerManager;
import org.eclipse.gef.editparts.ZoomManager;
import org.junit.After;
import org.junit.Test;

/**
 * Zoom, grid and numbering of the toolbar on a drawn strand.
 */
public class ViewToolbarTest {

	private GraphicalEditor editor;
	private GraphicalViewer viewer;
	private VirtualGEF vgef;

	/**
	 * The strand drawn as without GUI, its viewer put into an editor made without its constructor,
	 * which needs the workbench (as do GEF's zoom actions, so the zoom test runs what they run).
	 */
	private void open(Strand strand) throws Exception {
		vgef = VirtualGEF.withLayouting(strand);
		// The viewer is taken from the edit part of the first root's root element.
		viewer = (GraphicalViewer) vgef.newFigureMap().getEditPart(strand.getRoots().get(0).getRootElement()).getViewer();
		editor = StrandEditorTest.editorWithoutWorkbench();
		// GEF keeps the viewer in a private field, so it is set by reflection; the editor's own
		// setup never ran.
		Field f = org.eclipse.gef.ui.parts.GraphicalEditor.class.getDeclaredField("graphicalViewer");
		f.setAccessible(true);
		f.set(editor, viewer);
	}

	@After
	public void close() {
		vgef.close();
	}

	/** What the toggle handler's execute does with the active editor. */
	private void toggle(GraphicalEditorToggleHandler handler) {
		// Flips the handler's value by passing setValue the negation of getValue.
		handler.setValue(editor, !handler.getValue(editor));
	}

	private Set<String> labels() {
		// Reads the label layer's children, casting each to Label; the set drops repeated texts.
		LayerManager layers = (LayerManager) viewer.getEditPartRegistry().get(LayerManager.ID);
		Set<String> texts = new HashSet<>();
		for (Object o : layers.getLayer(GraphicalEditor.LABEL_LAYER).getChildren())
			texts.add(((Label) o).getText());
		return texts;
	}

	private static Strand strand() {
		// Outside vent, tubing, floor ceiling, tubing, a T-piece with a flipped fan branch, then
		// tubing and cap.
		return B.Out().outsideVent().tubing().floorCeiling().tubing()
				.tpiece(B.Out().fanConnection().flipped(true).singlePipeFan()).flipped(false).tubing().cap().toStrand();
	}

	@Test
	public void zoomInAndOut() throws Exception {
		open(strand());
		ZoomManager zoom = (ZoomManager) editor.getAdapter(ZoomManager.class);
		// Zoom starts at 1.0, and zoomIn followed by zoomOut returns to it within 1e-9.
		assertEquals(1.0, zoom.getZoom(), 1e-9);
		zoom.zoomIn();
		assertTrue(zoom.getZoom() > 1.0);
		zoom.zoomOut();
		assertEquals(1.0, zoom.getZoom(), 1e-9);
	}

	@Test
	public void gridToggles() throws Exception {
		open(strand());
		ShowGridHandler grid = new ShowGridHandler();
		// The grid starts on. One toggle turns both visibility and snapping off; a second turns
		// visibility back on and the contents snap to the grid.
		assertTrue(grid.getValue(editor));
		toggle(grid);
		assertEquals(Boolean.FALSE, viewer.getProperty(SnapToGrid.PROPERTY_GRID_VISIBLE));
		assertEquals(Boolean.FALSE, viewer.getProperty(SnapToGrid.PROPERTY_GRID_ENABLED));
		toggle(grid);
		assertEquals(Boolean.TRUE, viewer.getProperty(SnapToGrid.PROPERTY_GRID_VISIBLE));
		assertTrue(viewer.getContents().getAdapter(SnapToHelper.class) instanceof SnapToGrid);
	}

	@Test
	public void numbersFullOrReduced() throws Exception {
		Strand strand = strand();
		int n = 0;
		// The first root's elements get N1, N2 and so on, so the full labels must be n distinct
		// texts.
		for (BaseElement e : strand.getRoots().get(0).getElements())
			e.setNumber("N" + ++n);
		open(strand);
		CompactNumbersHandler numbers = new CompactNumbersHandler();
		assertTrue(numbers.getValue(editor));
		Set<String> full = labels();
		assertEquals(n, full.size());
		toggle(numbers);
		assertFalse(numbers.getValue(editor));
		Set<String> reduced = labels();
		// The reduced set is not empty, is smaller than n and is a subset of the full set;
		// toggling back restores the full set exactly.
		assertTrue(!reduced.isEmpty() && reduced.size() < n && full.containsAll(reduced));
		toggle(numbers);
		assertEquals(full, labels());
	}
}

/*
 * Builds a small outlet strand with a builder chain, lays it out in a VirtualGEF and checks the
 * figures through a FigureMap. The tests also drive edit parts, commands and the property sheet
 * against the model. Private members of the editor classes are reached by reflection, and two
 * tests create a GraphicalEditor without running its constructor. Several tests create SWT shells
 * or use the display, so they need an SWT display.
 */
package de.alsavan.limodor2.graphicaleditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import de.alsavan.limodor2.graphicaleditor.actions.CombineInletAction;
import de.alsavan.limodor2.graphicaleditor.builder.B;
import de.alsavan.limodor2.graphicaleditor.builder.interfaces.out.AddingToOut;
import de.alsavan.limodor2.graphicaleditor.commands.AddRootCommand;
import de.alsavan.limodor2.graphicaleditor.commands.CombineTwoOutsideVentsCommand;
import de.alsavan.limodor2.graphicaleditor.commands.InsertElementCommand;
import de.alsavan.limodor2.graphicaleditor.commands.StrandCopyCommand;
import de.alsavan.limodor2.graphicaleditor.editor.GraphicalEditor;
import de.alsavan.limodor2.graphicaleditor.editparts.OutsideVentInEditPart;
import de.alsavan.limodor2.graphicaleditor.editparts.StrandElementEditPart;
import de.alsavan.limodor2.graphicaleditor.projectexplorer.StrandNameValidator;
import de.alsavan.limodor2.graphicaleditor.ui.properties.PropertyKey;
import de.alsavan.limodor2.graphicaleditor.util.FigureMap;
import de.alsavan.limodor2.graphicaleditor.util.VirtualGEF;
import de.alsavan.limodor2.masterdata.model.StrandType;
import de.alsavan.limodor2.model.projectdata.Floor;
import de.alsavan.limodor2.model.projectdata.Strand;
import de.alsavan.limodor2.model.stranddata.BarrierCeilingElement;
import de.alsavan.limodor2.model.stranddata.BaseElement;
import de.alsavan.limodor2.model.stranddata.BlowOutElement;
import de.alsavan.limodor2.model.stranddata.FanConnectionElement;
import de.alsavan.limodor2.model.stranddata.InletValveElement;
import de.alsavan.limodor2.model.stranddata.OutletCapElement;
import de.alsavan.limodor2.model.stranddata.OutsideVentInElement;
import de.alsavan.limodor2.model.stranddata.ProjectSinglePipeFanElement;
import de.alsavan.limodor2.model.stranddata.StranddataFactory;
import de.alsavan.limodor2.model.stranddata.TPieceElement;
import de.alsavan.limodor2.model.stranddata.TubingElement;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.DefaultEditDomain;
import org.eclipse.gef.editparts.LayerManager;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.part.EditorPart;
import org.eclipse.ui.part.FileEditorInput;
import org.eclipse.ui.views.properties.IPropertySheetEntry;
import org.eclipse.ui.views.properties.IPropertySheetPage;
import org.eclipse.ui.views.properties.IPropertySource;
import org.eclipse.ui.views.properties.PropertySheetEntry;
import org.eclipse.ui.views.properties.PropertySheetPage;
import org.junit.Test;

/**
 * A strand as the new-strand dialog builds it, laid out and edited through the editor's parts.
 */
public class StrandEditorTest {

	/**
	 * Blow-out on the roof, two floors with one fan branch each.
	 */
	private static Strand twoFloors(boolean fireProtection) {
		// Each call returns the next stage of the chain, so b is reassigned at every step.
		AddingToOut<BlowOutElement, ? extends BaseElement> b = B.Out().outsideVent().tubing();
		// Two passes: each adds a ceiling, tubing, a T-piece with a fan branch and more tubing.
		for (int i = 0; i < 2; i++) {
			// fireProtection chooses barrier ceilings over plain ceilings.
			b = fireProtection ? b.barrierCeiling() : b.floorCeiling();
			b = b.tubing().tpiece(B.Out().fanConnection().flipped(true).singlePipeFan()).flipped(false).tubing();
		}
		return b.cap().toStrand();
	}

	/**
	 * Returns the first match in the first root's element order and fails with the type's name
	 * when there is none.
	 */
	private static <T> T first(Strand s, Class<T> type) {
		for (BaseElement e : s.getRoots().get(0).getElements())
			if (type.isInstance(e))
				return type.cast(e);
		throw new AssertionError(type);
	}

	@Test
	public void newStrandIsDrawnOnItsFloors() {
		Strand strand = twoFloors(true);
		assertEquals(StrandType.OUTLET, strand.getRoots().get(0).getStrandType());
		// 15 elements: vent and tubing, then 6 per floor pass (ceiling, tubing, T-piece,
		// connection, fan, tubing) twice, then the cap, giving 2 + 12 + 1.
		assertEquals(15, strand.getRoots().get(0).getElements().size());
		try (VirtualGEF vgef = VirtualGEF.withLayouting(strand)) {
			FigureMap map = vgef.newFigureMap();
			// Two ceilings split the strand into three floors.
			assertEquals(3, strand.getFloors().size());
			assertEquals("Dachgeschoß", Floor.getFloorText(strand.getFloors().get(0), 3, 0));
			// y grows downward, so "below" means a y value at least the blow-out's y.
			Rectangle top = map.get(strand.getRoots().get(0).getRootElement()).getBounds();
			for (BaseElement e : strand.getRoots().get(0).getElements()) {
				Rectangle r = map.get(e).getBounds();
				assertTrue(e + " below the blow-out", r.y >= top.y);
				if (e instanceof TPieceElement) {
					FanConnectionElement branch = (FanConnectionElement) ((TPieceElement) e).getBranch();
					assertTrue("branch to the right", map.get(branch).getBounds().x >= r.right());
					assertTrue("fan below its connection", map.get(branch.getIn()).getBounds().y >= map.get(branch).getBounds().bottom());
				}
				if (e instanceof BarrierCeilingElement)
					assertTrue(((BarrierCeilingElement) e).getFloor() >= 1);
			}
		}
	}

	@Test
	public void disabledBranchIsGreyed() {
		Strand strand = twoFloors(false);
		TPieceElement t = first(strand, TPieceElement.class);
		// Disabling one T-piece's branch must mark exactly its connection and fan as deactivated,
		// and every other figure must stay active.
		t.setBranchDisabled(true);
		FanConnectionElement branch = (FanConnectionElement) t.getBranch();
		try (VirtualGEF vgef = VirtualGEF.withLayouting(strand)) {
			FigureMap map = vgef.newFigureMap();
			for (BaseElement e : strand.getRoots().get(0).getElements())
				assertEquals(e.toString(), e == branch || e == branch.getIn(), map.get(e).deactivated);
		}
	}

	@Test
	public void fanConnectionShownStraight() {
		Strand strand = twoFloors(false);
		FanConnectionElement fc = first(strand, FanConnectionElement.class);
		try (VirtualGEF vgef = VirtualGEF.withLayouting(strand)) {
			FigureMap map = vgef.newFigureMap();
			// The flag is set after the layout. Refreshing the parent re-lays the figures, and the
			// fan's top then lies above the connection's bottom.
			fc.setDisplayedStraight(true);
			map.getEditPart(fc).getParent().refreshVisuals(null);
			assertTrue("fan beside its connection", map.get(fc.getIn()).getBounds().y < map.get(fc).getBounds().bottom());
		}
	}

	@Test
	public void propertyChangesRedrawTheElement() {
		Strand strand = twoFloors(false);
		try (VirtualGEF vgef = VirtualGEF.withLayouting(strand)) {
			FigureMap map = vgef.newFigureMap();
			ProjectSinglePipeFanElement fan = first(strand, ProjectSinglePipeFanElement.class);
			StrandElementEditPart<?, ?> part = map.getEditPart(fan);
			// Setting the description must write it into the model and add a label with that text
			// to the label layer.
			part.setPropertyValue(PropertyKey.DESCRIPTION, "Bad");
			assertEquals("Bad", fan.getDescription());
			LayerManager layers = (LayerManager) part.getViewer().getEditPartRegistry().get(LayerManager.ID);
			boolean labelled = false;
			for (Object o : layers.getLayer(GraphicalEditor.LABEL_LAYER).getChildren())
				labelled |= o instanceof Label && "Bad".equals(((Label) o).getText());
			assertTrue("description shown next to the fan", labelled);

			TubingElement tubing = first(strand, TubingElement.class);
			part = map.getEditPart(tubing);
			// String.format uses the default locale, so the text is "2,50" or "2.50". The length
			// property must parse the same format and give the same text back.
			String text = String.format("%.2f", 2.5);
			part.setPropertyValue(PropertyKey.LENGTH, text);
			assertEquals(2.5, tubing.getLength(), 1e-9);
			assertEquals(text, part.getPropertyValue(PropertyKey.LENGTH));
			IFigure figure = part.getFigure();
			// The displayed length is changed directly in the model. The next, unrelated property
			// change must still redraw the figure from it, giving a height of 120.
			tubing.setDisplayedLength(120);
			part.setPropertyValue(PropertyKey.DESCRIPTION, "lang");
			assertEquals(120, figure.getBounds().height);
		}
	}

	@Test
	public void propertyRedoneAfterItsElementsInsertionWasUndoneAndRedone() {
		Strand strand = twoFloors(false);
		try (VirtualGEF vgef = VirtualGEF.withLayouting(strand)) {
			// as when the editor's viewer is shown
			vgef.newFigureMap().getEditPart(strand.getRoots().get(0).getRootElement()).getRoot().activate();
			InletValveElement valve = StranddataFactory.eINSTANCE.createInletValveElement();
			StrandCopyCommand insert = InsertElementCommand.create(strand, StrandType.OUTLET, first(strand, OutletCapElement.class), valve);
			insert.execute();
			// The part is taken after execute and before undo, so it is the one a property command
			// made at that point would hold. After redo it must still write into the same valve.
			StrandElementEditPart<?, ?> part = vgef.newFigureMap().getEditPart(valve);
			insert.undo();
			insert.redo();
			// what the property sheet's command does on redo, with the part it was made with
			part.setPropertyValue(PropertyKey.PLANNED_AIRFLOW_CANGEABLE, "45");
			assertEquals(45, valve.getPlannedAirFlow(), 1e-9);
		}
	}

	@Test
	public void combinedVentsAreJoinedOverTheGapBetweenThem() throws Exception {
		Strand strand = twoFloors(false);
		OutsideVentInElement upper = StranddataFactory.eINSTANCE.createOutsideVentInElement(), lower = StranddataFactory.eINSTANCE.createOutsideVentInElement();
		AddRootCommand.create(strand, upper).execute();
		AddRootCommand.create(strand, lower).execute();
		// Without layouting, the bounds set by hand below stay as they are.
		try (VirtualGEF vgef = VirtualGEF.withoutLayouting(strand)) {
			FigureMap map = vgef.newFigureMap();
			OutsideVentInEditPart u = (OutsideVentInEditPart) map.getEditPart(upper), l = (OutsideVentInEditPart) map.getEditPart(lower);
			// Upper spans y 10 to 30 and lower spans y 60 to 90, so the gap between them is 60 −
			// 30 = 30.
			u.getFigure().setBounds(new Rectangle(0, 10, 40, 20));
			l.getFigure().setBounds(new Rectangle(0, 60, 40, 30));
			// selectCommand is private and static, so it is called by reflection. It is given the
			// lower vent first, and the gap is still measured from the upper's bottom to the
			// lower's top.
			java.lang.reflect.Method select = CombineInletAction.class.getDeclaredMethod("selectCommand", List.class);
			select.setAccessible(true);
			Object combine = select.invoke(null, Arrays.asList(l, u));
			Field gap = CombineTwoOutsideVentsCommand.class.getDeclaredField("gap");
			gap.setAccessible(true);
			assertEquals(30, gap.getInt(combine));
		}
	}

	/** An editor made without its constructor, which needs the workbench, so it has no serializer. */
	public static GraphicalEditor editorWithoutWorkbench() throws Exception {
		// allocateInstance creates the object without running any constructor, so all of its
		// fields keep their default values.
		Field f = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
		f.setAccessible(true);
		return (GraphicalEditor) ((sun.misc.Unsafe) f.get(null)).allocateInstance(GraphicalEditor.class);
	}

	@Test
	public void propertyEditsAreUndoableAfterThePropertiesViewWasShownAgain() throws Exception {
		GraphicalEditor editor = editorWithoutWorkbench();
		// editDomain is private in GEF's GraphicalEditor. Setting it by hand gives the editor the
		// command stack that the undo below uses.
		Field f = org.eclipse.gef.ui.parts.GraphicalEditor.class.getDeclaredField("editDomain");
		f.setAccessible(true);
		f.set(editor, new DefaultEditDomain(editor));
		// as the properties view does when it is hidden; its page's control needs the workbench
		((IPropertySheetPage) editor.getAdapter(IPropertySheetPage.class)).dispose();
		PropertySheetPage page = (PropertySheetPage) editor.getAdapter(IPropertySheetPage.class);
		// The root entry is read directly because the page has no control to set a selection on.
		f = PropertySheetPage.class.getDeclaredField("rootEntry");
		f.setAccessible(true);
		PropertySheetEntry root = (PropertySheetEntry) f.get(page);
		// the platform's adapter manager, which finds an edit part's source, is not running here
		root.setPropertySourceProvider(value -> value instanceof IPropertySource ? (IPropertySource) value : null);
		Strand strand = twoFloors(false);
		TubingElement tubing = first(strand, TubingElement.class);
		Shell shell = new Shell();
		try (VirtualGEF vgef = VirtualGEF.withLayouting(strand)) {
			// The tubing's edit part is the only selected object, so the rows are its properties.
			root.setValues(new Object[] { vgef.newFigureMap().getEditPart(tubing) });
			for (IPropertySheetEntry row : root.getChildEntries()) {
				if (row.getDisplayName().equals(PropertyKey.LENGTH.name)) {
					// The value uses the default locale, as the sheet's own editor would show it.
					// applyEditorValue then sends it through the editor's command stack.
					row.getEditor(shell).setValue(String.format("%.2f", 1.85));
					row.applyEditorValue();
				}
			}
			assertEquals(1.85, tubing.getLength(), 1e-9);
			// A dirty editor shows the edit went onto the command stack; the undo must then
			// restore the earlier length, 1.0.
			assertTrue(editor.isDirty());
			editor.getCommandStack().undo();
			assertEquals(1.0, tubing.getLength(), 1e-9);
		} finally {
			// The shell is disposed even when an assertion fails.
			shell.dispose();
		}
	}

	@Test
	public void failedSaveCancelsTheClose() throws Exception {
		GraphicalEditor editor = editorWithoutWorkbench();
		Field f = EditorPart.class.getDeclaredField("editorInput");
		f.setAccessible(true);
		// The proxy's isSynchronized answers true, and every other call on it gives Boolean false.
		// Together with the missing serializer, doSave cannot write the file.
		f.set(editor, new FileEditorInput((IFile) Proxy.newProxyInstance(IFile.class.getClassLoader(), new Class<?>[] { IFile.class },
				(p, m, args) -> m.getName().equals("isSynchronized"))));
		Display display = Display.getDefault();
		// closes the error dialog
		display.timerExec(500, () -> Arrays.stream(display.getShells()).forEach(Shell::close));
		IProgressMonitor monitor = new NullProgressMonitor();
		editor.doSave(monitor);
		// A cancelled monitor tells the workbench to stop closing the editor.
		assertTrue(monitor.isCanceled());
	}

	@Test
	public void strandNamesAreChecked() {
		// A slash or a question mark makes isValid return the message "Ungültiger Name".
		assertEquals("Ungültiger Name", new StrandNameValidator("", null).isValid("Keller/Süd"));
		assertEquals("Ungültiger Name", new StrandNameValidator("", null).isValid("Nord?"));
		// A name equal to the first constructor argument is accepted, shown by the null result.
		assertNull(new StrandNameValidator("Alt", null).isValid("Alt"));
	}
}

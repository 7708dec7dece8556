/*
 * Builds a GEF viewer around a Strand without showing any window, so edit parts and figures can be
 * laid out and painted headlessly. The constructor makes sure the thread has an SWT Display,
 * creates a ScrollingGraphicalViewer with the project's edit part factory, sets the strand as
 * contents and keeps the resulting StrandEditPart. layout, newFigureMap and renderIntoBitmap all
 * work through that edit part. close disposes it, so instances should be used in
 * try-with-resources.
 */
package de.alsavan.limodor2.graphicaleditor.util;

import de.alsavan.limodor2.graphicaleditor.component.ComponentSetter;
import de.alsavan.limodor2.graphicaleditor.editor.BetterScalableFreeformRootEditPart;
import de.alsavan.limodor2.graphicaleditor.editor.BetterScaledGraphics;
import de.alsavan.limodor2.graphicaleditor.editor.GraphicalEditor;
import de.alsavan.limodor2.graphicaleditor.editor.ProjectGetter;
import de.alsavan.limodor2.graphicaleditor.editparts.EditPartFactoryImplementation;
import de.alsavan.limodor2.graphicaleditor.editparts.Numbering;
import de.alsavan.limodor2.graphicaleditor.editparts.StrandEditPart;
import de.alsavan.limodor2.graphicaleditor.layout.LayoutResults;
import de.alsavan.limodor2.masterdata.model.interfaces.ProjectFanDAO;
import de.alsavan.limodor2.model.projectdata.Project;
import de.alsavan.limodor2.model.projectdata.Strand;
import de.alsavan.limodor2.model.projectdata.StrandRoot;
import de.alsavan.limodor2.model.stranddata.BaseElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.SWTGraphics;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.EditPartFactory;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.editparts.LayerManager;
import org.eclipse.gef.ui.parts.ScrollingGraphicalViewer;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;

/**
 * Runs graphical editor without a GUI
 */
public class VirtualGEF implements AutoCloseable {
	/**
	 * The strand edit part the viewer created as its contents.
	 */
	private final StrandEditPart sep;

	/**
	 * The caller owns the returned instance and must close it.
	 */
	public static VirtualGEF withLayouting(Strand strand) {
		VirtualGEF vgef = withoutLayouting(strand);
		vgef.layout();
		return vgef;
	}

	/**
	 * The instance is closed before returning, while the layout results are handed back.
	 */
	public static LayoutResults layoutResults(Strand strand) {
		try (VirtualGEF vgef = withoutLayouting(strand)) {
			return vgef.layout();
		}
	}
	
	/**
	 * Passes null for the project, the DAO and the component setter.
	 */
	public static VirtualGEF withoutLayouting(Strand strand) {
		return new VirtualGEF(strand, null, null, null);
	}
	
	/**
	 * Creates edit parts for every element in each root's cached list, with no viewer and no
	 * parent, using reduced numbering. They only serve as a figure lookup.
	 */
	public static FigureMap dummyFigures(Strand strand) {
		List<GraphicalEditPart> list = new ArrayList<>();
		EditPartFactory factory = new EditPartFactoryImplementation(null, null, null, null, Numbering.REDUCED);
		for(StrandRoot sr: strand.getRoots()) {
			for(BaseElement e: sr.getElements()) {
				list.add((GraphicalEditPart)factory.createEditPart(null, e));
			}
		}
		
		return new FigureMap(list);
	}
	
	public VirtualGEF(Strand strand, Project project, ProjectFanDAO projectFanDAO) {
		this(strand, project, projectFanDAO, new ComponentSetter());
	}
	
	public VirtualGEF(Strand strand, Project project, ProjectFanDAO projectFanDAO, ComponentSetter componentSetter) {
		// SWT makes a newly created Display the current one for this thread, so the viewer's
		// figures have a display to work with. It is not disposed here.
		if (Display.getCurrent() == null) {
			new Display();
		}
		
		// Uses full numbering, unlike dummyFigures.
		final EditPartFactory factory = new EditPartFactoryImplementation(null, ProjectGetter.byProject(project), projectFanDAO, componentSetter, Numbering.FULL);
		final GraphicalViewer viewer = new ScrollingGraphicalViewer();
		
		viewer.setEditPartFactory(factory);
		viewer.setRootEditPart(new BetterScalableFreeformRootEditPart());
		viewer.setContents(strand);

		sep = (StrandEditPart) viewer.getContents();
		
		sep.getFigure().setFont(DPIScaling.UNSCALED_FONT);
	}
	
	public FigureMap newFigureMap() {
		return new FigureMap(sep.getChildren());
	}
	
	/**
	 * The strand edit part's refreshVisuals performs the layout and returns its results.
	 */
	public LayoutResults layout() {
		return sep.refreshVisuals(null);
	}
	
	public Image renderIntoBitmap() {
		final LayerManager manager = (LayerManager)sep.getRoot().getViewer().getEditPartRegistry().get(LayerManager.ID);
		Rectangle bounds = sep.getBounds();
		// The image is three times the figure bounds plus a 10-pixel margin on each side. For
		// example, bounds of 200 by 100 give an image of 660 by 360.
		int scale = 3;
		int inset = 10;
		Image im = new Image(Display.getDefault(), scale * (bounds.width + 2 * inset), scale * (bounds.height + 2 * inset));
		GC gc = new GC(im);
		try {
			SWTGraphics swtGraphics = new SWTGraphics(gc);
			BetterScaledGraphics graphics = new BetterScaledGraphics(swtGraphics);
			graphics.setScale(scale);
			// Shifts drawing so that the top-left corner of the bounds lands at the margin.
			graphics.translate(-bounds.x, -bounds.y);
			graphics.translate(inset, inset);
			// The floor line and label layers are painted first, and the strand figure is painted
			// over them. Push and pop make each paint start from the same translation.
			for(Object o: Arrays.asList(GraphicalEditor.FLOOR_LINE_LAYER, GraphicalEditor.LABEL_LAYER)) {
				IFigure figure = manager.getLayer(o);
				graphics.pushState();
				figure.paint(graphics);
				graphics.popState();
			}

			IFigure figure = sep.getFigure();
			graphics.pushState();
			figure.paint(graphics);
			graphics.popState();			
			
			return im;
		} finally {
			// Only the graphics context is disposed here; the returned image belongs to the
			// caller.
			gc.dispose(); 
		}
	}

	@Override
	public void close() {
		sep.dispose();
	}
}

package de.alsavan.limodor2.graphicaleditor.figures;

import de.alsavan.limodor2.projectdata.model.Direction;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Rectangle;

/**
 * Dummy figure.
 * <p>
 * Draws nothing and keeps the bounds of the previous element.
 * 
 */
public class DummyFigure extends BaseElementFigure {

	public DummyFigure() {
		// No images; painting is overridden below, so the null image maps are never read while
		// drawing.
		super(null);
	}

	@Override
	public Rectangle calculateNewBounds(Rectangle prevBounds, Direction direction, Dimension size) {
		// no modification
		return prevBounds;
	}

	@Override
	protected void paintFigureContent(Graphics graphics) {
		// nothing to draw
	}

	/**
	 * The debug overlay is skipped too, so nothing is ever drawn.
	 */
	@Override
	protected void drawDebugDirection(Graphics graphics) {
		// nothing to draw
	}
}

/*
 * Tubing figures draw one image stretched along the flow direction to a stored length. setSize
 * answers with the length along the flow and the image's own size across it, and painting scales
 * the whole image into the figure's bounds. Subclasses give the images and the starting length.
 */
package de.alsavan.limodor2.graphicaleditor.figures;

import de.alsavan.limodor2.projectdata.model.Direction;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.swt.graphics.Image;

/**
 * Tubing: its image is stretched along the flow to the displayed length.
 */
public abstract class AbstractTubingFigure extends BaseElementFigure {

	/**
	 * Lower bound for the stored length, so a tubing of length 0 or 3 is still drawn 10 pixels
	 * long.
	 */
	private static final int MIN_LENGTH = 10;

	private int length;

	public AbstractTubingFigure(FigureImages images, int length) {
		super(images);
		setLength(length);
	}

	public void setLength(int length) {
		this.length = Math.max(MIN_LENGTH, length);
	}

	@Override
	public Direction.Angle getConnectionAngle(int connection) {
		return getTubingConnectionAngles(connection);
	}

	@Override
	public Dimension getSize(Direction direction) {
		Dimension size = super.getSize(direction);
		// For a vertical direction the length becomes the height and the width stays; otherwise
		// the length becomes the width. With length 40 and a base size of 20x16, vertical gives
		// 20x40 and horizontal 40x16.
		return direction.isVertical() ? new Dimension(size.width, length) : new Dimension(length, size.height);
	}

	@Override
	protected void paintFigureContent(Graphics graphics) {
		// The inactive image set is used while the figure is deactivated, picked by the image
		// direction that results from the flow.
		Image img = (deactivated ? inactiveImages : activeImages).get(getResultingImageDirection());
		org.eclipse.swt.graphics.Rectangle ib = img.getBounds();
		// The whole source image is scaled into the bounds, so it stretches to any length set
		// above.
		graphics.drawImage(img, 0, 0, ib.width, ib.height, bounds.x, bounds.y, bounds.width, bounds.height);
	}
}

/*
 * Draws a cleanout flap from the Cleaning images, loaded once per class, with two tubing-style
 * connections facing 0° and 180°.
 */
package de.alsavan.limodor2.graphicaleditor.figures;

import de.alsavan.limodor2.projectdata.model.Direction;

/**
 * Figure for a cleanout flap.
 * 
 */
public class CleanoutFigure extends BaseElementFigure {

	private static final FigureImages IMAGES = FigureImages.load("Cleaning");

	public CleanoutFigure() {
		super(IMAGES);
	}

	@Override
	public Direction.Angle getConnectionAngle(int connection) {
		return getTubingConnectionAngles(connection);
	}
}

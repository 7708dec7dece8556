/*
 * Draws a blower from the Blower images, loaded once per class, with two tubing-style connections
 * at 0° and 180°.
 */
package de.alsavan.limodor2.graphicaleditor.figures;

import de.alsavan.limodor2.projectdata.model.Direction;

/**
 * Blower figure.
 * 
 */
public class BlowerFigure extends BaseElementFigure {

	private static final FigureImages IMAGES = FigureImages.load("Blower");

	public BlowerFigure() {
		super(IMAGES);
	}

	@Override
	public Direction.Angle getConnectionAngle(int connection) {
		return getTubingConnectionAngles(connection);
	}
}

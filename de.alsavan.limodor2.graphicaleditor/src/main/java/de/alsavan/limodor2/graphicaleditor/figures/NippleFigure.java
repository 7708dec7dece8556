/*
 * Draws a nipple from class-wide images; each connection's angle comes from the base figure's
 * tubing rule.
 */
package de.alsavan.limodor2.graphicaleditor.figures;

import de.alsavan.limodor2.projectdata.model.Direction;

/**
 * Figure for a nipple.
 */
public class NippleFigure extends BaseElementFigure {

	private static final FigureImages IMAGES = FigureImages.load("Nipple");

	public NippleFigure() {
		super(IMAGES);
	}

	@Override
	public Direction.Angle getConnectionAngle(int connection) {
		return getTubingConnectionAngles(connection);
	}
}

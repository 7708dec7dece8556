/*
 * Draws an air heater with images loaded once for the class and leaves every connection angle to
 * the base figure's tubing rule.
 */
package de.alsavan.limodor2.graphicaleditor.figures;

import de.alsavan.limodor2.projectdata.model.Direction;

/**
 * Figure for an air heater.
 */
public class AirHeaterFigure extends BaseElementFigure {

	private static final FigureImages IMAGES = FigureImages.load("AirHeater");

	public AirHeaterFigure() {
		super(IMAGES);
	}

	@Override
	public Direction.Angle getConnectionAngle(int connection) {
		return getTubingConnectionAngles(connection);
	}
}

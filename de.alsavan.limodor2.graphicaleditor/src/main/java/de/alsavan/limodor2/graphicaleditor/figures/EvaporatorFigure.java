/*
 * Draws an evaporator from the Evaporator images, loaded once per class, with two tubing-style
 * connections facing 0° and 180°.
 */
package de.alsavan.limodor2.graphicaleditor.figures;

import de.alsavan.limodor2.projectdata.model.Direction;

/**
 * Figure for an evaporator.
 * 
 */
public class EvaporatorFigure extends BaseElementFigure {

	private static final FigureImages IMAGES = FigureImages.load("Evaporator");

	public EvaporatorFigure() {
		super(IMAGES);
	}

	@Override
	public Direction.Angle getConnectionAngle(int connection) {
		return getTubingConnectionAngles(connection);
	}
}

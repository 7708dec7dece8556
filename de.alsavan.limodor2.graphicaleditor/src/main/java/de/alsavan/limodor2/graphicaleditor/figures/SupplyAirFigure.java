/*
 * Draws a supply-air element from images loaded once for the class; each connection's angle comes
 * from the inherited tubing rule.
 */
package de.alsavan.limodor2.graphicaleditor.figures;

import de.alsavan.limodor2.projectdata.model.Direction;

/**
 * Figure for a supply-air element.
 */
public class SupplyAirFigure extends BaseElementFigure {

	private static final FigureImages IMAGES = FigureImages.load("SupplyAir");

	public SupplyAirFigure() {
		super(IMAGES);
	}

	@Override
	public Direction.Angle getConnectionAngle(int connection) {
		return getTubingConnectionAngles(connection);
	}
}

/*
 * Draws an air filter box from one set of images shared by all instances, and takes each
 * connection's angle from the inherited tubing rule.
 */
package de.alsavan.limodor2.graphicaleditor.figures;

import de.alsavan.limodor2.projectdata.model.Direction;

/**
 * Figure for an air filter box.
 */
public class AirFilterBoxFigure extends BaseElementFigure {

	private static final FigureImages IMAGES = FigureImages.load("AirFilterBox");

	public AirFilterBoxFigure() {
		super(IMAGES);
	}

	@Override
	public Direction.Angle getConnectionAngle(int connection) {
		return getTubingConnectionAngles(connection);
	}
}

/*
 * Draws a fire-protected wall from images loaded once for all instances; each connection angle is
 * taken from the inherited tubing rule.
 */
package de.alsavan.limodor2.graphicaleditor.figures;

import de.alsavan.limodor2.projectdata.model.Direction;

/**
 * Figure for a wall with fire protection.
 */
public class BarrierWallFigure extends BaseElementFigure {

	private static final FigureImages IMAGES = FigureImages.load("BarrierWall");

	public BarrierWallFigure() {
		super(IMAGES);
	}

	@Override
	public Direction.Angle getConnectionAngle(int connection) {
		return getTubingConnectionAngles(connection);
	}
}

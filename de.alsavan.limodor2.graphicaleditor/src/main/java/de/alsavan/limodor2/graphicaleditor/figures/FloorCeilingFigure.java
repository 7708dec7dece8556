/*
 * Draws a ceiling without fire protection from class-wide images and delegates every connection
 * angle to the base figure's tubing rule.
 */
package de.alsavan.limodor2.graphicaleditor.figures;

import de.alsavan.limodor2.projectdata.model.Direction;

/**
 * Figure for a ceiling without fire protection.
 */
public class FloorCeilingFigure extends BaseElementFigure {

	private static final FigureImages IMAGES = FigureImages.load("FloorCeiling");

	public FloorCeilingFigure() {
		super(IMAGES);
	}

	@Override
	public Direction.Angle getConnectionAngle(int connection) {
		return getTubingConnectionAngles(connection);
	}
}

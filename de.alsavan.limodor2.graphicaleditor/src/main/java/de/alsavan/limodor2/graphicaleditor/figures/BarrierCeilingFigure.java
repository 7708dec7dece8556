/*
 * Draws a fire-protected ceiling from class-wide images; every connection's angle is delegated to
 * the base figure's tubing rule.
 */
package de.alsavan.limodor2.graphicaleditor.figures;

import de.alsavan.limodor2.projectdata.model.Direction;

/**
 * Figure for a ceiling with fire protection.
 */
public class BarrierCeilingFigure extends BaseElementFigure {

	private static final FigureImages IMAGES = FigureImages.load("BarrierCeiling");

	public BarrierCeilingFigure() {
		super(IMAGES);
	}

	@Override
	public Direction.Angle getConnectionAngle(int connection) {
		return getTubingConnectionAngles(connection);
	}
}

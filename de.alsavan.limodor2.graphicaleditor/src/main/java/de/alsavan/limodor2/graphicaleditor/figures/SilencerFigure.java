/*
 * Draws a silencer from class-wide images; connection angles are delegated to the base figure's
 * tubing rule.
 */
package de.alsavan.limodor2.graphicaleditor.figures;

import de.alsavan.limodor2.projectdata.model.Direction;

/**
 * Figure for a silencer.
 */
public class SilencerFigure extends BaseElementFigure {

	private static final FigureImages IMAGES = FigureImages.load("Silencer");

	public SilencerFigure() {
		super(IMAGES);
	}

	@Override
	public Direction.Angle getConnectionAngle(int connection) {
		return getTubingConnectionAngles(connection);
	}
}

/*
 * Draws a cold smoke blocker from the ColdSmokeBlocker images, loaded once per class, with two
 * tubing-style connections facing 0° and 180°.
 */
package de.alsavan.limodor2.graphicaleditor.figures;

import de.alsavan.limodor2.projectdata.model.Direction;

/**
 * Figure for a cold smoke blocker.
 *
 */
public class ColdSmokeBlockerFigure extends BaseElementFigure {

	private static final FigureImages IMAGES = FigureImages.load("ColdSmokeBlocker");

	public ColdSmokeBlockerFigure() {
		super(IMAGES);
	}

	@Override
	public Direction.Angle getConnectionAngle(int connection) {
		return getTubingConnectionAngles(connection);
	}
}

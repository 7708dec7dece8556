/*
 * Draws an overflow device from images shared by all its instances and leaves every connection
 * angle to the inherited tubing rule.
 */
package de.alsavan.limodor2.graphicaleditor.figures;

import de.alsavan.limodor2.projectdata.model.Direction;

/**
 * Figure for an overflow device.
 */
public class OverflowDeviceFigure extends BaseElementFigure {

	private static final FigureImages IMAGES = FigureImages.load("OverflowDevice");

	public OverflowDeviceFigure() {
		super(IMAGES);
	}

	@Override
	public Direction.Angle getConnectionAngle(int connection) {
		return getTubingConnectionAngles(connection);
	}
}

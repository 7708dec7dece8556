/*
 * Draws the heat pump images and then writes the Tichelmann count into the upper left corner when
 * it exceeds 1; connection angles follow the tubing rule.
 */
package de.alsavan.limodor2.graphicaleditor.figures;

import de.alsavan.limodor2.projectdata.model.Direction;

import org.eclipse.draw2d.Graphics;

/**
 * Heat pump figure; with Tichelmann piping (count above 1) the count is written into it.
 */
public class HeatPumpFigure extends BaseElementFigure {

	private static final FigureImages IMAGES = FigureImages.load("HeatPump");

	private int tichelmannCount;

	public HeatPumpFigure(int tichelmannCount) {
		super(IMAGES);
		this.tichelmannCount = tichelmannCount;
	}

	/**
	 * Repaints at once, since the count is only read while painting.
	 */
	public void setTichelmannCount(int tichelmannCount) {
		this.tichelmannCount = tichelmannCount;
		repaint();
	}

	@Override
	public Direction.Angle getConnectionAngle(int connection) {
		return getTubingConnectionAngles(connection);
	}

	@Override
	protected void paintFigureContent(Graphics graphics) {
		super.paintFigureContent(graphics);
		// Counts of 0 or 1 draw no text; the digits sit 3 px in from the top-left.
		if (tichelmannCount > 1)
			graphics.drawText(String.valueOf(tichelmannCount), bounds.x + 3, bounds.y + 3);
	}
}

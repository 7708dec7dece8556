package de.alsavan.limodor2.graphicaleditor.editor;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.ScaledGraphics;

/**
 * Scaled graphics for rendering a strand into a bitmap.
 */
public class BetterScaledGraphics extends ScaledGraphics {

	public BetterScaledGraphics(Graphics graphics) {
		super(graphics);
	}

	/**
	 * Sets the zoom of a fresh instance: 3 draws everything three times as large.
	 */
	public void setScale(double scale) {
		scale(scale);
	}
}

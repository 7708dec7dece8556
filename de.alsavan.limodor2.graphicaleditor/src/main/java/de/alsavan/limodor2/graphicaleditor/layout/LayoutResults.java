package de.alsavan.limodor2.graphicaleditor.layout;

import java.util.List;

import org.eclipse.draw2d.geometry.Rectangle;

/**
 * Outcome of a layout: the area of all figures, the y of each floor line (top down) and a warning
 * or null.
 */
public class LayoutResults {
	public final Rectangle bounds;
	public final List<Integer> floorLines;
	public final String warning;

	public LayoutResults(Rectangle bounds, List<Integer> floorLines, String warning) {
		this.bounds = bounds;
		this.floorLines = floorLines;
		this.warning = warning;
	}
}

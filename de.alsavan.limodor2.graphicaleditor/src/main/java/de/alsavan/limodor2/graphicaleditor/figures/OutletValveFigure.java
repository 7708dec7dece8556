/*
 * Draws an outlet valve from images loaded once and shared by every instance.
 */
package de.alsavan.limodor2.graphicaleditor.figures;

/**
 * Figure for an outlet valve.
 */
public class OutletValveFigure extends BaseElementFigure {

	private static final FigureImages IMAGES = FigureImages.load("OutletValve");

	public OutletValveFigure() {
		super(IMAGES);
	}
}

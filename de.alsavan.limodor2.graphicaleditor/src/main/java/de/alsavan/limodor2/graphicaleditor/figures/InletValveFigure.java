/*
 * Draws an inlet valve from images loaded once and shared by every instance.
 */
package de.alsavan.limodor2.graphicaleditor.figures;

/**
 * Figure for an inlet valve.
 */
public class InletValveFigure extends BaseElementFigure {

	private static final FigureImages IMAGES = FigureImages.load("InletValve");

	public InletValveFigure() {
		super(IMAGES);
	}
}

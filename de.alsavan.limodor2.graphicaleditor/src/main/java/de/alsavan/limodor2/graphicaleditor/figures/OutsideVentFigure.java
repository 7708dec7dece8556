package de.alsavan.limodor2.graphicaleditor.figures;

/**
 * Figure for the outside vent of a supply-air inlet.
 */
public class OutsideVentFigure extends BaseElementFigure {

	private static final FigureImages IMAGES = FigureImages.load("OutsideVent");

	public OutsideVentFigure() {
		super(IMAGES);
	}
}

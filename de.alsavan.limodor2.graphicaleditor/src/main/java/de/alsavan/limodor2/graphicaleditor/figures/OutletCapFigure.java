package de.alsavan.limodor2.graphicaleditor.figures;

/**
 * Figure for the cap closing an outlet strand.
 */
public class OutletCapFigure extends BaseElementFigure {

	private static final FigureImages IMAGES = FigureImages.load("Cap");

	public OutletCapFigure() {
		super(IMAGES);
	}
}

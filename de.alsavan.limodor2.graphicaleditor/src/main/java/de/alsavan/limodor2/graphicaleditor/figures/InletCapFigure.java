package de.alsavan.limodor2.graphicaleditor.figures;

/**
 * Figure for the cap closing an inlet strand.
 */
public class InletCapFigure extends BaseElementFigure {

	private static final FigureImages IMAGES = FigureImages.load("Cap");

	public InletCapFigure() {
		super(IMAGES);
	}
}

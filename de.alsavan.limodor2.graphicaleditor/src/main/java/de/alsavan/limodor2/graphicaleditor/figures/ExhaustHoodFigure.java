package de.alsavan.limodor2.graphicaleditor.figures;

/**
 * The exhaust hood figure, a fan image figure with its own images.
 * 
 */
public class ExhaustHoodFigure extends FanImageFigure {

	private static final FigureImages IMAGES = FigureImages.load("ExhaustHood");

	public ExhaustHoodFigure() {
		// Keeps the FanImageFigure behaviour, where the image key equals the flow direction, with
		// its own images.
		super(IMAGES);
	}
}

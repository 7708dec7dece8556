package de.alsavan.limodor2.graphicaleditor.figures;

/**
 * Figure for a wall built-in part.
 */
public class WallBuiltInPartFigure extends BaseElementFigure {

	private static final FigureImages IMAGES = FigureImages.load("WallBuiltInPart");

	public WallBuiltInPartFigure() {
		super(IMAGES);
	}
}

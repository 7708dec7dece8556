/*
 * Gives ArcFigure the Arc45 images for the turned drawing and the ArcH images for straight
 * display, labels the figure 45°, and switches turning off, so ArcFigure always sizes, paints and
 * angles it as straight tubing.
 */
package de.alsavan.limodor2.graphicaleditor.figures;

/**
 * Arc figure drawn with the Arc45 images.
 */
public class Arc45Figure extends ArcFigure {

	private static final FigureImages IMAGES = FigureImages.load("Arc45");
	/**
	 * Static, so it is already set when the ArcFigure constructor calls getTubingImages before
	 * this subclass's instance fields exist.
	 */
	private static final FigureImages TUBING_IMAGES = FigureImages.load("ArcH");
	private static final ArcFigure.DirectionImageMap ACTIVE_IMAGES = map(IMAGES.activeImages);
	private static final ArcFigure.DirectionImageMap INACTIVE_IMAGES = map(IMAGES.inactiveImages);

	public Arc45Figure(boolean displayedStraight, boolean flipped) {
		super(displayedStraight, flipped);
	}

	@Override
	protected FigureImages getTubingImages() {
		return TUBING_IMAGES;
	}

	@Override
	protected ArcFigure.DirectionImageMap getActiveImagesMap() {
		return ACTIVE_IMAGES;
	}

	@Override
	protected ArcFigure.DirectionImageMap getInactiveImagesMap() {
		return INACTIVE_IMAGES;
	}

	@Override
	public String getLabel() {
		return "45°";
	}

	/**
	 * A 45 degree arc keeps the line straight in the drawing.
	 */
	@Override
	protected boolean isTurning() {
		return false;
	}
}

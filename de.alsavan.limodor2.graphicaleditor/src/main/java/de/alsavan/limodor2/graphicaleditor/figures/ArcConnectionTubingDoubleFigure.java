/*
 * Arc figure that turns with the Arc90 images and, when displayed straight, draws the
 * DoubleConnectionTubing images; it carries no label, just like ArcFigure's default.
 */
package de.alsavan.limodor2.graphicaleditor.figures;

/**
 * Arc figure drawn with the Arc90 images.
 */
public class ArcConnectionTubingDoubleFigure extends ArcFigure {

	private static final FigureImages IMAGES = FigureImages.load("Arc90");
	/**
	 * The ArcFigure constructor copies these into the figure's active and inactive images, so the
	 * field must be static and set before any instance is built.
	 */
	private static final FigureImages TUBING_IMAGES = FigureImages.load("DoubleConnectionTubing");
	private static final ArcFigure.DirectionImageMap ACTIVE_IMAGES = map(IMAGES.activeImages);
	private static final ArcFigure.DirectionImageMap INACTIVE_IMAGES = map(IMAGES.inactiveImages);

	public ArcConnectionTubingDoubleFigure(boolean displayedStraight, boolean flipped) {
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
		return null;
	}
}

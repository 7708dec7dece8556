/*
 * Arc-shaped connection figure. It uses the Arc90 images for its normal active and grayed
 * direction maps and supplies the ArcH images for tubing display. The maps are built once per
 * class and shared by all instances. It has no label, because getLabel returns null.
 */
package de.alsavan.limodor2.graphicaleditor.figures;

/**
 * A connection that is oriented like an arc and can be displayed as tubing.
 * 
 */
public class FanConnectionFigure extends ArcFigure {

	private static final FigureImages IMAGES = FigureImages.load("Arc90");
	private static final FigureImages TUBING_IMAGES = FigureImages.load("ArcH");
	private static final ArcFigure.DirectionImageMap ACTIVE_IMAGES = map(IMAGES.activeImages);
	private static final ArcFigure.DirectionImageMap INACTIVE_IMAGES = map(IMAGES.inactiveImages);

	public FanConnectionFigure(boolean displayAsTubing, boolean mirrorTubingImage) {
		super(displayAsTubing, mirrorTubingImage);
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

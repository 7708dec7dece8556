package de.alsavan.limodor2.graphicaleditor.figures;

import de.alsavan.limodor2.projectdata.model.Direction;

/**
 * The blow out figure, drawn with the exhaust duct images.
 * 
 */
public class BlowOutFigure extends BaseElementFigure {

	private static final FigureImages IMAGES = FigureImages.load("ExhaustDuct");

	private final boolean flip;

	public BlowOutFigure(boolean flip) {
		super(IMAGES);
		this.flip = flip;
	}

	@Override
	protected Direction resultingImageDirection(Direction d) {
		// The constructor flag goes to Direction.flip, so the exhaust duct image key can differ
		// from the flow direction per instance.
		return d.flip(flip);
	}
}

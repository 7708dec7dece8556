/*
 * Draws a fan from the Fan images, or from images a subclass passes in, always keying the image by
 * the unchanged flow direction.
 */
package de.alsavan.limodor2.graphicaleditor.figures;

import de.alsavan.limodor2.projectdata.model.Direction;

/**
 * Image of a fan.
 * 
 */
public class FanImageFigure extends BaseElementFigure {

	private static final FigureImages IMAGES = FigureImages.load("Fan");

	public FanImageFigure() {
		this(IMAGES);
	}

	protected FanImageFigure(FigureImages images) {
		super(images);
	}

	@Override
	protected Direction resultingImageDirection(Direction d) {
		return d;
	}

}

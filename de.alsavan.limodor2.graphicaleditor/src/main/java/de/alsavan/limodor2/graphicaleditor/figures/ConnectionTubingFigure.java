/*
 * Tubing figure with its own images and a given length; its connection offset in local coordinates
 * is -6 instead of 0.
 */
package de.alsavan.limodor2.graphicaleditor.figures;

/**
 * Connection tubing figure.
 * 
 */
public class ConnectionTubingFigure extends AbstractTubingFigure {

	private static final FigureImages IMAGES = FigureImages.load("ConnectionTubing");

	public ConnectionTubingFigure(int length) {
		super(IMAGES, length);
	}

	@Override
	public int getLocalOffset() {
		return -6;
	}
}

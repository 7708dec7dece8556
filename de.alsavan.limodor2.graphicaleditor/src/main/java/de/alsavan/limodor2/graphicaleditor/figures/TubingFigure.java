/*
 * Passes the shared Tubing images and the given length to the tubing base figure.
 */
package de.alsavan.limodor2.graphicaleditor.figures;

/**
 * Tubing figure.
 */
public class TubingFigure extends AbstractTubingFigure {

	private static final FigureImages IMAGES = FigureImages.load("Tubing");

	public TubingFigure(int length) {
		super(IMAGES, length);
	}
}

/*
 * Tubing figure that passes its DoubleConnectionTubing images, loaded once per class, and its
 * length to the tubing base.
 */
package de.alsavan.limodor2.graphicaleditor.figures;

/**
 * Figure for double connection tubing.
 * 
 */
public class DoubleConnectionTubingFigure extends AbstractTubingFigure {

	private static final FigureImages IMAGES = FigureImages.load("DoubleConnectionTubing");

	public DoubleConnectionTubingFigure(int length) {
		super(IMAGES, length);
	}
}

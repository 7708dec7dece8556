/*
 * Passes the class-wide HeatExchanger images to the shared heat exchanger base figure.
 */
package de.alsavan.limodor2.graphicaleditor.figures;

/**
 * Figure for a heat exchanger.
 */
public class HeatExchangerFigure extends AbstractHeatExchangerFigure {

	private static final FigureImages IMAGES = FigureImages.load("HeatExchanger");

	public HeatExchangerFigure() {
		super(IMAGES);
	}
}

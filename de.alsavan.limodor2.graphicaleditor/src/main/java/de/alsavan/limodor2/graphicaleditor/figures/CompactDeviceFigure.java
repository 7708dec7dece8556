/*
 * Gives the heat exchanger base class the HeatExchanger_Compact images, loaded once per class.
 */
package de.alsavan.limodor2.graphicaleditor.figures;

/**
 * Figure for a compact device.
 * 
 */
public class CompactDeviceFigure extends AbstractHeatExchangerFigure {

	private static final FigureImages IMAGES = FigureImages.load("HeatExchanger_Compact");

	public CompactDeviceFigure() {
		super(IMAGES);
	}
}

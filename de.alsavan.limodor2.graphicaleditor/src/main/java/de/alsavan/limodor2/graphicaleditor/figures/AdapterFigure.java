/*
 * Adapter figures share one image set loaded once for the class and use the tubing connection
 * angles.
 */
package de.alsavan.limodor2.graphicaleditor.figures;

import de.alsavan.limodor2.projectdata.model.Direction;

/**
 * Figure for an adapter between diameters.
 */
public class AdapterFigure extends BaseElementFigure {

	private static final FigureImages IMAGES = FigureImages.load("Adapter");

	public AdapterFigure() {
		super(IMAGES);
	}

	@Override
	public Direction.Angle getConnectionAngle(int connection) {
		return getTubingConnectionAngles(connection);
	}
}

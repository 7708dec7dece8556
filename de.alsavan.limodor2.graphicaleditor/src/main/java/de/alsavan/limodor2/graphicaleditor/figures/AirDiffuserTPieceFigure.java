/*
 * Builds a T-piece figure for air diffusers from images loaded once and shared by all instances;
 * every connection angle comes from the base figure's tubing rule.
 */
package de.alsavan.limodor2.graphicaleditor.figures;

import de.alsavan.limodor2.projectdata.model.Direction;

/**
 * Figure for an air diffuser T-piece.
 */
public class AirDiffuserTPieceFigure extends BaseElementFigure {

	private static final FigureImages IMAGES = FigureImages.load("AirDiffuserTPiece");

	public AirDiffuserTPieceFigure() {
		super(IMAGES);
	}

	@Override
	public Direction.Angle getConnectionAngle(int connection) {
		return getTubingConnectionAngles(connection);
	}
}

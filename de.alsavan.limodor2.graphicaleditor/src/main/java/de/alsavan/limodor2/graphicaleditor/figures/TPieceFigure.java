package de.alsavan.limodor2.graphicaleditor.figures;

import de.alsavan.limodor2.projectdata.model.Direction;

/**
 * T-piece: the main line runs straight through, the branch leaves at a right angle, to the other
 * side when flipped.
 */
public class TPieceFigure extends FlippableFigure {

	private static final FigureImages IMAGES = FigureImages.load("TPiece");

	public TPieceFigure(boolean flipped) {
		super(IMAGES, flipped);
	}

	@Override
	public Direction.Angle getConnectionAngle(int connection) {
		return connection == 2 ? getOrthogonalAirflowDirection() : getTubingConnectionAngles(connection);
	}
}

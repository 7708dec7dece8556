package de.alsavan.limodor2.graphicaleditor.figures;

import de.alsavan.limodor2.projectdata.model.Direction;

/**
 * Air diffuser: the main line at connection 0, the cap slots 1 to 8 two by two on the three other
 * sides.
 */
public class AirDiffuserFigure extends BaseElementFigure {

	private static final FigureImages IMAGES = FigureImages.load("AirDiffuser");

	public AirDiffuserFigure() {
		super(IMAGES);
	}

	@Override
	public Direction.Angle getConnectionAngle(int connection) {
		if (connection == 0)
			return Direction.Angle.DEG_0;
		return Direction.Angle.values()[1 + (connection - 1) / 3];
	}
}

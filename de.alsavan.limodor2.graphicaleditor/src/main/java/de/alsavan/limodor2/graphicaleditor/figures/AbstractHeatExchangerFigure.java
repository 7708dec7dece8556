package de.alsavan.limodor2.graphicaleditor.figures;

import de.alsavan.limodor2.projectdata.model.Direction;

/**
 * Heat exchangers have four connections: the outlet side runs straight through (inlet-in 0,
 * outlet-out 1), the inlet side leaves at both other sides (2 and 3).
 */
public abstract class AbstractHeatExchangerFigure extends BaseElementFigure {

	public AbstractHeatExchangerFigure(FigureImages images) {
		super(images);
	}

	@Override
	public Direction.Angle getConnectionAngle(int connection) {
		switch (connection) {
		case 0:
			return Direction.Angle.DEG_0;
		case 1:
			return Direction.Angle.DEG_180;
		case 2:
			return Direction.Angle.DEG_90;
		case 3:
			return Direction.Angle.DEG_270;
		default:
			throw new AssertionError();
		}
	}
}

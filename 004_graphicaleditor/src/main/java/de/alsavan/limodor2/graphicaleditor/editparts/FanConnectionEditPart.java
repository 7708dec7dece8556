package de.alsavan.limodor2.graphicaleditor.editparts;

import de.alsavan.limodor2.graphicaleditor.figures.FanConnectionFigure;
import de.alsavan.limodor2.model.stranddata.FanConnectionElement;

/**
 * Edit part of the connection between a branch and its fan.
 */
public class FanConnectionEditPart extends StrandElementEditPart<FanConnectionElement, FanConnectionFigure> {

	public FanConnectionEditPart(FanConnectionElement element) {
		super(element);
	}

	@Override
	protected FanConnectionFigure newFigure() {
		return new FanConnectionFigure(getModel().isDisplayedStraight(), getModel().isFlipped());
	}

	@Override
	protected void updateFigure() {
		getFigure().setFlipped(getModel().isFlipped());
	}
}

package de.alsavan.limodor2.graphicaleditor.editparts;

import de.alsavan.limodor2.graphicaleditor.figures.AirDiffuserFigure;
import de.alsavan.limodor2.model.stranddata.AirDiffuserInElement;

/**
 * Edit part of an air diffuser on an inlet strand.
 */
public class AirDiffuserInEditPart extends StrandElementEditPart<AirDiffuserInElement, AirDiffuserFigure> {

	public AirDiffuserInEditPart(AirDiffuserInElement element) {
		super(element);
	}

	@Override
	protected AirDiffuserFigure newFigure() {
		return new AirDiffuserFigure();
	}
}

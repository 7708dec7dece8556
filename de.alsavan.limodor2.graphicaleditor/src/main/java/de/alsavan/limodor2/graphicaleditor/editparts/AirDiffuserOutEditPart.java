package de.alsavan.limodor2.graphicaleditor.editparts;

import de.alsavan.limodor2.graphicaleditor.figures.AirDiffuserFigure;
import de.alsavan.limodor2.model.stranddata.AirDiffuserOutElement;

/**
 * Edit part of an air diffuser on an outlet strand.
 */
public class AirDiffuserOutEditPart extends StrandElementEditPart<AirDiffuserOutElement, AirDiffuserFigure> {

	public AirDiffuserOutEditPart(AirDiffuserOutElement element) {
		super(element);
	}

	@Override
	protected AirDiffuserFigure newFigure() {
		return new AirDiffuserFigure();
	}
}

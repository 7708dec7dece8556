package de.alsavan.limodor2.graphicaleditor.editparts;

import de.alsavan.limodor2.graphicaleditor.figures.OutletCapFigure;
import de.alsavan.limodor2.model.stranddata.AirDiffuserCapElement;

/**
 * Edit part of a cap on an air diffuser slot.
 */
public class AirDiffuserCapEditPart extends StrandElementEditPart<AirDiffuserCapElement, OutletCapFigure> {

	public AirDiffuserCapEditPart(AirDiffuserCapElement element) {
		super(element);
	}

	@Override
	protected OutletCapFigure newFigure() {
		return new OutletCapFigure();
	}
}

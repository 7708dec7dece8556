/*
 * Edit part that draws the outside vent of an inlet strand and shows its number under any
 * numbering.
 */
package de.alsavan.limodor2.graphicaleditor.editparts;

import de.alsavan.limodor2.graphicaleditor.figures.OutsideVentFigure;
import de.alsavan.limodor2.model.stranddata.OutsideVentInElement;

/**
 * Edit part of the outside vent of a supply-air inlet.
 */
public class OutsideVentInEditPart extends StrandElementEditPart<OutsideVentInElement, OutsideVentFigure> {

	public OutsideVentInEditPart(OutsideVentInElement element) {
		super(element);
	}

	@Override
	protected OutsideVentFigure newFigure() {
		return new OutsideVentFigure();
	}

	@Override
	protected boolean showNumber(Numbering numbering) {
		return true;
	}
}

/*
 * Edit part that draws an evaporator element with the evaporator figure.
 */
package de.alsavan.limodor2.graphicaleditor.editparts;

import de.alsavan.limodor2.graphicaleditor.figures.EvaporatorFigure;
import de.alsavan.limodor2.model.stranddata.EvaporatorElement;

/**
 * Edit part of an evaporator.
 */
public class EvaporatorEditPart extends StrandElementEditPart<EvaporatorElement, EvaporatorFigure> {

	public EvaporatorEditPart(EvaporatorElement element) {
		super(element);
	}

	@Override
	protected EvaporatorFigure newFigure() {
		return new EvaporatorFigure();
	}
}

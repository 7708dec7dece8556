/*
 * Edit part that draws an outlet valve with its figure and always shows its number label.
 */
package de.alsavan.limodor2.graphicaleditor.editparts;

import de.alsavan.limodor2.graphicaleditor.figures.OutletValveFigure;
import de.alsavan.limodor2.model.stranddata.OutletValveElement;

/**
 * Edit part of an outlet valve.
 */
public class OutletValveEditPart extends StrandElementEditPart<OutletValveElement, OutletValveFigure> {

	public OutletValveEditPart(OutletValveElement element) {
		super(element);
	}

	@Override
	protected OutletValveFigure newFigure() {
		return new OutletValveFigure();
	}

	@Override
	protected boolean showNumber(Numbering numbering) {
		return true;
	}
}

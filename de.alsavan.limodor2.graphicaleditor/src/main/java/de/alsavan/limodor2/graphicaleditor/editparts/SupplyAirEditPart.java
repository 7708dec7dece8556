/*
 * Supply-air elements use the base edit part unchanged and add only their own figure.
 */
package de.alsavan.limodor2.graphicaleditor.editparts;

import de.alsavan.limodor2.graphicaleditor.figures.SupplyAirFigure;
import de.alsavan.limodor2.model.stranddata.SupplyAirElement;

/**
 * Edit part of a supply-air element.
 */
public class SupplyAirEditPart extends StrandElementEditPart<SupplyAirElement, SupplyAirFigure> {

	public SupplyAirEditPart(SupplyAirElement element) {
		super(element);
	}

	@Override
	protected SupplyAirFigure newFigure() {
		return new SupplyAirFigure();
	}
}

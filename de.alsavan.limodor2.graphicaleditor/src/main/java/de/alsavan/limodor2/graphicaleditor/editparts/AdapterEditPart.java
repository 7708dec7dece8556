/*
 * Edit part that draws an adapter element with the adapter figure; it adds nothing else.
 */
package de.alsavan.limodor2.graphicaleditor.editparts;

import de.alsavan.limodor2.graphicaleditor.figures.AdapterFigure;
import de.alsavan.limodor2.model.stranddata.AdapterElement;

/**
 * Edit part of an adapter between two diameters.
 */
public class AdapterEditPart extends StrandElementEditPart<AdapterElement, AdapterFigure> {

	public AdapterEditPart(AdapterElement element) {
		super(element);
	}

	@Override
	protected AdapterFigure newFigure() {
		return new AdapterFigure();
	}
}

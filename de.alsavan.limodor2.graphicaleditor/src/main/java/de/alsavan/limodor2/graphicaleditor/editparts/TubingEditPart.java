/*
 * Plain tubing builds its figure at the model's displayed length; the rest of its behaviour comes
 * from its superclass.
 */
package de.alsavan.limodor2.graphicaleditor.editparts;

import de.alsavan.limodor2.graphicaleditor.figures.AbstractTubingFigure;
import de.alsavan.limodor2.graphicaleditor.figures.TubingFigure;
import de.alsavan.limodor2.model.stranddata.TubingElement;

/**
 * Edit part of plain tubing.
 */
public class TubingEditPart extends AbstractTubingEditPart {

	public TubingEditPart(TubingElement element) {
		super(element);
	}

	@Override
	protected AbstractTubingFigure newFigure() {
		// Later length changes do not reach this figure through this constructor call, because it
		// runs once per part.
		return new TubingFigure(getModel().getDisplayedLength());
	}
}

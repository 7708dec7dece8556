package de.alsavan.limodor2.graphicaleditor.editparts;

import de.alsavan.limodor2.graphicaleditor.figures.InletCapFigure;
import de.alsavan.limodor2.model.stranddata.CapElement;
import de.alsavan.limodor2.model.stranddata.InletCapElement;

public class InletCapEditPart extends AbstractCapEditPart {

	public InletCapEditPart(InletCapElement se) {
		// The InletCapElement is passed on as a CapElement, the type the cap superclass takes.
		super((CapElement) se);
	}

	@Override
	protected InletCapFigure newFigure() {
		return new InletCapFigure();
	}

}

package de.alsavan.limodor2.graphicaleditor.editparts;

import de.alsavan.limodor2.graphicaleditor.figures.DummyFigure;
import de.alsavan.limodor2.model.stranddata.AirDiffuserNullElement;

/**
 * Edit part of the empty second slot of a double connection; draws nothing.
 */
public class AirDiffuserNullEditPart extends StrandElementEditPart<AirDiffuserNullElement, DummyFigure> {

	public AirDiffuserNullEditPart(AirDiffuserNullElement element) {
		super(element);
	}

	@Override
	protected DummyFigure newFigure() {
		return new DummyFigure();
	}
}

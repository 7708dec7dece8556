/*
 * Edit part of an exhaust hood. It always shows its number, under any numbering, and shows its
 * description as a label.
 */
package de.alsavan.limodor2.graphicaleditor.editparts;

import de.alsavan.limodor2.graphicaleditor.figures.ExhaustHoodFigure;
import de.alsavan.limodor2.model.stranddata.ExhaustHoodElement;

/**
 * Edit part of an exhaust hood.
 */
public class ExhaustHoodEditPart extends StrandElementEditPart<ExhaustHoodElement, ExhaustHoodFigure> {

	public ExhaustHoodEditPart(ExhaustHoodElement element) {
		super(element);
	}

	@Override
	protected ExhaustHoodFigure newFigure() {
		return new ExhaustHoodFigure();
	}

	/**
	 * The numbering is ignored; the number label is always wanted.
	 */
	@Override
	protected boolean showNumber(Numbering numbering) {
		return true;
	}

	@Override
	protected boolean showDescriptionAsLabel() {
		return true;
	}
}

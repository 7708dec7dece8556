/*
 * Free texts show the element's description as their figure text and refresh it after each layout.
 */
package de.alsavan.limodor2.graphicaleditor.editparts;

import de.alsavan.limodor2.graphicaleditor.figures.TextFigure;
import de.alsavan.limodor2.model.stranddata.TextElement;

/**
 * Edit part of a free text.
 */
public class TextEditPart extends StrandElementEditPart<TextElement, TextFigure> {

	public TextEditPart(TextElement element) {
		super(element);
	}

	@Override
	protected TextFigure newFigure() {
		return new TextFigure();
	}

	@Override
	protected void updateFigure() {
		getFigure().setText(getModel().getDescription());
	}
}

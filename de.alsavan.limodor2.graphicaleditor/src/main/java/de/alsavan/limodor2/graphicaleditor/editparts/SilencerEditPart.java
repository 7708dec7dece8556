/*
 * Edit part that draws a silencer element with the silencer figure.
 */
package de.alsavan.limodor2.graphicaleditor.editparts;

import de.alsavan.limodor2.graphicaleditor.figures.SilencerFigure;
import de.alsavan.limodor2.model.stranddata.SilencerElement;

/**
 * Edit part of a silencer.
 */
public class SilencerEditPart extends StrandElementEditPart<SilencerElement, SilencerFigure> {

	public SilencerEditPart(SilencerElement element) {
		super(element);
	}

	@Override
	protected SilencerFigure newFigure() {
		return new SilencerFigure();
	}
}

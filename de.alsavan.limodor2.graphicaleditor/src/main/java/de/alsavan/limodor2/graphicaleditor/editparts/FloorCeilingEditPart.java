/*
 * Edit part that draws a ceiling element with the floor-ceiling figure; it adds nothing else.
 */
package de.alsavan.limodor2.graphicaleditor.editparts;

import de.alsavan.limodor2.graphicaleditor.figures.FloorCeilingFigure;
import de.alsavan.limodor2.model.stranddata.FloorCeilingElement;

/**
 * Edit part of a ceiling without fire protection.
 */
public class FloorCeilingEditPart extends StrandElementEditPart<FloorCeilingElement, FloorCeilingFigure> {

	public FloorCeilingEditPart(FloorCeilingElement element) {
		super(element);
	}

	@Override
	protected FloorCeilingFigure newFigure() {
		return new FloorCeilingFigure();
	}
}

/*
 * Common type for edit parts of cap elements of any kind, with a plain base figure.
 */
package de.alsavan.limodor2.graphicaleditor.editparts;

import de.alsavan.limodor2.graphicaleditor.figures.BaseElementFigure;
import de.alsavan.limodor2.model.stranddata.CapElement;

/**
 * Base of the cap parts.
 */
public abstract class AbstractCapEditPart extends StrandElementEditPart<CapElement<?>, BaseElementFigure> {

	public AbstractCapEditPart(CapElement<?> element) {
		super(element);
	}
}

/*
 * Gives every blower edit part the same blower figure; subclasses fix only the element type.
 */
package de.alsavan.limodor2.graphicaleditor.editparts;

import de.alsavan.limodor2.graphicaleditor.figures.BlowerFigure;
import de.alsavan.limodor2.model.stranddata.BaseElement;

/**
 * Base of the blower parts.
 */
public abstract class AbstractBlowerEditPart<T extends BaseElement> extends StrandElementEditPart<T, BlowerFigure> {

	public AbstractBlowerEditPart(T element) {
		super(element);
	}

	@Override
	protected BlowerFigure newFigure() {
		return new BlowerFigure();
	}
}

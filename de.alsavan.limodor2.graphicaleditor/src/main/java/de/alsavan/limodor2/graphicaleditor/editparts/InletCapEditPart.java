/*
 * Edit part for inlet cap elements; AbstractCapEditPart supplies all behaviour except the figure
 * it draws.
 */
package de.alsavan.limodor2.graphicaleditor.editparts;

import de.alsavan.limodor2.graphicaleditor.figures.InletCapFigure;
import de.alsavan.limodor2.model.stranddata.InletCapElement;

public class InletCapEditPart extends AbstractCapEditPart {

	public InletCapEditPart(InletCapElement se) {
		super(se);
	}

	@Override
	protected InletCapFigure newFigure() {
		// Each call builds a fresh figure without passing in any model data.
		return new InletCapFigure();
	}

}

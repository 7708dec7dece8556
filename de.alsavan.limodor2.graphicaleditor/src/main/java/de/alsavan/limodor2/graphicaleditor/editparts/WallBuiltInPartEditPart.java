/*
 * Wall built-in parts use the base edit part but show their number in every numbering mode, where
 * the base shows it only for FULL.
 */
package de.alsavan.limodor2.graphicaleditor.editparts;

import de.alsavan.limodor2.graphicaleditor.figures.WallBuiltInPartFigure;
import de.alsavan.limodor2.model.stranddata.WallBuiltInPartElement;

/**
 * Edit part of a wall built-in part.
 */
public class WallBuiltInPartEditPart extends StrandElementEditPart<WallBuiltInPartElement, WallBuiltInPartFigure> {

	public WallBuiltInPartEditPart(WallBuiltInPartElement element) {
		super(element);
	}

	@Override
	protected WallBuiltInPartFigure newFigure() {
		return new WallBuiltInPartFigure();
	}

	@Override
	protected boolean showNumber(Numbering numbering) {
		return true;
	}
}

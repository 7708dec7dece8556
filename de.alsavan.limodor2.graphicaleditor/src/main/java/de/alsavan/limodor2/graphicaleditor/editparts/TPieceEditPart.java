/*
 * T-pieces draw their figure flipped or not from the model and keep it matched after each layout.
 * Deleting one always builds a delete-between-tubings command with the T-piece as both in and out
 * element, skipping the base class's in-line check.
 */
package de.alsavan.limodor2.graphicaleditor.editparts;

import de.alsavan.limodor2.graphicaleditor.commands.DeleteBetweenTubingsCommand;
import de.alsavan.limodor2.graphicaleditor.commands.StrandCopyCommand;
import de.alsavan.limodor2.graphicaleditor.figures.TPieceFigure;
import de.alsavan.limodor2.model.stranddata.TPieceElement;

/**
 * Edit part of a T-piece.
 */
public class TPieceEditPart extends StrandElementEditPart<TPieceElement, TPieceFigure> {

	public TPieceEditPart(TPieceElement element) {
		super(element);
	}

	@Override
	protected TPieceFigure newFigure() {
		// The flip is read once here; later changes reach the figure through updateFigure.
		return new TPieceFigure(getModel().isFlipped());
	}

	/**
	 * The T-piece goes with its branch; the main line tubings become one.
	 */
	@Override
	public StrandCopyCommand deletePolicy() {
		return DeleteBetweenTubingsCommand.create(getStrand(), getModel(), getModel());
	}

	@Override
	protected void updateFigure() {
		getFigure().setFlipped(getModel().isFlipped());
	}
}

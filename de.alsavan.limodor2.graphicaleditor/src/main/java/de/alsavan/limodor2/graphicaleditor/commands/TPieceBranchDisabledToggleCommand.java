/*
 * Switches a T-piece's branch-disabled flag as an undoable strand change; undo restores it from
 * the snapshot.
 */
package de.alsavan.limodor2.graphicaleditor.commands;

import de.alsavan.limodor2.graphicaleditor.util.StrandCopy;
import de.alsavan.limodor2.model.projectdata.Strand;
import de.alsavan.limodor2.model.stranddata.TPieceElement;

/**
 * Switches the branch of a T-piece off or on again.
 */
public class TPieceBranchDisabledToggleCommand extends StrandStateCommand {

	private final TPieceElement tPiece;

	public TPieceBranchDisabledToggleCommand(Strand strand, TPieceElement tPiece) {
		super(strand);
		this.tPiece = tPiece;
	}

	@Override
	protected StrandCopyCommand onCopy(StrandCopy copy) {
		return new TPieceBranchDisabledToggleCommand(copy.strand, copy.get(tPiece));
	}

	@Override
	protected void change() {
		// Inverts the current value, so two runs restore the start. Only the flag changes; the
		// connections stay as they are.
		tPiece.setBranchDisabled(!tPiece.isBranchDisabled());
	}

	@Override
	protected Object[] key() {
		return new Object[] { tPiece };
	}
}

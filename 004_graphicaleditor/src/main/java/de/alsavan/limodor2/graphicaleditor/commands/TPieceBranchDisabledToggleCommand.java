package de.alsavan.limodor2.graphicaleditor.commands;

import de.alsavan.limodor2.model.stranddata.TPieceElement;
import de.alsavan.limodor2.graphicaleditor.util.StrandCopy;
import de.alsavan.limodor2.model.projectdata.Strand;

/**
 * Enables or disables the branch of a T-piece. Not written yet (editing commands, issue 9): it cannot execute.
 */
public class TPieceBranchDisabledToggleCommand extends StrandCopyCommand {

	public TPieceBranchDisabledToggleCommand(Strand strand, TPieceElement tpiece) {
		super(strand);
	}
	@Override
	protected StrandCopyCommand onCopy(StrandCopy copy) {
		return null;
	}

	@Override
	public boolean canExecute() {
		return false;
	}
}

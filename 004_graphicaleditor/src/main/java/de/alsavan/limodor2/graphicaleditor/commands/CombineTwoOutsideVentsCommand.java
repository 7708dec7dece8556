package de.alsavan.limodor2.graphicaleditor.commands;

import de.alsavan.limodor2.model.stranddata.OutsideVentInElement;
import de.alsavan.limodor2.graphicaleditor.util.StrandCopy;
import de.alsavan.limodor2.model.projectdata.Strand;

/**
 * Joins two supply-air strands. Not written yet (editing commands, issue 9): it cannot execute.
 */
public class CombineTwoOutsideVentsCommand extends StrandCopyCommand {

	private CombineTwoOutsideVentsCommand(Strand strand) {
		super(strand);
	}

	public static StrandCopyCommand make(Strand strand, OutsideVentInElement upper, OutsideVentInElement lower, int dx, int gap) {
		return new CombineTwoOutsideVentsCommand(strand);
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

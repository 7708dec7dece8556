package de.alsavan.limodor2.graphicaleditor.commands;

import de.alsavan.limodor2.model.stranddata.InletCapElement;
import de.alsavan.limodor2.model.stranddata.OutsideVentInElement;
import de.alsavan.limodor2.graphicaleditor.util.StrandCopy;
import de.alsavan.limodor2.model.projectdata.Strand;

/**
 * Joins an inlet cap with an outside-vent strand. Not written yet (editing commands, issue 9): it cannot execute.
 */
public class CombineOutsideVentsAndCapCommand extends StrandCopyCommand {

	private CombineOutsideVentsAndCapCommand(Strand strand) {
		super(strand);
	}

	public static StrandCopyCommand create(Strand strand, InletCapElement cap, OutsideVentInElement vent, int dx, int dy) {
		return new CombineOutsideVentsAndCapCommand(strand);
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

package de.alsavan.limodor2.graphicaleditor.commands;

import de.alsavan.limodor2.model.stranddata.InElement;
import de.alsavan.limodor2.model.stranddata.OutElement;
import de.alsavan.limodor2.graphicaleditor.util.StrandCopy;
import de.alsavan.limodor2.model.projectdata.Strand;

/**
 * Removes an in-line element and merges the tubings on both sides. Not written yet (editing commands, issue 9): it cannot execute.
 */
public class DeleteBetweenTubingsCommand extends StrandCopyCommand {

	private DeleteBetweenTubingsCommand(Strand strand) {
		super(strand);
	}

	public static StrandCopyCommand create(Strand strand, InElement in, OutElement out) {
		return new DeleteBetweenTubingsCommand(strand);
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

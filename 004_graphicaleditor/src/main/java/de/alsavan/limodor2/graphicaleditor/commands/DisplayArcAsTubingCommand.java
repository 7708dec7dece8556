package de.alsavan.limodor2.graphicaleditor.commands;

import de.alsavan.limodor2.model.stranddata.DisplayableAsStraightElement;
import de.alsavan.limodor2.graphicaleditor.util.StrandCopy;
import de.alsavan.limodor2.model.projectdata.Strand;

/**
 * Shows an arc as straight tubing, or back. Not written yet (editing commands, issue 9): it cannot execute.
 */
public class DisplayArcAsTubingCommand extends StrandCopyCommand {

	public DisplayArcAsTubingCommand(Strand strand, DisplayableAsStraightElement element) {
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

package de.alsavan.limodor2.graphicaleditor.commands;

import de.alsavan.limodor2.model.stranddata.BlowOutElement;
import de.alsavan.limodor2.graphicaleditor.util.StrandCopy;
import de.alsavan.limodor2.model.projectdata.Strand;

/**
 * Removes a further strand root with its elements. Not written yet (editing commands, issue 9): it cannot execute.
 */
public class DeleteStrandRootCommand extends StrandCopyCommand {

	public DeleteStrandRootCommand(Strand strand, BlowOutElement blowOut) {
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

package de.alsavan.limodor2.graphicaleditor.commands;

import de.alsavan.limodor2.masterdata.model.StrandType;
import de.alsavan.limodor2.model.stranddata.BaseElement;
import de.alsavan.limodor2.model.stranddata.BlowOutElement;
import de.alsavan.limodor2.graphicaleditor.util.StrandCopy;
import de.alsavan.limodor2.model.projectdata.Strand;

/**
 * Replaces an element and what lies behind it by a cap. Not written yet (editing commands, issue 9): it cannot execute.
 */
public class DeleteByReplacingWithCapCommand extends StrandCopyCommand {

	private DeleteByReplacingWithCapCommand(Strand strand) {
		super(strand);
	}

	public static StrandCopyCommand create(Strand strand, StrandType strandType, BaseElement element, int connectionIndex) {
		return new DeleteByReplacingWithCapCommand(strand);
	}

	public static StrandCopyCommand create(Strand strand, StrandType strandType, BlowOutElement blowOut) {
		return new DeleteByReplacingWithCapCommand(strand);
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

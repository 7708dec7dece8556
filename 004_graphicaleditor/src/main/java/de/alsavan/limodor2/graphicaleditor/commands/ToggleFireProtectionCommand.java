package de.alsavan.limodor2.graphicaleditor.commands;

import de.alsavan.limodor2.model.stranddata.BarrierCeilingElement;
import de.alsavan.limodor2.model.stranddata.FloorCeilingElement;
import de.alsavan.limodor2.graphicaleditor.util.StrandCopy;
import de.alsavan.limodor2.model.projectdata.Strand;

/**
 * Swaps a floor ceiling and a barrier ceiling. Not written yet (editing commands, issue 9): it cannot execute.
 */
public class ToggleFireProtectionCommand extends StrandCopyCommand {

	private ToggleFireProtectionCommand(Strand strand) {
		super(strand);
	}

	public static StrandCopyCommand create(Strand strand, FloorCeilingElement ceiling) {
		return new ToggleFireProtectionCommand(strand);
	}

	public static StrandCopyCommand create(Strand strand, BarrierCeilingElement ceiling) {
		return new ToggleFireProtectionCommand(strand);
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

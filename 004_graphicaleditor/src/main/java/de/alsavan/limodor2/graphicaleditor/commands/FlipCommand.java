package de.alsavan.limodor2.graphicaleditor.commands;

import de.alsavan.limodor2.graphicaleditor.util.FigureMap;
import de.alsavan.limodor2.model.stranddata.FlippableElement;
import de.alsavan.limodor2.graphicaleditor.util.StrandCopy;
import de.alsavan.limodor2.model.projectdata.Strand;

/**
 * Flips the direction of an element. Not written yet (editing commands, issue 9): it cannot execute.
 */
public class FlipCommand extends StrandCopyCommand {

	public FlipCommand(FigureMap figureMap, Strand strand, FlippableElement element) {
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

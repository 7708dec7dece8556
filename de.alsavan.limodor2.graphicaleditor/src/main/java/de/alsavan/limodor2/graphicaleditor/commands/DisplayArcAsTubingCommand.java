/*
 * Switches whether an arc is drawn straight, as an undoable strand change. Undo restores the saved
 * value from the snapshot rather than switching again.
 */
package de.alsavan.limodor2.graphicaleditor.commands;

import de.alsavan.limodor2.graphicaleditor.util.StrandCopy;
import de.alsavan.limodor2.model.projectdata.Strand;
import de.alsavan.limodor2.model.stranddata.DisplayableAsStraightElement;

/**
 * Shows an arc as straight tubing, or as an arc again.
 */
public class DisplayArcAsTubingCommand extends StrandStateCommand {

	private final DisplayableAsStraightElement element;

	public DisplayArcAsTubingCommand(Strand strand, DisplayableAsStraightElement element) {
		super(strand);
		this.element = element;
	}

	@Override
	protected StrandCopyCommand onCopy(StrandCopy copy) {
		return new DisplayArcAsTubingCommand(copy.strand, copy.get(element));
	}

	@Override
	protected void change() {
		// Each run inverts the current value, so two runs in a row return to the start.
		element.setDisplayedStraight(!element.isDisplayedStraight());
	}

	@Override
	protected Object[] key() {
		// Only the element decides equality, so two switches of the same arc compare equal.
		return new Object[] { element };
	}
}

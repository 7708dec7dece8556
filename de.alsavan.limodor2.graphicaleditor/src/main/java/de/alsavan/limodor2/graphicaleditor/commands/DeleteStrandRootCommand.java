/*
 * Drops the root that starts at a given blow-out from the strand's root list. The before snapshot
 * still holds that root, so undo puts it back.
 */
package de.alsavan.limodor2.graphicaleditor.commands;

import de.alsavan.limodor2.graphicaleditor.util.StrandCopy;
import de.alsavan.limodor2.model.projectdata.Strand;
import de.alsavan.limodor2.model.stranddata.BlowOutElement;

/**
 * Removes an extra strand root with all its elements.
 */
public class DeleteStrandRootCommand extends StrandStateCommand {

	private final BlowOutElement blowOut;

	public DeleteStrandRootCommand(Strand strand, BlowOutElement blowOut) {
		super(strand);
		this.blowOut = blowOut;
	}

	@Override
	protected StrandCopyCommand onCopy(StrandCopy copy) {
		return new DeleteStrandRootCommand(copy.strand, copy.get(blowOut));
	}

	@Override
	protected void change() {
		// rootOf compares root elements by identity and returns the first match.
		strand.getRoots().remove(rootOf(strand, blowOut));
	}

	@Override
	protected Object[] key() {
		return new Object[] { blowOut };
	}
}

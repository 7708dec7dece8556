/*
 * Cuts a strand at one side of an element. The neighbour on connectionIndex keeps its place, its
 * slot facing the element is cleared and then capped by closeOpenEnds, and a root that began at
 * the element now begins at that cap.
 */
package de.alsavan.limodor2.graphicaleditor.commands;

import de.alsavan.limodor2.graphicaleditor.util.StrandCopy;
import de.alsavan.limodor2.masterdata.model.StrandType;
import de.alsavan.limodor2.model.projectdata.Strand;
import de.alsavan.limodor2.model.projectdata.StrandRoot;
import de.alsavan.limodor2.model.stranddata.BaseElement;
import de.alsavan.limodor2.model.stranddata.BlowOutElement;
import de.alsavan.limodor2.model.stranddata.Connection;

/**
 * Replaces an element and what lies behind it by a cap; the neighbour on connectionIndex stays.
 */
public class DeleteByReplacingWithCapCommand extends StrandStateCommand {

	private final StrandType strandType;
	private final BaseElement element;
	private final int connectionIndex;

	private DeleteByReplacingWithCapCommand(Strand strand, StrandType strandType, BaseElement element, int connectionIndex) {
		super(strand);
		this.strandType = strandType;
		this.element = element;
		this.connectionIndex = connectionIndex;
	}

	public static StrandCopyCommand create(Strand strand, StrandType strandType, BaseElement element, int connectionIndex) {
		return new DeleteByReplacingWithCapCommand(strand, strandType, element, connectionIndex);
	}

	/**
	 * The blow-out's connected neighbour stays.
	 */
	public static StrandCopyCommand create(Strand strand, StrandType strandType, BlowOutElement blowOut) {
		// Picks the last connected slot of the blow-out. With slots [null, X], idx becomes 1. With
		// no slot connected it stays 0, and canExecute then returns false.
		int idx = 0;
		for (Connection c : blowOut.getConnections())
			if (c.getTo() != null)
				idx = blowOut.getConnections().indexOf(c);
		return new DeleteByReplacingWithCapCommand(strand, strandType, blowOut, idx);
	}

	@Override
	protected StrandCopyCommand onCopy(StrandCopy copy) {
		// The strand type and the slot index are plain values, so they pass to the copy unchanged.
		return new DeleteByReplacingWithCapCommand(copy.strand, strandType, copy.get(element), connectionIndex);
	}

	@Override
	public boolean canExecute() {
		// change needs a neighbour on that slot; without one, kept would be null.
		return element.getConnections().get(connectionIndex).getTo() != null;
	}

	@Override
	protected void change() {
		BaseElement kept = element.getConnections().get(connectionIndex).getTo();
		int idx = kept.getConnectionIndex(element);
		kept.getConnections().get(idx).setTo(null);
		closeOpenEnds(strandType, kept);
		// Slot idx was freed just above, so closeOpenEnds has put a fresh cap there, and this line
		// reads that cap back.
		BaseElement cap = kept.getConnections().get(idx).getTo();
		// the element's roots start at the cap, or at the kept side if the element was the root
		StrandRoot r = rootOf(strand, element);
		if (r != null)
			r.setRootElement(cap);
	}

	@Override
	protected Object[] key() {
		// strandType is not part of the key, so commands that differ only in strand type compare
		// equal.
		return new Object[] { element, connectionIndex };
	}
}

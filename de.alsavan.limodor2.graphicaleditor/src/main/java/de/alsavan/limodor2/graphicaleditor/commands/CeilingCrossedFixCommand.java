/*
 * Undoable strand command that shifts the displayed length of the tubing on one connection slot of
 * a ceiling element by a fixed delta.
 */
package de.alsavan.limodor2.graphicaleditor.commands;

import de.alsavan.limodor2.graphicaleditor.util.StrandCopy;
import de.alsavan.limodor2.model.projectdata.Strand;
import de.alsavan.limodor2.model.stranddata.AbstractTubingElement;
import de.alsavan.limodor2.model.stranddata.BaseElement;
import de.alsavan.limodor2.model.stranddata.Connection;

public class CeilingCrossedFixCommand
	extends StrandCopyCommand
{

	private final BaseElement ceiling;
	/**
	 * index picks the ceiling's connection slot, whose element is cast to AbstractTubingElement;
	 * execute adds delta and undo subtracts it.
	 */
	private final int delta, index;

	public CeilingCrossedFixCommand(Strand strand, BaseElement ceiling, int index, int delta) {
		super(strand);
		assert(ceiling != null);
		this.ceiling = ceiling;
		this.index = index;
		this.delta = delta;
	}

	@Override
	protected StrandCopyCommand onCopy(StrandCopy copy) {
		// The ceiling is looked up in the copied strand; index and delta carry over unchanged.
		return new CeilingCrossedFixCommand(copy.strand, copy.get(ceiling), index, delta);
	}

	@Override
	public void execute() {
		AbstractTubingElement tubing = (AbstractTubingElement) ceiling.getConnections().get(index).getTo();
		// Example: displayed length 120 and delta -20 give 100; undo subtracts -20 and restores
		// 120. Each call fetches the tubing from the slot again rather than keeping it.
		tubing.setDisplayedLength(tubing.getDisplayedLength() + delta);
	}

	@Override
	public void undo() {
		AbstractTubingElement tubing = (AbstractTubingElement) ceiling.getConnections().get(index).getTo();
		tubing.setDisplayedLength(tubing.getDisplayedLength() - delta);
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((ceiling == null) ? 0 : ceiling.hashCode());
		result = prime * result + delta;
		result = prime * result + index;
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		CeilingCrossedFixCommand other = (CeilingCrossedFixCommand) obj;
		if (ceiling == null) {
			if (other.ceiling != null)
				return false;
		} else if (!ceiling.equals(other.ceiling))
			return false;
		if (delta != other.delta)
			return false;
		if (index != other.index)
			return false;
		return true;
	}

}

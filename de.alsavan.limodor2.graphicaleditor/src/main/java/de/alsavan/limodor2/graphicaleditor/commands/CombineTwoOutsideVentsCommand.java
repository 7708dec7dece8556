/*
 * A strand command that joins two supply-air roots. A T-piece goes between the upper vent and its
 * former out neighbour, and its side slot feeds a new tube to the lower vent's former out
 * neighbour. The lower root is then removed.
 */
package de.alsavan.limodor2.graphicaleditor.commands;

import de.alsavan.limodor2.graphicaleditor.util.StrandCopy;
import de.alsavan.limodor2.model.projectdata.Strand;
import de.alsavan.limodor2.model.stranddata.BaseElement;
import de.alsavan.limodor2.model.stranddata.OutsideVentInElement;
import de.alsavan.limodor2.model.stranddata.StranddataFactory;
import de.alsavan.limodor2.model.stranddata.TPieceElement;
import de.alsavan.limodor2.model.stranddata.TubingElement;

/**
 * Joins two supply-air strands: a T-piece behind the upper vent takes the lower vent's strand
 * on its branch, and the lower vent with its strand root is dropped.
 */
public class CombineTwoOutsideVentsCommand extends StrandStateCommand {

	private final OutsideVentInElement upper, lower;
	/**
	 * The sign of dx picks the T-piece's flip, and gap sets the branch tube's drawn length, at
	 * least 25.
	 */
	private final int dx, gap;

	private CombineTwoOutsideVentsCommand(Strand strand, OutsideVentInElement upper, OutsideVentInElement lower, int dx, int gap) {
		super(strand);
		this.upper = upper;
		this.lower = lower;
		this.dx = dx;
		this.gap = gap;
	}

	public static StrandCopyCommand make(Strand strand, OutsideVentInElement upper, OutsideVentInElement lower, int dx, int gap) {
		return new CombineTwoOutsideVentsCommand(strand, upper, lower, dx, gap);
	}

	@Override
	public boolean canExecute() {
		// Both vents must still be roots and have an out neighbour.
		return rootOf(strand, upper) != null && rootOf(strand, lower) != null && upper.getOut() != null && lower.getOut() != null;
	}

	@Override
	protected StrandCopyCommand onCopy(StrandCopy copy) {
		return new CombineTwoOutsideVentsCommand(copy.strand, copy.get(upper), copy.get(lower), dx, gap);
	}

	@Override
	protected void change() {
		// Both neighbours are read before any rewiring changes upper's out.
		BaseElement un = upper.getOut();
		BaseElement ln = lower.getOut();
		TPieceElement t = StranddataFactory.eINSTANCE.createTPieceElement();
		t.setFlipped(dx < 0);
		t.setIn(upper);
		upper.setOut(t);
		t.setOut(un);
		relink(un, upper, t);
		TubingElement tube = StranddataFactory.eINSTANCE.createTubingElement();
		tube.setDisplayedLength(Math.max(25, gap));
		// Connection 2 is the T-piece's side slot.
		t.getConnections().get(2).setTo(tube);
		tube.setIn(t);
		tube.setOut(ln);
		relink(ln, lower, tube);
		// Removes the lower vent's root; its strand now hangs off the T-piece branch.
		strand.getRoots().remove(rootOf(strand, lower));
	}

	@Override
	protected Object[] key() {
		return new Object[] { upper, lower };
	}
}

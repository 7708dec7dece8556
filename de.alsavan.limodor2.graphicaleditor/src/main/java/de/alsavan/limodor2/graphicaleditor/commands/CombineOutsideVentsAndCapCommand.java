/*
 * A strand command that removes an inlet cap and an outside vent and bridges their neighbours with
 * one new tube. It then drops the vent's root, so the vent's former strand continues under the
 * cap's root.
 */
package de.alsavan.limodor2.graphicaleditor.commands;

import de.alsavan.limodor2.graphicaleditor.util.StrandCopy;
import de.alsavan.limodor2.model.projectdata.Strand;
import de.alsavan.limodor2.model.stranddata.BaseElement;
import de.alsavan.limodor2.model.stranddata.InletCapElement;
import de.alsavan.limodor2.model.stranddata.OutsideVentInElement;
import de.alsavan.limodor2.model.stranddata.StranddataFactory;
import de.alsavan.limodor2.model.stranddata.TubingElement;

/**
 * Joins the supply-air strand of an outside vent to an inlet cap: the cap and the vent give way
 * to a tubing between their neighbours, and the vent's strand root is dropped.
 */
public class CombineOutsideVentsAndCapCommand extends StrandStateCommand {

	private final InletCapElement cap;
	private final OutsideVentInElement vent;
	/**
	 * dy sets the new tube's drawn length, while dx is only carried into copies.
	 */
	private final int dx, dy;

	private CombineOutsideVentsAndCapCommand(Strand strand, InletCapElement cap, OutsideVentInElement vent, int dx, int dy) {
		super(strand);
		this.cap = cap;
		this.vent = vent;
		this.dx = dx;
		this.dy = dy;
	}

	public static StrandCopyCommand create(Strand strand, InletCapElement cap, OutsideVentInElement vent, int dx, int dy) {
		return new CombineOutsideVentsAndCapCommand(strand, cap, vent, dx, dy);
	}

	@Override
	public boolean canExecute() {
		// Needs the vent to be a root and the cap not to be one, and both must have a neighbour on
		// connection 0.
		return rootOf(strand, vent) != null && rootOf(strand, cap) == null && cap.getConnections().get(0).getTo() != null
				&& vent.getConnections().get(0).getTo() != null;
	}

	@Override
	protected StrandCopyCommand onCopy(StrandCopy copy) {
		return new CombineOutsideVentsAndCapCommand(copy.strand, copy.get(cap), copy.get(vent), dx, dy);
	}

	@Override
	protected void change() {
		BaseElement k = cap.getConnections().get(0).getTo();
		BaseElement v = vent.getConnections().get(0).getTo();
		TubingElement t = StranddataFactory.eINSTANCE.createTubingElement();
		// The drawn length is at least 25: dy = -80 draws 80, and dy = 10 draws 25.
		t.setDisplayedLength(Math.max(25, Math.abs(dy)));
		// The cap's neighbour becomes the tube's in side and the vent's neighbour its out side.
		relink(k, cap, t);
		t.setIn(k);
		relink(v, vent, t);
		t.setOut(v);
		strand.getRoots().remove(rootOf(strand, vent));
	}

	@Override
	protected Object[] key() {
		return new Object[] { cap, vent };
	}
}

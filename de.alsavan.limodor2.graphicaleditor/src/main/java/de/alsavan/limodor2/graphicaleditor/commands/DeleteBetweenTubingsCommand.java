/*
 * Removes one in-line element, given by its in side and its out side. When both neighbours are
 * tubings, the out-side tubing b absorbs the in-side tubing a: it is wired to a's far neighbour,
 * takes over a's lengths and takes any root that began at a. Otherwise the two neighbours are
 * linked straight to each other. Roots that began at in or out then move to b, or to a when b is
 * null.
 */
package de.alsavan.limodor2.graphicaleditor.commands;

import de.alsavan.limodor2.graphicaleditor.util.StrandCopy;
import de.alsavan.limodor2.model.projectdata.Strand;
import de.alsavan.limodor2.model.projectdata.StrandRoot;
import de.alsavan.limodor2.model.stranddata.AbstractTubingElement;
import de.alsavan.limodor2.model.stranddata.BaseElement;
import de.alsavan.limodor2.model.stranddata.InElement;
import de.alsavan.limodor2.model.stranddata.OutElement;

/**
 * Removes an in-line element. Tubings on both sides become one tubing; other neighbours are
 * joined directly.
 */
public class DeleteBetweenTubingsCommand extends StrandStateCommand {

	private final InElement in;
	private final OutElement out;

	private DeleteBetweenTubingsCommand(Strand strand, InElement in, OutElement out) {
		super(strand);
		this.in = in;
		this.out = out;
	}

	public static StrandCopyCommand create(Strand strand, InElement in, OutElement out) {
		return new DeleteBetweenTubingsCommand(strand, in, out);
	}

	@Override
	protected StrandCopyCommand onCopy(StrandCopy copy) {
		return new DeleteBetweenTubingsCommand(copy.strand, copy.get(in), copy.get(out));
	}

	@Override
	protected void change() {
		BaseElement a = in.getIn();
		BaseElement b = out.getOut();
		if (a instanceof AbstractTubingElement && b instanceof AbstractTubingElement) {
			AbstractTubingElement ta = (AbstractTubingElement) a, tb = (AbstractTubingElement) b;
			// b takes a's place; a's far neighbour is joined to b
			BaseElement far = a.getConnections().get(a.getConnectionIndex(in) == 0 ? 1 : 0).getTo();
			b.getConnections().get(b.getConnectionIndex(out)).setTo(far);
			relink(far, a, b);
			// The displayed lengths add up with 25 more, so 100 and 200 give 325. The real lengths
			// simply add.
			tb.setDisplayedLength(tb.getDisplayedLength() + ta.getDisplayedLength() + 25);
			tb.setLength(tb.getLength() + ta.getLength());
			moveRoot(a, b);
		} else {
			// Either neighbour may be null. The other side's slot then ends up pointing at null.
			if (b != null)
				b.getConnections().get(b.getConnectionIndex(out)).setTo(a);
			if (a != null)
				a.getConnections().get(a.getConnectionIndex(in)).setTo(b);
		}
		// in and out are checked one after the other, because a root can start at either of them.
		// The new root element is null only when both neighbours are null.
		moveRoot(in, b != null ? b : a);
		moveRoot(out, b != null ? b : a);
	}

	private void moveRoot(BaseElement from, BaseElement to) {
		StrandRoot r = rootOf(strand, from);
		if (r != null)
			r.setRootElement(to);
	}

	@Override
	protected Object[] key() {
		return new Object[] { in, out };
	}
}

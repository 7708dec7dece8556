package de.alsavan.limodor2.calculation.visitor;

import de.alsavan.limodor2.model.stranddata.AbstractAirDiffuserElement;
import de.alsavan.limodor2.model.stranddata.AbstractHeatExchangerElement;
import de.alsavan.limodor2.model.stranddata.ArcConnectionTubingDoubleElement;
import de.alsavan.limodor2.model.stranddata.BaseElement;
import de.alsavan.limodor2.model.stranddata.BlowOutElement;
import de.alsavan.limodor2.model.stranddata.DoubleConnectionTubingElement;
import de.alsavan.limodor2.model.stranddata.InElement;
import de.alsavan.limodor2.model.stranddata.OutElement;
import de.alsavan.limodor2.model.stranddata.OutsideVentInElement;
import de.alsavan.limodor2.model.stranddata.TPieceElement;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * The way from an end point to the strand root: on outlet strands along getOut, on inlet strands
 * along getIn; through a heat exchanger along the same air path; out of an air diffuser through
 * its main connection (slot 0). Blow-outs and outside vents end the way.
 */
final class StrandPath {

	private StrandPath() {
	}

	static boolean isRoot(BaseElement e) {
		return e instanceof BlowOutElement || e instanceof OutsideVentInElement;
	}

	/**
	 * The next element toward the root after e, reached from from (null at the start); null at the
	 * end of the way.
	 */
	static BaseElement next(BaseElement e, BaseElement from, boolean outlet) {
		if (from != null && isRoot(e))
			return null;
		if (e instanceof AbstractHeatExchangerElement) {
			// slots 0/1 inlet air path, 2/3 outlet air path
			int c = e.getConnectionIndex(from);
			return c < 0 ? null : e.getConnections().get(c ^ 1).getTo();
		}
		if (e instanceof AbstractAirDiffuserElement)
			return to(e, 0);
		if (outlet && e instanceof OutElement)
			return ((OutElement) e).getOut();
		if (!outlet && e instanceof InElement)
			return ((InElement) e).getIn();
		// elements with neither direction (diffuser caps, wall parts) start through slot 0
		return from == null && !(e instanceof OutElement || e instanceof InElement) ? to(e, 0) : null;
	}

	private static BaseElement to(BaseElement e, int slot) {
		return e.getConnections().size() > slot ? e.getConnections().get(slot).getTo() : null;
	}

	/**
	 * Whether e was entered through a side slot: a T-piece through its branch, an air diffuser
	 * through a cap slot.
	 */
	static boolean fromSide(BaseElement e, BaseElement from) {
		if (from == null)
			return false;
		if (e instanceof TPieceElement)
			return ((TPieceElement) e).getBranch() == from;
		return e instanceof AbstractAirDiffuserElement && e.getConnectionIndex(from) > 0;
	}

	/**
	 * Elements shown as "2x x/2": they store twice the value of one of their two ways.
	 */
	static boolean isDouble(BaseElement e) {
		return e instanceof DoubleConnectionTubingElement || e instanceof ArcConnectionTubingDoubleElement;
	}

	/**
	 * The strand direction of a start element: out-only elements are on outlet strands, in-only
	 * ones on inlet strands; otherwise outlet when the outlet way ends at a blow-out.
	 */
	static boolean isOutlet(BaseElement start) {
		boolean out = start instanceof OutElement;
		if (out != start instanceof InElement)
			return out;
		BaseElement from = null;
		BaseElement e = start;
		Set<BaseElement> seen = newSeen();
		while (e != null && seen.add(e)) {
			BaseElement next = next(e, from, true);
			from = e;
			e = next;
		}
		return from instanceof BlowOutElement;
	}

	static Set<BaseElement> newSeen() {
		return Collections.newSetFromMap(new IdentityHashMap<BaseElement, Boolean>());
	}
}

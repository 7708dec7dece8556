package de.alsavan.limodor2.calculation.visitor;

import de.alsavan.limodor2.calculation.CalculationEndPoint;
import de.alsavan.limodor2.calculation.errors.CalculationErrors;
import de.alsavan.limodor2.calculation.math.MasterDataSelectionHelper;
import de.alsavan.limodor2.model.stranddata.AbstractHeatExchangerElement;
import de.alsavan.limodor2.model.stranddata.AbstractTubingElement;
import de.alsavan.limodor2.model.stranddata.AdapterElement;
import de.alsavan.limodor2.model.stranddata.BaseElement;
import de.alsavan.limodor2.model.stranddata.FanConnectionElement;
import de.alsavan.limodor2.model.stranddata.HeatPumpElement;
import de.alsavan.limodor2.model.stranddata.TPieceElement;

import java.util.List;
import java.util.Set;

/**
 * Gives the elements from an end point to the root their inner diameters. The pipe starts with
 * the end point's connection diameter and never gets narrower toward the root: it grows at
 * adapters (one tube size), at T-pieces (main size for both flows) and where a part or tube is
 * only made larger. In init mode everything is chosen anew from the end points; otherwise sizes
 * widened by the Calculator (caps, adapters, T-pieces) are kept and passed on.
 */
public abstract class AbstractDiameterCalculationVisitor {

	private final boolean outlet;
	private CalculationErrors errors;
	private CalculationEndPoint cep;
	private boolean init;

	protected AbstractDiameterCalculationVisitor(boolean outlet) {
		this.outlet = outlet;
	}

	public void run(CalculationEndPoint cep, boolean init, CalculationErrors errors) {
		this.cep = cep;
		this.init = init;
		this.errors = errors;
		BaseElement e = cep.element;
		int d = startDiameter(e, init);
		if (d <= 0) {
			errors.addNoDiameterFoundError(e, cep);
			return;
		}
		e.setInnerDiameter(d);
		Set<BaseElement> seen = StrandPath.newSeen();
		seen.add(e);
		BaseElement from = null;
		while (true) {
			BaseElement next = StrandPath.next(e, from, outlet);
			if (next == null || !seen.add(next))
				return;
			if (StrandPath.fromSide(next, e)) {
				// the main walk sizes the T-piece for this branch
				if (next instanceof TPieceElement)
					((TPieceElement) next).setBranchInnerDiameter(d);
				return;
			}
			from = e;
			e = next;
			d = diameter(e, d);
			if (d < 0)
				return;
		}
	}

	/**
	 * The chosen diameter of a cap, valve or diffuser if its component offers it, else the
	 * connection diameter (fan blow-out diameter, smallest catalogue size, smallest tube size).
	 */
	private static int startDiameter(BaseElement e, boolean init) {
		int current = e.getInnerDiameter();
		if (!init && current > 0)
			return current;
		int[] available = e.getAvailableInnerDiameters(null);
		if (current > 0 && MasterDataSelectionHelper.atLeast(available, current) == current)
			return current;
		int d = MasterDataSelectionHelper.connectionDiameter(e);
		if (d > 0)
			return d;
		int[] tubes = MasterDataSelectionHelper.tubeDiameters(e);
		return tubes == null ? 0 : tubes[0];
	}

	/**
	 * Sets the diameter of x, entered with the pipe diameter d; returns the pipe diameter after x,
	 * or -1 after an error.
	 */
	private int diameter(BaseElement x, int d) {
		if (x instanceof AbstractHeatExchangerElement)
			return d;
		if (x instanceof TPieceElement) {
			TPieceElement t = (TPieceElement) x;
			int[] size = MasterDataSelectionHelper.tPieceSize(t, init ? d : Math.max(d, t.getInnerDiameter()),
					t.getBranchInnerDiameter());
			if (size == null) {
				errors.addNoDiameterFoundError(t, cep);
				return -1;
			}
			t.setInnerDiameter(size[0]);
			t.setBranchInnerDiameter(size[1]);
			return size[0];
		}
		if (x instanceof AdapterElement) {
			AdapterElement a = (AdapterElement) x;
			a.setInnerDiameter(d);
			int step = a.isImplicit() ? d
					: MasterDataSelectionHelper.atLeast(MasterDataSelectionHelper.tubeDiameters(a), d + 1);
			int out = init ? step : Math.max(step, a.getInnerDiameterOut());
			if (out < d) {
				errors.addNoDiameterFoundError(a, cep);
				return -1;
			}
			a.setInnerDiameterOut(out);
			return out;
		}
		if (x instanceof FanConnectionElement) {
			FanConnectionElement fc = (FanConnectionElement) x;
			fc.setInnerDiameter(d);
			fc.setInnerDiameterOut(d);
			int[] tubes = MasterDataSelectionHelper.tubeDiameters(fc);
			int out = tubes == null ? d : MasterDataSelectionHelper.atLeast(tubes, d);
			if (out < 0) {
				errors.addNoDiameterFoundError(fc, cep);
				return -1;
			}
			if (out != d) {
				// no tube of the fan's size: an adapter is needed
				errors.addInvalidDiameterFoundError(fc, cep);
				return -1;
			}
			return d;
		}
		if (x instanceof AbstractTubingElement) {
			AbstractTubingElement tube = (AbstractTubingElement) x;
			if (tube.isFixedDiameter()) {
				if (tube.getInnerDiameter() < d) {
					errors.addInvalidFixedDiameterFoundError(tube, cep);
					return -1;
				}
				return tube.getInnerDiameter();
			}
			return choose(x, d, true);
		}
		if (x instanceof HeatPumpElement) {
			HeatPumpElement hp = (HeatPumpElement) x;
			hp.setInnerDiameter(d);
			List<int[]> sets = hp.getAvailableDiameters(null);
			if (sets == null || sets.isEmpty())
				return d;
			for (int[] set : sets) {
				int s = MasterDataSelectionHelper.atLeast(set, d);
				if (s > 0) {
					hp.setInnerDiameter(s);
					return s;
				}
			}
			errors.addNoHeatPumpDiameterFoundError(hp, cep);
			return -1;
		}
		return choose(x, d, false);
	}

	/**
	 * The smallest catalogue size of x's component of at least d (d without catalogue); the pipe
	 * takes it on when grows.
	 */
	private int choose(BaseElement x, int d, boolean grows) {
		x.setInnerDiameter(d);
		int[] available = x.getAvailableInnerDiameters(null);
		if (available == null)
			return d;
		int s = MasterDataSelectionHelper.atLeast(available, d);
		if (s < 0) {
			errors.addNoDiameterFoundError(x, cep);
			return -1;
		}
		x.setInnerDiameter(s);
		return grows ? s : d;
	}
}

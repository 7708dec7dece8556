package de.alsavan.limodor2.calculation.visitor;

import de.alsavan.limodor2.model.stranddata.AbstractHeatExchangerElement;
import de.alsavan.limodor2.model.stranddata.BaseElement;
import de.alsavan.limodor2.model.stranddata.BlowerElement;
import de.alsavan.limodor2.model.stranddata.ProjectBlowerElement;
import de.alsavan.limodor2.model.stranddata.TPieceElement;

import java.util.Set;

/**
 * Sums the stored pressure losses from a start element (its own loss not counted) toward the
 * root. Entered through its branch, a T-piece counts its branch loss; elements shown as "2x x/2"
 * count one way. Blowers are pressure sources: their own loss is never counted. A heat exchanger
 * (a device with its own fans) ends the sum.
 */
public class SumUpPressureLossVisitor {

	private final boolean toBlower;
	private BaseElement summedUpTo;

	/**
	 * @param toBlower
	 *            end the sum at the first blower (and return it from getSummedUpTo)
	 */
	public SumUpPressureLossVisitor(boolean toBlower) {
		this.toBlower = toBlower;
	}

	public double run(BaseElement start) {
		boolean outlet = StrandPath.isOutlet(start);
		double sum = 0;
		Set<BaseElement> seen = StrandPath.newSeen();
		seen.add(start);
		BaseElement from = null;
		BaseElement e = start;
		summedUpTo = start;
		while (true) {
			BaseElement next = StrandPath.next(e, from, outlet);
			if (next == null || !seen.add(next))
				return sum;
			boolean side = StrandPath.fromSide(next, e);
			from = e;
			e = next;
			summedUpTo = e;
			if (e instanceof AbstractHeatExchangerElement)
				return sum;
			if (e instanceof ProjectBlowerElement || e instanceof BlowerElement) {
				if (toBlower)
					return sum;
				continue;
			}
			if (side && e instanceof TPieceElement)
				sum += AbstractCalculationVisitor.getBranchPressureLoss((TPieceElement) e);
			else
				sum += StrandPath.isDouble(e) ? e.getPressureLoss() / 2 : e.getPressureLoss();
		}
	}

	/**
	 * The element the last run ended at: the blower, heat exchanger or root.
	 */
	public BaseElement getSummedUpTo() {
		return summedUpTo;
	}
}

package de.alsavan.limodor2.calculation.visitor;

import de.alsavan.limodor2.calculation.CalculationEndPoint;
import de.alsavan.limodor2.model.stranddata.AbstractHeatExchangerElement;
import de.alsavan.limodor2.model.stranddata.BaseElement;
import de.alsavan.limodor2.model.stranddata.TPieceElement;

import java.util.Set;

/**
 * Resets airflow, flow speed and pressure loss (and a heat exchanger's inlet values, a T-piece's
 * branch loss) on the way from an end point to the root. Diameters stay.
 */
public class ClearCalculationValuesVisitor {

	/**
	 * @return true when the end point is connected to nothing, so it cannot be calculated
	 */
	public boolean run(CalculationEndPoint cep) {
		boolean outlet = cep.isOutletStrand();
		BaseElement e = cep.element;
		BaseElement from = null;
		Set<BaseElement> seen = StrandPath.newSeen();
		while (e != null && seen.add(e)) {
			clear(e);
			BaseElement next = StrandPath.next(e, from, outlet);
			if (from == null && next == null)
				return true;
			from = e;
			e = next;
		}
		return false;
	}

	private static void clear(BaseElement e) {
		e.setAirflow(0);
		e.setFlowSpeed(0);
		e.setPressureLoss(0);
		if (e instanceof TPieceElement)
			AbstractCalculationVisitor.clearBranchPressureLoss((TPieceElement) e);
		if (e instanceof AbstractHeatExchangerElement) {
			AbstractHeatExchangerElement<?> he = (AbstractHeatExchangerElement<?>) e;
			he.setInletAirflow(0);
			he.setInletFlowSpeed(0);
			he.setInletPressureLoss(0);
		}
	}
}

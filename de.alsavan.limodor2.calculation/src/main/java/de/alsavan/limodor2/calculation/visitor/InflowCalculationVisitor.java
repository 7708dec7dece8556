package de.alsavan.limodor2.calculation.visitor;

import de.alsavan.limodor2.model.projectdata.CalculationParameters;
import de.alsavan.limodor2.model.stranddata.AbstractHeatExchangerElement;

/**
 * Calculation of inlet (supply) strands: from the end points along getIn to the outside vent.
 */
public class InflowCalculationVisitor extends AbstractCalculationVisitor {

	public InflowCalculationVisitor(CalculationParameters calcParam, boolean hasHeatPump) {
		super(calcParam, hasHeatPump, false);
	}

	/**
	 * The supply air path: the exchanger's inlet airflow.
	 */
	@Override
	protected void setHeatExchangerValues(AbstractHeatExchangerElement<?> he, double q) {
		he.setInletAirflow(q);
		he.setInletFlowSpeed(speed(he, q, he.getInnerDiameter(), false));
	}
}

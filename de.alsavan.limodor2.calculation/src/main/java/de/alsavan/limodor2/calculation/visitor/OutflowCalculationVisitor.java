package de.alsavan.limodor2.calculation.visitor;

import de.alsavan.limodor2.model.projectdata.CalculationParameters;
import de.alsavan.limodor2.model.stranddata.AbstractHeatExchangerElement;

/**
 * Calculation of outlet (extract) strands: from the end points along getOut to the blow-out.
 */
public class OutflowCalculationVisitor extends AbstractCalculationVisitor {

	public OutflowCalculationVisitor(CalculationParameters calcParam, boolean hasHeatPump) {
		super(calcParam, hasHeatPump, true);
	}

	/**
	 * The extract air path: the exchanger's airflow.
	 */
	@Override
	protected void setHeatExchangerValues(AbstractHeatExchangerElement<?> he, double q) {
		he.setAirflow(q);
		he.setFlowSpeed(speed(he, q, he.getInnerDiameter(), false));
	}
}

package de.alsavan.limodor2.calculation.visitor;

/**
 * Diameters of inlet (supply) strands: from the end points along getIn to the outside vent.
 */
public class InflowDiameterCalculationVisitor extends AbstractDiameterCalculationVisitor {

	public InflowDiameterCalculationVisitor() {
		super(false);
	}
}

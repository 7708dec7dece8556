package de.alsavan.limodor2.calculation.visitor;

/**
 * Diameters of outlet (extract) strands: from the end points along getOut to the blow-out.
 */
public class OutflowDiameterCalculationVisitor extends AbstractDiameterCalculationVisitor {

	public OutflowDiameterCalculationVisitor() {
		super(true);
	}
}

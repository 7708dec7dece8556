/*
 * Concrete heat-exchanger element for the central-to-central variant, backed by a HeatExchanger
 * component. All behaviour is inherited from AbstractHeatExchangerElementImpl except its EClass
 * and the visit override.
 */
package de.alsavan.limodor2.model.stranddata.impl;

import de.alsavan.limodor2.model.masterdata.HeatExchanger;
import de.alsavan.limodor2.model.stranddata.HeatExchangerCentralCentralElement;
import de.alsavan.limodor2.model.stranddata.StranddataPackage;
import de.alsavan.limodor2.model.visitors.BaseElementVisitor;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Heat Exchanger Central Central Element</b></em>'.
 */
public class HeatExchangerCentralCentralElementImpl extends AbstractHeatExchangerElementImpl<HeatExchanger> implements HeatExchangerCentralCentralElement {
	public HeatExchangerCentralCentralElementImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return StranddataPackage.Literals.HEAT_EXCHANGER_CENTRAL_CENTRAL_ELEMENT;
	}

	@Override
	protected Object visit(BaseElementVisitor visitor) {
		// Java overload resolution on this static type makes the visitor run its central-central
		// case, not the decentral one.
		return visitor.visit(this);
	}

} // HeatExchangerCentralCentralElementImpl

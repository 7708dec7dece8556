/*
 * Concrete heat-exchanger element for the decentral-to-central variant, backed by a HeatExchanger
 * component. It shares all state with its abstract base and differs from the central-central class
 * only in its EClass and visitor overload.
 */
package de.alsavan.limodor2.model.stranddata.impl;

import de.alsavan.limodor2.model.masterdata.HeatExchanger;
import de.alsavan.limodor2.model.stranddata.HeatExchangerDecentralCentralElement;
import de.alsavan.limodor2.model.stranddata.StranddataPackage;
import de.alsavan.limodor2.model.visitors.BaseElementVisitor;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Heat Exchanger Decentral Central Element</b></em>'.
 */
public class HeatExchangerDecentralCentralElementImpl extends AbstractHeatExchangerElementImpl<HeatExchanger> implements HeatExchangerDecentralCentralElement {
	public HeatExchangerDecentralCentralElementImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return StranddataPackage.Literals.HEAT_EXCHANGER_DECENTRAL_CENTRAL_ELEMENT;
	}

	@Override
	protected Object visit(BaseElementVisitor visitor) {
		// The static type HeatExchangerDecentralCentralElementImpl is what picks the
		// decentral-central visitor case.
		return visitor.visit(this);
	}

} // HeatExchangerDecentralCentralElementImpl

/*
 * Edit part of a decentral-central heat exchanger; it overrides only the controller component
 * descriptor, with the decentral-central one.
 */
package de.alsavan.limodor2.graphicaleditor.editparts;

import de.alsavan.limodor2.masterdata.model.components.ComponentDescriptor;
import de.alsavan.limodor2.model.stranddata.HeatExchangerDecentralCentralElement;

/**
 * Edit part of a decentral-central heat exchanger.
 */
public class HeatExchangerDecentralCentralEditPart extends AbstractHeatExchangerEditPart {

	public HeatExchangerDecentralCentralEditPart(HeatExchangerDecentralCentralElement element) {
		super(element);
	}

	@Override
	protected ComponentDescriptor getControllerComponentDescriptor() {
		return ComponentDescriptor.HeatExchanger_dz;
	}
}

/*
 * Edit part of a central-central heat exchanger; it differs from its base only in the controller
 * component descriptor it returns.
 */
package de.alsavan.limodor2.graphicaleditor.editparts;

import de.alsavan.limodor2.masterdata.model.components.ComponentDescriptor;
import de.alsavan.limodor2.model.stranddata.HeatExchangerCentralCentralElement;

/**
 * Edit part of a central-central heat exchanger.
 */
public class HeatExchangerCentralCentralEditPart extends AbstractHeatExchangerEditPart {

	public HeatExchangerCentralCentralEditPart(HeatExchangerCentralCentralElement element) {
		super(element);
	}

	@Override
	protected ComponentDescriptor getControllerComponentDescriptor() {
		return ComponentDescriptor.HeatExchanger_zz;
	}
}

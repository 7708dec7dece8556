/*
 * Ties a compact-device element to its edit part, drawing it with a CompactDeviceFigure and naming
 * the central compact external-control descriptor as its controller component. All other
 * heat-exchanger behaviour is inherited from AbstractHeatExchangerEditPart.
 */
package de.alsavan.limodor2.graphicaleditor.editparts;

import de.alsavan.limodor2.graphicaleditor.figures.BaseElementFigure;
import de.alsavan.limodor2.graphicaleditor.figures.CompactDeviceFigure;
import de.alsavan.limodor2.masterdata.model.components.ComponentDescriptor;
import de.alsavan.limodor2.model.stranddata.AbstractHeatExchangerElement;
import de.alsavan.limodor2.model.stranddata.CompactDeviceElement;

/**
 * Edit part for the compact device.
 * 
 */
public class CompactDeviceEditPart extends AbstractHeatExchangerEditPart{

	public CompactDeviceEditPart(CompactDeviceElement compactDeviceElement) {
		super(compactDeviceElement);
	}

	@Override
	protected BaseElementFigure newFigure() {
		return new CompactDeviceFigure();
	}

	@Override
	protected ComponentDescriptor getControllerComponentDescriptor() {
		return ComponentDescriptor.externalControlCentralCompact;
	}
}

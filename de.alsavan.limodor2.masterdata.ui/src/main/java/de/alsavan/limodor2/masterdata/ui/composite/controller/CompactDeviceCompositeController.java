/*
 * Binds compact devices: the fan bindings, plus the outflow curve in its own curve tab.
 */
package de.alsavan.limodor2.masterdata.ui.composite.controller;

import de.alsavan.limodor2.masterdata.ui.composite.CompactDeviceComposite;
import de.alsavan.limodor2.model.masterdata.CompactDevice;

import org.eclipse.core.databinding.DataBindingContext;

import javax.inject.Inject;

/**
 * Controller of the details view of CompactDevices.
 */
public class CompactDeviceCompositeController extends FanCompositeController<CompactDevice, CompactDeviceComposite> {

	@Inject
	public CompactDeviceCompositeController(CompactDeviceComposite composite) {
		super(CompactDevice.class, composite);
	}

	@Override
	protected void initConcreteDataBinding(DataBindingContext context) {
		super.initConcreteDataBinding(context);
		// Runs after the fan bindings, so both curve composites show the same component.
		initCCurveComposite(composite.getOutflowCharacteristicCurveComposite(), selected.getOutFlowCurve());
	}
}

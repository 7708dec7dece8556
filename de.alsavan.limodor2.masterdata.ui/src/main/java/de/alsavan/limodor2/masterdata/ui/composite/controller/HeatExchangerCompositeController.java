/*
 * Heat exchangers use the fan controller unchanged: technical data, curve and the six fan cells in
 * the combo.
 */
package de.alsavan.limodor2.masterdata.ui.composite.controller;

import de.alsavan.limodor2.masterdata.ui.composite.HeatExchangerComposite;
import de.alsavan.limodor2.model.masterdata.HeatExchanger;

import javax.inject.Inject;

/**
 * Controller of the details view of HeatExchangers.
 */
public class HeatExchangerCompositeController extends FanCompositeController<HeatExchanger, HeatExchangerComposite> {

	@Inject
	public HeatExchangerCompositeController(HeatExchangerComposite composite) {
		super(HeatExchanger.class, composite);
	}
}

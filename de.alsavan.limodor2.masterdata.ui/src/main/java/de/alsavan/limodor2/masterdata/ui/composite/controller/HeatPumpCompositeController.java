/*
 * Heat pumps use the built-in part controller as it is, with their own class and composite.
 */
package de.alsavan.limodor2.masterdata.ui.composite.controller;

import de.alsavan.limodor2.masterdata.ui.composite.HeatPumpComposite;
import de.alsavan.limodor2.model.masterdata.HeatPump;

import javax.inject.Inject;

/**
 * Controller of the details view of HeatPumps.
 */
public class HeatPumpCompositeController extends BuiltInPartCompositeController<HeatPump, HeatPumpComposite> {

	@Inject
	public HeatPumpCompositeController(HeatPumpComposite composite) {
		super(HeatPump.class, composite);
	}
}

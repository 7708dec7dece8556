/*
 * Blowers use the fan controller unchanged: technical data, curve and the fan cells in the combo.
 */
package de.alsavan.limodor2.masterdata.ui.composite.controller;

import de.alsavan.limodor2.masterdata.ui.composite.BlowerComposite;
import de.alsavan.limodor2.model.masterdata.Blower;

import javax.inject.Inject;

/**
 * Controller of the details view of Blowers.
 */
public class BlowerCompositeController extends FanCompositeController<Blower, BlowerComposite> {

	@Inject
	public BlowerCompositeController(BlowerComposite composite) {
		super(Blower.class, composite);
	}
}

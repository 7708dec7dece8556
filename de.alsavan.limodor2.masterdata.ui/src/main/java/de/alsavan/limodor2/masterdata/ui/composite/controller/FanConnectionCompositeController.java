/*
 * Fan connections need nothing beyond the built-in part controller: general info, unit and
 * assigned tubings.
 */
package de.alsavan.limodor2.masterdata.ui.composite.controller;

import de.alsavan.limodor2.masterdata.ui.composite.FanConnectionComposite;
import de.alsavan.limodor2.model.masterdata.FanConnection;

import javax.inject.Inject;

/**
 * Controller of the details view of FanConnections.
 */
public class FanConnectionCompositeController extends BuiltInPartCompositeController<FanConnection, FanConnectionComposite> {

	@Inject
	public FanConnectionCompositeController(FanConnectionComposite composite) {
		super(FanConnection.class, composite);
	}
}

/*
 * External controls use the supplies controller as it is, through its protected constructor with
 * their own class.
 */
package de.alsavan.limodor2.masterdata.ui.composite.controller;

import de.alsavan.limodor2.masterdata.ui.composite.ExternalControlComposite;
import de.alsavan.limodor2.model.masterdata.ExternalControl;

import javax.inject.Inject;

/**
 * Controller of the details view of external controls.
 */
public class ExternalControlCompositeController extends SuppliesCompositeController<ExternalControl, ExternalControlComposite> {

	@Inject
	public ExternalControlCompositeController(ExternalControlComposite composite) {
		super(ExternalControl.class, composite);
	}
}

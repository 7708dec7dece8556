/*
 * Fire protection elements use the built-in part controller as it is; only the class and composite
 * types are fixed here.
 */
package de.alsavan.limodor2.masterdata.ui.composite.controller;

import de.alsavan.limodor2.masterdata.ui.composite.FireProtectionElementComposite;
import de.alsavan.limodor2.model.masterdata.FireProtectionElement;

import javax.inject.Inject;

/**
 * Controller of the details view of FireProtectionElements.
 */
public class FireProtectionElementCompositeController extends BuiltInPartCompositeController<FireProtectionElement, FireProtectionElementComposite> {

	@Inject
	public FireProtectionElementCompositeController(FireProtectionElementComposite composite) {
		super(FireProtectionElement.class, composite);
	}
}

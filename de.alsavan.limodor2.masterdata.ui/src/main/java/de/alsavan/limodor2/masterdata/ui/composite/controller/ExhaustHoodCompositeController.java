/*
 * Exhaust hoods use the fan controller unchanged; only their class and composite types are fixed
 * here.
 */
package de.alsavan.limodor2.masterdata.ui.composite.controller;

import de.alsavan.limodor2.masterdata.ui.composite.ExhaustHoodComposite;
import de.alsavan.limodor2.model.masterdata.ExhaustHood;

import javax.inject.Inject;

/**
 * Controller of the details view of ExhaustHoods.
 */
public class ExhaustHoodCompositeController extends FanCompositeController<ExhaustHood, ExhaustHoodComposite> {

	@Inject
	public ExhaustHoodCompositeController(ExhaustHoodComposite composite) {
		super(ExhaustHood.class, composite);
	}
}

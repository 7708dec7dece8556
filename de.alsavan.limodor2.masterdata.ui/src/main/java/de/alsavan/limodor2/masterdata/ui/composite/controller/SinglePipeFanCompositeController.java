/*
 * Single pipe fans use the fan controller as it is: technical data, curve and the fan cells of the
 * combo.
 */
package de.alsavan.limodor2.masterdata.ui.composite.controller;

import de.alsavan.limodor2.masterdata.ui.composite.SinglePipeFanComposite;
import de.alsavan.limodor2.model.masterdata.SinglePipeFan;

import javax.inject.Inject;

/**
 * Controller of the details view of SinglePipeFans.
 */
public class SinglePipeFanCompositeController extends FanCompositeController<SinglePipeFan, SinglePipeFanComposite> {

	@Inject
	public SinglePipeFanCompositeController(SinglePipeFanComposite composite) {
		super(SinglePipeFan.class, composite);
	}
}

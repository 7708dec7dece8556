/*
 * Binds blow-outs through the DIZ controller, whose diameter and zeta table is the view's data
 * table.
 */
package de.alsavan.limodor2.masterdata.ui.composite.controller;

import de.alsavan.limodor2.masterdata.ui.composite.BlowOutComposite;
import de.alsavan.limodor2.model.masterdata.BlowOut;

import javax.annotation.PostConstruct;

import org.eclipse.core.databinding.DataBindingContext;

import javax.inject.Inject;

/**
 * Controller of the details view of BlowOuts.
 */
public class BlowOutCompositeController extends DIZCompositeController<BlowOut, BlowOutComposite> {

	@Inject
	public BlowOutCompositeController(BlowOutComposite composite) {
		super(BlowOut.class, composite);
	}

	@PostConstruct
	@Override
	protected void init() {
		// Hands the table over before the base init runs, so the DIZ table controller exists when
		// the first component is shown.
		super.init(composite.getDataTable());
	}

	@Override
	protected void initConcreteDataBinding(DataBindingContext context) {
		super.initConcreteDataBinding(context);
		initConcreteDataBindingDIZ(context, selected, composite.getDataTable());
	}
}

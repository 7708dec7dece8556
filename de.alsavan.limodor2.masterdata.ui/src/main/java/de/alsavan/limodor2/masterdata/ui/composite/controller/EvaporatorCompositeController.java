/*
 * Binds evaporators: the built-in part bindings, then the evaporator's own data table.
 */
package de.alsavan.limodor2.masterdata.ui.composite.controller;

import de.alsavan.limodor2.masterdata.ui.composite.EvaporatorComposite;
import de.alsavan.limodor2.model.masterdata.Evaporator;
import de.alsavan.limodor2.masterdata.ui.composite.controller.widgets.TableCompositeController;

import org.eclipse.core.databinding.DataBindingContext;

import javax.inject.Inject;

/**
 * Controller of the details view of Evaporators.
 */
public class EvaporatorCompositeController extends BuiltInPartCompositeController<Evaporator, EvaporatorComposite> {

	@Inject
	public EvaporatorCompositeController(EvaporatorComposite composite) {
		super(Evaporator.class, composite);
	}

	@Override
	protected void initConcreteDataBinding(DataBindingContext context) {
		super.initConcreteDataBinding(context);
		// A new table controller is made on every show and filled with the shown evaporator's
		// data.
		new TableCompositeController<>(composite.getDataTable()).setData(selected.getData());
	}
}

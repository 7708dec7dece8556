/*
 * Controller of the air cooler details view: the built-in part bindings, then the cooler's data
 * table.
 */
package de.alsavan.limodor2.masterdata.ui.composite.controller;

import de.alsavan.limodor2.masterdata.ui.composite.AirCoolerComposite;
import de.alsavan.limodor2.model.masterdata.AirCooler;
import de.alsavan.limodor2.masterdata.ui.composite.controller.widgets.TableCompositeController;

import org.eclipse.core.databinding.DataBindingContext;

import javax.inject.Inject;

/**
 * Controller of the details view of AirCoolers.
 */
public class AirCoolerCompositeController extends BuiltInPartCompositeController<AirCooler, AirCoolerComposite> {

	@Inject
	public AirCoolerCompositeController(AirCoolerComposite composite) {
		super(AirCooler.class, composite);
	}

	@Override
	protected void initConcreteDataBinding(DataBindingContext context) {
		super.initConcreteDataBinding(context);
		// A new table controller is made on each show and fed the shown cooler's data.
		new TableCompositeController<>(composite.getDataTable()).setData(selected.getData());
	}
}

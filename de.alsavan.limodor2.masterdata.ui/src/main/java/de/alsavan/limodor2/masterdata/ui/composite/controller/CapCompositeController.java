/*
 * Binds caps: the built-in part bindings plus the cap's data table.
 */
package de.alsavan.limodor2.masterdata.ui.composite.controller;

import de.alsavan.limodor2.masterdata.ui.composite.CapComposite;
import de.alsavan.limodor2.model.masterdata.Cap;
import de.alsavan.limodor2.masterdata.ui.composite.controller.widgets.TableCompositeController;

import org.eclipse.core.databinding.DataBindingContext;

import javax.inject.Inject;

/**
 * Controller of the details view of Caps.
 */
public class CapCompositeController extends BuiltInPartCompositeController<Cap, CapComposite> {

	@Inject
	public CapCompositeController(CapComposite composite) {
		super(Cap.class, composite);
	}

	@Override
	protected void initConcreteDataBinding(DataBindingContext context) {
		super.initConcreteDataBinding(context);
		// A fresh table controller is made for each shown cap and fed its data.
		new TableCompositeController<>(composite.getDataTable()).setData(selected.getData());
	}
}

/*
 * Binds air diffusers: the built-in part bindings plus a data table with its D, P and Z columns
 * switched on.
 */
package de.alsavan.limodor2.masterdata.ui.composite.controller;

import de.alsavan.limodor2.masterdata.ui.composite.AirDiffuserComposite;
import de.alsavan.limodor2.model.masterdata.AirDiffuser;
import de.alsavan.limodor2.masterdata.ui.composite.controller.widgets.TableCompositeController;
import de.alsavan.limodor2.masterdata.ui.composite.widgets.DPZTableComposite;

import org.eclipse.core.databinding.DataBindingContext;

import javax.inject.Inject;

/**
 * Controller of the details view of AirDiffusers.
 */
public class AirDiffuserCompositeController extends BuiltInPartCompositeController<AirDiffuser, AirDiffuserComposite> {

	@Inject
	public AirDiffuserCompositeController(AirDiffuserComposite composite) {
		super(AirDiffuser.class, composite);
	}

	@Override
	protected void initConcreteDataBinding(DataBindingContext context) {
		super.initConcreteDataBinding(context);
		DPZTableComposite table = composite.getDataTable();
		// All three flags are set before refreshColumns applies them. The data is set only after
		// that.
		table.setDVisible(true);
		table.setPVisible(true);
		table.setZVisible(true);
		table.refreshColumns();
		new TableCompositeController<>(table).setData(selected.getData());
	}
}

/*
 * Controller for the tube built-in part editor, which delegates initialisation and data binding to
 * the shared DIZ helpers of its superclass, passing the composite's data table each time.
 */
package de.alsavan.limodor2.masterdata.ui.composite.controller;

import de.alsavan.limodor2.masterdata.ui.composite.TubeBuiltInPartComposite;
import de.alsavan.limodor2.model.masterdata.TubeBuiltInPart;

import javax.annotation.PostConstruct;
import javax.inject.Inject;

import org.eclipse.core.databinding.DataBindingContext;

public class TubeBuiltInPartCompositeController extends DIZCompositeController<TubeBuiltInPart, TubeBuiltInPartComposite> {

	
	
	@Inject
	public TubeBuiltInPartCompositeController(TubeBuiltInPartComposite composite) {
		super(TubeBuiltInPart.class, composite);

	}
	

	
	@PostConstruct
	@Override
	protected void init() 
	{
		// Passes the data table to the inherited init instead of building its own table
		// controller, unlike the T-piece and valve controllers.
		super.init(composite.getDataTable());
	}
	

	@Override
	protected void initConcreteDataBinding(
			DataBindingContext context) 
	{
		super.initConcreteDataBinding(context);
		
		// Runs after the generic binding so the DIZ table is filled for the current selection.
		initConcreteDataBindingDIZ(context, this.selected, composite.getDataTable());
	}
	

	


}

/*
 * Controller for the wall built-in part editor that reuses the fan controller's binding and
 * additionally loads the part's inflow and outflow curves into their two curve composites.
 */
package de.alsavan.limodor2.masterdata.ui.composite.controller;

import de.alsavan.limodor2.masterdata.ui.composite.WallBuiltInPartComposite;
import de.alsavan.limodor2.model.masterdata.WallBuiltInPart;

import javax.inject.Inject;

import org.eclipse.core.databinding.DataBindingContext;

public class WallBuiltInPartCompositeController extends FanCompositeController<WallBuiltInPart, WallBuiltInPartComposite> {

	
	
	
	@Inject
	public WallBuiltInPartCompositeController(WallBuiltInPartComposite composite) {
		super(WallBuiltInPart.class, composite);
	}
	
	
	

	
	@Override
	protected void initConcreteDataBinding(
			DataBindingContext context) 
	{
		// The fan-level binding runs first, then the two curves are attached on top of it.
		super.initConcreteDataBinding(context);
		
		if(this.selected != null)
		{
			// The inflow composite receives the part's general curve (getCurve), while the outflow
			// composite receives getOutFlowCurve.
			this.initCCurveComposite(this.composite.getInflowCCurveComposite(), this.selected.getCurve());
			this.initCCurveComposite(this.composite.getOutflowCCurveComposite(), this.selected.getOutFlowCurve());
		}
		

		
		
		
	}

}

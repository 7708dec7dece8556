package de.alsavan.limodor2.masterdata.ui.composite.controller;

import de.alsavan.limodor2.masterdata.ui.composite.ValveComposite;
import de.alsavan.limodor2.masterdata.ui.composite.controller.widgets.TableCompositeController;
import de.alsavan.limodor2.masterdata.ui.composite.widgets.tables.DITableComposite;
import de.alsavan.limodor2.model.masterdata.Valve;

import javax.annotation.PostConstruct;
import javax.inject.Inject;

import org.eclipse.core.databinding.DataBindingContext;

public class ValveCompositeController extends BuiltInPartCompositeController<Valve, ValveComposite> {

	
	/**
	 * Table controller over the composite's D/I data table, used to load the selected valve's data
	 * rows.
	 */
	private TableCompositeController<DITableComposite> dataTable;
	
	
	@Inject
	public ValveCompositeController(ValveComposite composite) {
		super(Valve.class, composite);
	}
	
	
	
	@PostConstruct
	@Override
	protected void init() 
	{
		// Assigned before super.init() because initConcreteDataBinding calls dataTable.setData.
		this.dataTable = new TableCompositeController<DITableComposite>(composite.getDataTable());
		
		super.init();
	}
	
	@Override
	protected void initConcreteDataBinding(
			DataBindingContext context) 
	{
		super.initConcreteDataBinding(context);
		
		if(this.selected != null)
		{
			// The minimum and maximum curves each go to their own composite, in that order.
			this.initCCurveComposite(this.composite.getMinCCurveComposite(), this.selected.getMinCurve());
			this.initCCurveComposite(this.composite.getMaxCCurveComposite(), this.selected.getMaxCurve());
		}
		

		DITableComposite diTableComposite = composite.getDataTable();
		diTableComposite.setDVisible(this.selected.isDVisible());
		diTableComposite.setIVisible(this.selected.isIVisible());
		diTableComposite.refreshColumns();
		
		
		this.dataTable.setData(this.selected.getData());
		
		
		
	}

}

/*
 * Controller for the supplies technical-description area. It binds the long description text to
 * the supply's "infoText" property and fills a table with the fans assigned to the selected
 * component. The fan table controller is created once in the constructor. The injected filter is
 * queried on each bindData call to produce the table rows.
 */
package de.alsavan.limodor2.masterdata.ui.composite.controller.widgets;

import de.alsavan.limodor2.masterdata.model.interfaces.AssignedComponentFilter;
import de.alsavan.limodor2.masterdata.ui.composite.widgets.AssignedFansTableComposite;
import de.alsavan.limodor2.masterdata.ui.composite.widgets.SuppliesTechDescriptionComposite;
import de.alsavan.limodor2.masterdata.ui.helper.BindingHelper;
import de.alsavan.limodor2.model.masterdata.Component;
import de.alsavan.limodor2.model.masterdata.Fan;
import de.alsavan.limodor2.model.masterdata.Supplies;

import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.core.databinding.beans.PojoProperties;
import org.eclipse.jface.databinding.swt.SWTObservables;
import org.eclipse.swt.SWT;

public class SuppliesTechDescriptionCompositeController {

	
	private final SuppliesTechDescriptionComposite composite;
	
	
	private final TableCompositeController<AssignedFansTableComposite> fanTableController; 
	/**
	 * Looks up components of a given type assigned to a component; used here only with Fan.class.
	 */
	private final AssignedComponentFilter<Fan> filter;
	
	
	public SuppliesTechDescriptionCompositeController(SuppliesTechDescriptionComposite composite, AssignedComponentFilter<Fan> filter) 
	{
		this.composite = composite;
		this.filter = filter;
		
		// Wraps the assigned-fans table once; each bindData call only swaps its input.
		this.fanTableController = new TableCompositeController<AssignedFansTableComposite>(composite.getAssignedFansTableComposite());
	}

	
	
	/**
	 * The selected component is observed through the Supplies "infoText" property, so it is
	 * expected to have that property.
	 */
	public void bindData(DataBindingContext context, Component selected) 
	{
		BindingHelper.bindData(
				context, 
				SWTObservables.observeText(this.composite.getDescriptionLong(), SWT.Modify), 
				PojoProperties.value(Supplies.class, "infoText").observe(selected), 
				null);
		
		
		// Replaces the table input with the fans the filter returns for this component and repacks
		// the table.
		this.fanTableController.setData(this.filter.get(Fan.class, selected));
	}

}

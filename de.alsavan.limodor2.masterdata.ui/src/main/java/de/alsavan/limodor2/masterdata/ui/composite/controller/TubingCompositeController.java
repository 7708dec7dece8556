/*
 * Controller for the tubing editor that shows the selected tubing's tube data in a table and fills
 * the component selector rows with name and manufacturer.
 */
package de.alsavan.limodor2.masterdata.ui.composite.controller;

import de.alsavan.limodor2.masterdata.ui.composite.TubingComposite;
import de.alsavan.limodor2.model.masterdata.Tubing;

import javax.inject.Inject;

import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.swt.widgets.TableItem;

public class TubingCompositeController extends AbstractComponentCompositeTemplateController<Tubing, TubingComposite> {
	

	@Inject
	public TubingCompositeController(TubingComposite composite) {
		super(Tubing.class, composite);

	}


	@Override
	protected void initConcreteDataBinding(
			DataBindingContext context)
	{
		// Sets the tube data table input directly to the selected tubing's tube data, without a
		// TableCompositeController.
		this.composite.getTubingTechData().getTubeDataTable().getViewer().setInput(this.selected.getTubeData());			
		
		
	}


	@Override
	protected void fillTableItem(TableItem item, Tubing component) 
	{
		
		// Two cells per row: the first column holds the name and the second the manufacturer.
		item.setText(new String[]{ component.getName(), component.getManufacturer() });
		
	}
	
}

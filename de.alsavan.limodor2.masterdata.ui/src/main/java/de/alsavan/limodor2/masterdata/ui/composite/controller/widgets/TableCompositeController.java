/*
 * Small wrapper over a table composite whose setData replaces the viewer input and then repacks
 * the table.
 */
package de.alsavan.limodor2.masterdata.ui.composite.controller.widgets;

import de.alsavan.limodor2.app.bundle.ui.util.SWTHelper;
import de.alsavan.limodor2.masterdata.ui.composite.widgets.tables.AbstractTableComposite;

public class TableCompositeController<TableComposite extends AbstractTableComposite> {
	
	protected final TableComposite composite;
	
	
	

	public TableCompositeController(TableComposite composite) 
	{
		this.composite = composite;
	}
	
	
	public TableComposite getTableComposite()
	{
		return this.composite;
	}
	

	
	
	
	public void setData(Object input)
	{
		this.composite.getViewer().setInput(input);
		// Packing runs after the new input is set, so the table layout is fitted to the new rows.
		SWTHelper.packTable((this.composite.getViewer().getTable()));
	}
	
	
}

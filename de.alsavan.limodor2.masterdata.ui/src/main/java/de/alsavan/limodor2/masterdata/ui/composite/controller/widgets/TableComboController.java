/*
 * Drives next/previous navigation over a TableCombo of components. Both buttons route through
 * handleEvent, which first asks ValidationChecker whether the current component is valid. If it is
 * not, an error frame is shown and the selection stays put. Otherwise the index moves one step,
 * clamped at both ends. select then updates the combo and the buttons' enabled state, and tells
 * the owning controller to reload from the combo.
 */
package de.alsavan.limodor2.masterdata.ui.composite.controller.widgets;

import de.alsavan.limodor2.masterdata.ui.composite.controller.ComponentCompositeTemplateController;
import de.alsavan.limodor2.masterdata.ui.parts.ValidationChecker;

import org.eclipse.nebula.widgets.tablecombo.TableCombo;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;

public class TableComboController implements Listener {

	
	private final TableCombo tableCombo;
	
	private final Button nextButton;
	private final Button previousButton;
	
	/**
	 * May be null; select only notifies it when present.
	 */
	private final ComponentCompositeTemplateController<?, ?> controller;
	
	
	public TableComboController(
			TableCombo tableCombo, 
			Button nextButton, 
			Button previousButton, 
			ComponentCompositeTemplateController<?, ?> controller) 
	{
		this.tableCombo = tableCombo;
		this.nextButton = nextButton;
		this.previousButton = previousButton;
		this.controller = controller;
		
		

		
		// register Events for the Buttons
		this.nextButton.addListener(SWT.Selection, this);
		this.previousButton.addListener(SWT.Selection, this);
	}

	
	/**
	 * One listener serves both buttons; the source widget decides the direction.
	 */
	@Override
	public void handleEvent(Event event) 
	{
		
		// Validation is checked before any move, so leaving an invalid component is blocked.
		if(! ValidationChecker.isComponentValid())
		{
			ValidationChecker.showSwitchComponentErrorFrame();
		}
		else
		{
		
			if(event.widget == this.nextButton) nextButtonHandler();
			if(event.widget == this.previousButton) previousButtonHandler();
		}
		
	}
	

	
	public void nextButtonHandler() 
	{
		int selectionIndex = this.tableCombo.getTable().getSelectionIndex();
		
		// Stays on the last row: with 3 items and index 2, 2 < 2 fails and select(2) is called
		// again. With no selection (-1) it moves to 0.
		if(selectionIndex < (this.tableCombo.getTable().getItemCount() - 1)) selectionIndex++;
		
		this.select(selectionIndex);
	}
	

	public void previousButtonHandler() 
	{
		int selectionIndex = this.tableCombo.getTable().getSelectionIndex();

		// Stays on the first row; an index of -1 is passed through and select maps it to 0.
		if(selectionIndex > 0) selectionIndex--;

		this.select(selectionIndex);

	}
	
	
	
	/**
	 * Also usable directly, e.g. after the combo is filled; -1 means no row is selected.
	 */
	public void select(int selectionIndex)  
	{
		int items = this.tableCombo.getTable().getItemCount();
		
		// With no selection and at least one row, the first row is chosen.
		if((selectionIndex == -1) && (items > 0)) selectionIndex = 0;
		
		if(items > 0)
		{
			// Example with 3 items: index 0 disables previous and enables next; index 2 enables
			// previous and disables next.
			this.previousButton.setEnabled(!(selectionIndex == 0));
			this.nextButton.setEnabled(selectionIndex < (items - 1));

			this.tableCombo.select(selectionIndex);
			
			this.tableCombo.update();

			if(this.controller != null)
			{
				// Runs after the combo shows the new row, so the controller reads the updated
				// selection.
				this.controller.updateFromTableCombo();
			}
		}
		else
		{
			// An empty table leaves nothing to navigate to, so both buttons are disabled.
			this.previousButton.setEnabled(false);
			this.nextButton.setEnabled(false);
		}
		
	}


	public TableCombo getTableCombo() {		
		return this.tableCombo;
	}
	

}

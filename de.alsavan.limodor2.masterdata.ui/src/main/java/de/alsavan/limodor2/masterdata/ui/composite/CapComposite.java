/*
 * Built-in-part editor whose technical-description tab ends with a caption and a DITableComposite,
 * exposed by getDataTable.
 */
package de.alsavan.limodor2.masterdata.ui.composite;

import de.alsavan.limodor2.app.bundle.ui.util.SWTHelper;
import de.alsavan.limodor2.masterdata.ui.composite.widgets.tables.DITableComposite;

import javax.inject.Inject;

import org.eclipse.swt.widgets.Composite;

public class CapComposite extends BuiltInPartComposite {
	
	private DITableComposite dataTable;

	@Inject
	public CapComposite(Composite parent) {
		super(parent);
	}
	
	@Override
	protected void setTechnicalDescription(Composite composite){
		// Must stay first so the base layout and widgets come before the caption and the table.
		super.setTechnicalDescription(composite);
		SWTHelper.createLabel(composite, Messages.CapComposite_TechDescription, 1);
		dataTable = new DITableComposite(composite);
	}

	public DITableComposite getDataTable() {
		return dataTable;
	}
	
	
}

/*
 * Extends the built-in-part technical-description tab with a captioned DCZTableComposite, which
 * getDataTable hands out.
 */
package de.alsavan.limodor2.masterdata.ui.composite;

import de.alsavan.limodor2.app.bundle.ui.util.SWTHelper;
import de.alsavan.limodor2.masterdata.ui.composite.widgets.tables.DCZTableComposite;

import javax.inject.Inject;

import org.eclipse.swt.widgets.Composite;

@SuppressWarnings("javadoc")
public class AirCoolerComposite extends BuiltInPartComposite {
	
	private DCZTableComposite dataTable;
	
	@Inject
	public AirCoolerComposite(Composite parent) {
		super(parent);
	}

	@Override
	protected void setTechnicalDescription(Composite composite){
		// Runs first so that the one-column layout, the unit field and the assigned-tubes table
		// exist before the caption and table are appended beneath them.
		super.setTechnicalDescription(composite);
		SWTHelper.createLabel(composite, Messages.AirCoolerComposite_TechDescription, 1);
		dataTable = new DCZTableComposite(composite);
	}

	public DCZTableComposite getDataTable() {
		return dataTable;
	}
	
	

}

/*
 * Adds a captioned DCZTableComposite after the unit field and assigned-tubes table of the
 * built-in-part technical-description tab.
 */
package de.alsavan.limodor2.masterdata.ui.composite;

import de.alsavan.limodor2.app.bundle.ui.util.SWTHelper;
import de.alsavan.limodor2.masterdata.ui.composite.widgets.tables.DCZTableComposite;

import javax.inject.Inject;

import org.eclipse.swt.widgets.Composite;

@SuppressWarnings("javadoc")
public class EvaporatorComposite extends BuiltInPartComposite {
	
	private DCZTableComposite dataTable;
	
	@Inject
	public EvaporatorComposite(Composite parent) {
		super(parent);
	}

	@Override
	protected void setTechnicalDescription(Composite composite){
		// Keeps the base widgets above the new ones, since the one-column grid lays out children
		// in creation order.
		super.setTechnicalDescription(composite);
		SWTHelper.createLabel(composite, Messages.EvaporatorComposite_TechDescription, 1);
		dataTable = new DCZTableComposite(composite);
	}

	public DCZTableComposite getDataTable() {
		return dataTable;
	}
	
	

}

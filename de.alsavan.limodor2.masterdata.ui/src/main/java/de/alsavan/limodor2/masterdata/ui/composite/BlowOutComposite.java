/*
 * Appends a captioned DIZTableComposite to the technical-description tab built by
 * BuiltInPartComposite; getDataTable returns it.
 */
package de.alsavan.limodor2.masterdata.ui.composite;

import de.alsavan.limodor2.app.bundle.ui.util.SWTHelper;
import de.alsavan.limodor2.masterdata.ui.composite.widgets.tables.DIZTableComposite;

import javax.inject.Inject;

import org.eclipse.swt.widgets.Composite;

@SuppressWarnings("javadoc")
public class BlowOutComposite extends BuiltInPartComposite {

	private DIZTableComposite dataTable;

	@Inject
	public BlowOutComposite(Composite parent) {
		super(parent);
	}

	@Override
	protected void setTechnicalDescription(Composite composite) {
		// Base content comes first: GridLayout places children in creation order, so the new table
		// ends up below the assigned-tubes table.
		super.setTechnicalDescription(composite);
		SWTHelper.createLabel(composite,
				Messages.BlowOutComposite_TechDescription, 1);
		dataTable = new DIZTableComposite(composite);
	}

	public DIZTableComposite getDataTable() {
		return dataTable;
	}

}

/*
 * Adds a captioned DPZTableComposite to the end of the built-in-part technical-description tab and
 * hands it out through getDataTable.
 */
package de.alsavan.limodor2.masterdata.ui.composite;

import de.alsavan.limodor2.app.bundle.ui.util.SWTHelper;
import de.alsavan.limodor2.masterdata.ui.composite.widgets.DPZTableComposite;

import javax.inject.Inject;

import org.eclipse.swt.widgets.Composite;

@SuppressWarnings("javadoc")
public class AirDiffuserComposite extends BuiltInPartComposite {

	/**
	 * Set only while init builds the tabs, so getDataTable returns null if called before that.
	 */
	private DPZTableComposite dataTable;

	@Inject
	public AirDiffuserComposite(Composite parent) {
		super(parent);
	}

	@Override
	protected void setTechnicalDescription(Composite composite) {
		super.setTechnicalDescription(composite);
		SWTHelper.createLabel(composite,
				Messages.AirDiffuserComposite_TechDescription, 1);
		dataTable = new DPZTableComposite(composite);
	}

	public DPZTableComposite getDataTable() {
		return dataTable;
	}
}

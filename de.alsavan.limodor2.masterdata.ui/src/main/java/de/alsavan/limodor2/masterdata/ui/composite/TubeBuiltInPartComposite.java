/*
 * Details composite for tube built-in parts. It keeps the inherited technical description, then
 * adds a description label and a DIZ table, which the getter hands to callers.
 */
package de.alsavan.limodor2.masterdata.ui.composite;

import de.alsavan.limodor2.app.bundle.ui.util.SWTHelper;
import de.alsavan.limodor2.masterdata.ui.composite.widgets.tables.DIZTableComposite;

import javax.inject.Inject;

import org.eclipse.swt.widgets.Composite;

@SuppressWarnings("javadoc")
public class TubeBuiltInPartComposite extends BuiltInPartComposite {

	private DIZTableComposite dataTable;

	@Inject
	public TubeBuiltInPartComposite(Composite parent) {
		super(parent);
	}

	@Override
	protected void setTechnicalDescription(Composite composite) {
		super.setTechnicalDescription(composite);
		SWTHelper.createLabel(composite, Messages.TubeBuiltInPartComposite_TechDescription, 1);
		dataTable = new DIZTableComposite(composite);
	}

	/**
	 * Null until setTechnicalDescription has run.
	 */
	public DIZTableComposite getDataTable() {
		return dataTable;
	}
}

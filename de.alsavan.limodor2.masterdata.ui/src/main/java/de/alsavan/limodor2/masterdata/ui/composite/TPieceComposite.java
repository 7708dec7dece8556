/*
 * T-piece details composite. It keeps the inherited technical description, then adds a description
 * label and a table of common T-piece data held for callers. The table's height is capped.
 */
package de.alsavan.limodor2.masterdata.ui.composite;

import de.alsavan.limodor2.app.bundle.ui.util.SWTHelper;
import de.alsavan.limodor2.masterdata.ui.composite.widgets.tables.TPieceCommonDataTableComposite;

import javax.inject.Inject;

import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;

@SuppressWarnings("javadoc")
public class TPieceComposite extends BuiltInPartComposite {

	private TPieceCommonDataTableComposite dataTable;

	@Inject
	public TPieceComposite(Composite parent) {
		super(parent);
	}

	@Override
	protected void setTechnicalDescription(Composite composite) {
		super.setTechnicalDescription(composite);
		SWTHelper.createLabel(composite, Messages.TPieceComposite_TechDescription, 1);
		dataTable = new TPieceCommonDataTableComposite(composite);
		// its many rows would take the whole height and leave none to the assigned tubes above
		((GridData) dataTable.getLayoutData()).heightHint = 150;
	}

	/**
	 * Null until setTechnicalDescription has run.
	 */
	public TPieceCommonDataTableComposite getDataTable() {
		return dataTable;
	}
}

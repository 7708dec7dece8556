/*
 * Shows a heading label above a TubeDataTableComposite in a one-column panel, and exposes the
 * table through the getter so callers can set its input.
 */
package de.alsavan.limodor2.masterdata.ui.composite.widgets;

import de.alsavan.limodor2.app.bundle.ui.util.SWTHelper;
import de.alsavan.limodor2.masterdata.ui.Messages;
import de.alsavan.limodor2.masterdata.ui.composite.widgets.tables.TubeDataTableComposite;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;

/**
 * Technical data of a tubing: the table of its tube sizes.
 */
public class TubingTechDataComposite extends Composite {

	private final TubeDataTableComposite tubeDataTable;

	public TubingTechDataComposite(Composite parent) {
		super(parent, SWT.NONE);
		setLayout(new GridLayout(1, false));
		setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		SWTHelper.createLabel(this, Messages.BuiltInPartComposite_TechData);
		// The table fills the space below the label because AbstractTableComposite gives itself
		// fill-and-grab layout data in its constructor.
		tubeDataTable = new TubeDataTableComposite(this);
	}

	public TubeDataTableComposite getTubeDataTable() {
		return tubeDataTable;
	}
}

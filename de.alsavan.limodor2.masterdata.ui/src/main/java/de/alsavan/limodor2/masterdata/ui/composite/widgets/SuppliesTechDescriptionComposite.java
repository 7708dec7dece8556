/*
 * Builds the widgets of the supplies tech description in one column: a label, the multi-line info
 * text, a second label and the table of assigned fans. The editable flag affects only the text.
 */
package de.alsavan.limodor2.masterdata.ui.composite.widgets;

import de.alsavan.limodor2.app.bundle.ui.util.SWTHelper;
import de.alsavan.limodor2.masterdata.ui.Messages;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;

/**
 * Technical description of supplies: the info text and the table of the fans they fit.
 */
public class SuppliesTechDescriptionComposite extends Composite {

	private final Text descriptionLong;
	private final AssignedFansTableComposite assignedFansTableComposite;

	/**
	 * Sets GridData on itself, so the parent needs a GridLayout.
	 */
	public SuppliesTechDescriptionComposite(Composite parent, boolean editable) {
		super(parent, SWT.NONE);
		setLayout(new GridLayout(1, false));
		setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		SWTHelper.createLabel(this, Messages.SuppliesComposite_ShortDescription);
		descriptionLong = new Text(this, SWT.BORDER | SWT.MULTI | SWT.WRAP | SWT.V_SCROLL);
		// Fills the width but keeps its height hint of 60 pixels. Longer texts scroll vertically.
		GridData gd = new GridData(SWT.FILL, SWT.FILL, true, false);
		gd.heightHint = 60;
		gd.widthHint = 500;
		descriptionLong.setLayoutData(gd);
		descriptionLong.setEditable(editable);
		SWTHelper.createLabel(this, Messages.SuppliesComposite_AssignedFans);
		assignedFansTableComposite = new AssignedFansTableComposite(this);
	}

	public Text getDescriptionLong() {
		return descriptionLong;
	}

	public AssignedFansTableComposite getAssignedFansTableComposite() {
		return assignedFansTableComposite;
	}
}

/*
 * General-info form for built-in parts whose only change is that the second field is labelled as
 * manufacturer instead of article number.
 */
package de.alsavan.limodor2.masterdata.ui.composite.widgets;

import org.eclipse.swt.widgets.Composite;

public class BuiltInPartGeneralInfoComposite extends GeneralInfoComposite {

	public BuiltInPartGeneralInfoComposite(Composite parent, boolean editable) {
		super(parent, editable);
	}

	@Override
	protected String getArticleNoOrManufacturerLabel() {
		return de.alsavan.limodor2.masterdata.ui.Messages.BuiltInPartComposite_Manufacturer;
	}

}

/*
 * Variant of the general-info controller for built-in parts that binds the article-number text
 * field to the part's manufacturer property instead of its article number.
 */
package de.alsavan.limodor2.masterdata.ui.composite.controller.widgets;

import de.alsavan.limodor2.masterdata.ui.composite.widgets.GeneralInfoComposite;
import de.alsavan.limodor2.model.masterdata.BuiltInPart;

import org.eclipse.core.databinding.beans.IBeanValueProperty;
import org.eclipse.core.databinding.beans.PojoProperties;

public class BuiltInPartGeneralInfoCompositeController extends GeneralInfoCompositeController {

	
	
	
	public BuiltInPartGeneralInfoCompositeController(
			GeneralInfoComposite generalInfoComposite) 
	{
		super(generalInfoComposite);
	}

	

	
	
	@Override
	protected IBeanValueProperty getArticelNoOrManufacturerBeanValueProperty() 
	{
		// Overrides the hook used by GeneralInfoCompositeController.bindData, so the same text
		// field edits "manufacturer" for built-in parts.
		return PojoProperties.value(BuiltInPart.class, "manufacturer");
	}
	
}

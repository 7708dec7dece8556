package de.alsavan.limodor2.masterdata.ui.composite;

import javax.inject.Inject;

import org.eclipse.swt.widgets.Composite;

/**
 * Adds nothing to BuiltInPartComposite. The injectable constructor lets DI create it under a given parent.
 */
@SuppressWarnings("javadoc")
public class FireProtectionElementComposite extends BuiltInPartComposite {

	@Inject
	public FireProtectionElementComposite(Composite parent) {
		super(parent);
	}
}

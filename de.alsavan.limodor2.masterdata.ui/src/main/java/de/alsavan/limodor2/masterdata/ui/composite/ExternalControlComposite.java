/*
 * Editor that takes all of its layout and behaviour from SuppliesComposite and adds only an
 * injectable constructor.
 */
package de.alsavan.limodor2.masterdata.ui.composite;

import javax.inject.Inject;

import org.eclipse.swt.widgets.Composite;

@SuppressWarnings("javadoc")
public class ExternalControlComposite extends SuppliesComposite {

	@Inject
	public ExternalControlComposite(Composite parent) {
		super(parent);
	}
}

/*
 * Implements the three widget factory methods of ComponentCompositeTemplate, so every editor below
 * this class gets its general-info, picture and tender-text widgets built with the admin flag off.
 */
package de.alsavan.limodor2.masterdata.ui.composite;

import de.alsavan.limodor2.masterdata.ui.composite.widgets.GeneralInfoComposite;
import de.alsavan.limodor2.masterdata.ui.composite.widgets.ImageComposite;
import de.alsavan.limodor2.masterdata.ui.composite.widgets.TenderTextComposite;

import org.eclipse.swt.widgets.Composite;

@SuppressWarnings("javadoc")
public abstract class AbstractComponentCompositeTemplate extends ComponentCompositeTemplate {

	/**
	 * Always false; BuiltInPartComposite and FanComposite also pass it when they build their own
	 * widgets.
	 */
	protected static final boolean ADMIN = false;

	@Override
	protected GeneralInfoComposite createGeneralInfoComposite() {
		return new GeneralInfoComposite(this, ADMIN);
	}

	@Override
	protected ImageComposite createImageComposite(Composite composite) {
		return new ImageComposite(composite);
	}

	@Override
	protected TenderTextComposite createTenderTextComposite(Composite composite) {
		return new TenderTextComposite(composite, ADMIN);
	}

	public AbstractComponentCompositeTemplate(Composite parent) {
		super(parent);
	}
}

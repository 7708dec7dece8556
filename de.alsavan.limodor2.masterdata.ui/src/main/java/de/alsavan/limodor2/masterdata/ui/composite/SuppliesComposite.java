/*
 * Details composite for supplies. Its setTechnicalDescription override builds a
 * SuppliesTechDescriptionComposite in ADMIN mode, and the combo table is headed with name and
 * article number. The getter hands the built description composite to callers.
 */
package de.alsavan.limodor2.masterdata.ui.composite;

import de.alsavan.limodor2.masterdata.ui.composite.widgets.SuppliesTechDescriptionComposite;

import javax.inject.Inject;

import org.eclipse.swt.widgets.Composite;

/**
 * Supplies: the technical description holds the info text and the fans they fit.
 */
public class SuppliesComposite extends AbstractComponentCompositeTemplate {

	private SuppliesTechDescriptionComposite suppliesTechDescriptionComposite;

	@Inject
	public SuppliesComposite(Composite parent) {
		super(parent);
	}

	@Override
	protected void setTechnicalDescription(Composite composite) {
		suppliesTechDescriptionComposite = new SuppliesTechDescriptionComposite(composite, ADMIN);
	}

	@Override
	protected String[] getTableComboColumns() {
		return new String[] { de.alsavan.limodor2.masterdata.ui.Messages.SuppliesComposite_Name,
				de.alsavan.limodor2.masterdata.ui.Messages.SuppliesComposite_ArticleNo };
	}

	/**
	 * Null until setTechnicalDescription has run.
	 */
	public SuppliesTechDescriptionComposite getSuppliesTechDescriptionComposite() {
		return suppliesTechDescriptionComposite;
	}
}

/*
 * Details composite for tubings. Its technical description is replaced entirely by a
 * TubingTechDataComposite, and the combo table is headed with name and producer. The getter hands
 * out the tech data composite.
 */
package de.alsavan.limodor2.masterdata.ui.composite;

import de.alsavan.limodor2.masterdata.ui.composite.widgets.TubingTechDataComposite;

import javax.inject.Inject;

import org.eclipse.swt.widgets.Composite;

/**
 * Tubings: the technical description holds the table of tube sizes.
 */
public class TubingComposite extends AbstractComponentCompositeTemplate {

	private TubingTechDataComposite tubingTechData;

	@Inject
	public TubingComposite(Composite parent) {
		super(parent);
	}

	@Override
	protected void setTechnicalDescription(Composite composite) {
		// Unlike the T-piece and tube composites, no super call comes first, so only the tubing
		// data is built here.
		tubingTechData = new TubingTechDataComposite(composite);
	}

	@Override
	protected String[] getTableComboColumns() {
		return new String[] { de.alsavan.limodor2.masterdata.ui.Messages.TubingComposite_Name,
				de.alsavan.limodor2.masterdata.ui.Messages.TubingComposite_Producer };
	}

	/**
	 * Null until setTechnicalDescription has run.
	 */
	public TubingTechDataComposite getTubingTechData() {
		return tubingTechData;
	}
}

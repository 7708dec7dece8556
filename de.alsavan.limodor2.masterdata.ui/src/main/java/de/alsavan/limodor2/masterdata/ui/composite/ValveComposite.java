/*
 * Details view of valves. It keeps the inherited built-in part layout, adds a label and a DI data
 * table to the technical description, and adds two curve tabs, one for the minimum curve and one
 * for the maximum curve. The controller reads the three widgets through the getters.
 */
package de.alsavan.limodor2.masterdata.ui.composite;

import de.alsavan.limodor2.app.bundle.ui.util.SWTHelper;
import de.alsavan.limodor2.masterdata.ui.composite.widgets.CCurveComposite;
import de.alsavan.limodor2.masterdata.ui.composite.widgets.tables.DITableComposite;

import javax.annotation.PostConstruct;
import javax.inject.Inject;

import org.eclipse.swt.widgets.Composite;

@SuppressWarnings("javadoc")
public class ValveComposite extends BuiltInPartComposite {

	private DITableComposite dataTable;
	private CCurveComposite minCCurveComposite;
	private CCurveComposite maxCCurveComposite;

	@Inject
	public ValveComposite(Composite parent) {
		super(parent);
	}

	@Override
	protected void setTechnicalDescription(Composite composite) {
		super.setTechnicalDescription(composite);
		SWTHelper.createLabel(composite, Messages.ValveComposite_TechDescription, 1);
		// Stays null until setTechnicalDescription has run, so getDataTable returns null before
		// then.
		dataTable = new DITableComposite(composite);
	}

	/**
	 * Adds the curve tabs of the closed and the open valve after the base tabs.
	 */
	@PostConstruct
	@Override
	protected void init() {
		super.init();
		// The min tab is created before the max tab, which fixes their order. Both getters return
		// null until this @PostConstruct method has run.
		minCCurveComposite = createCCurve(Messages.ValveComposite_minCCurveTabName);
		maxCCurveComposite = createCCurve(Messages.ValveComposite_maxCCurveTabName);
	}

	public CCurveComposite getMinCCurveComposite() {
		return minCCurveComposite;
	}

	public CCurveComposite getMaxCCurveComposite() {
		return maxCCurveComposite;
	}

	public DITableComposite getDataTable() {
		return dataTable;
	}
}

/*
 * Details view of wall built-in parts. It is a fan view whose inherited curve tab is named for the
 * inflow, plus a second curve tab for the outflow.
 */
package de.alsavan.limodor2.masterdata.ui.composite;

import de.alsavan.limodor2.masterdata.ui.composite.widgets.CCurveComposite;

import javax.annotation.PostConstruct;
import javax.inject.Inject;

import org.eclipse.swt.widgets.Composite;

/**
 * Wall built-in parts: fans with an inflow and an outflow curve tab.
 */
@SuppressWarnings("javadoc")
public class WallBuiltInPartComposite extends FanComposite {

	private CCurveComposite outflowCCurveComposite;

	@Inject
	public WallBuiltInPartComposite(Composite parent) {
		super(parent);
		// The tab name is set in the constructor, so it is in place before the @PostConstruct init
		// runs.
		setCCurveTabName(Messages.CompactDeviceEditableComposite_incomingCCurveTabName);
	}

	@PostConstruct
	@Override
	protected void init() {
		super.init();
		outflowCCurveComposite = createCCurve(Messages.CompactDeviceEditableComposite_outgoingCCurveTabName);
	}

	public CCurveComposite getInflowCCurveComposite() {
		// The inflow curve is the inherited fan curve composite.
		return getCharacteristicCurveComposite();
	}

	public CCurveComposite getOutflowCCurveComposite() {
		return outflowCCurveComposite;
	}
}

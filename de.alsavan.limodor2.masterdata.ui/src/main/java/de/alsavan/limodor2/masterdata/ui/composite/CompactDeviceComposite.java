/*
 * Fan editor with two characteristic-curve tabs. The inherited tab is renamed to the
 * incoming-curve title, and a second tab for the outgoing curve is added after all the other tabs.
 */
package de.alsavan.limodor2.masterdata.ui.composite;

import de.alsavan.limodor2.masterdata.ui.composite.widgets.CCurveComposite;
import de.alsavan.limodor2.masterdata.ui.composite.widgets.ScrollableComposite;

import javax.annotation.PostConstruct;
import javax.inject.Inject;

import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;

@SuppressWarnings("javadoc")
public class CompactDeviceComposite extends FanComposite {

	private CCurveComposite cOutflowCurveComposite;

	@Inject
	public CompactDeviceComposite(Composite parent) {
		super(parent);
		// This takes effect because FanComposite reads cCurveTabName only in init, which the
		// container calls after the constructor has finished.
		setCCurveTabName(Messages.CompactDeviceEditableComposite_incomingCCurveTabName);
	}

	@PostConstruct
	@Override
	protected void init() {
		super.init();
		ScrollableComposite outer = createTabItem(Messages.CompactDeviceEditableComposite_outgoingCCurveTabName);
		Composite inner = outer.getContent();
		inner.setLayout(new GridLayout(1, true));
		cOutflowCurveComposite = new CCurveComposite(inner);
		outer.setMinSize();
	}

	public CCurveComposite getOutflowCharacteristicCurveComposite() {
		return cOutflowCurveComposite;
	}

}

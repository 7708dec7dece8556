/*
 * Wraps one DisplayCurve in a single-column grid anchored at the top left; createControls runs in
 * the constructor, and callers reach the chart through getDisplayCurve to give it curve data.
 */
package de.alsavan.limodor2.masterdata.ui.composite.widgets;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;

public class CCurveComposite extends Composite {

	private DisplayCurve displayCurve;

	public CCurveComposite(Composite parent) {
		super(parent, SWT.NONE);
		setLayout(new GridLayout(1, false));
		setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false, false, 1, 1));
		
		createControls();
	}

	protected void createControls() {
		displayCurve = new DisplayCurve(this);
	}

	public DisplayCurve getDisplayCurve() {
		return displayCurve;
	}


}

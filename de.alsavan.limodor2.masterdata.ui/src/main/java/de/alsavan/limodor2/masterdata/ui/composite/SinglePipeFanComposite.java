/*
 * Adds nothing to FanComposite; its injectable constructor lets DI create it under a given parent.
 */
package de.alsavan.limodor2.masterdata.ui.composite;

import javax.inject.Inject;

import org.eclipse.swt.widgets.Composite;

@SuppressWarnings("javadoc")
public class SinglePipeFanComposite extends FanComposite {

	@Inject
	public SinglePipeFanComposite(Composite parent) {
		super(parent);
	}
}

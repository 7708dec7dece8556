/*
 * NLS message holder for the widget tables: when the class loads, initializeMessages fills each
 * public static String field from the same-named key in this package's messages properties.
 */
package de.alsavan.limodor2.masterdata.ui.composite.widgets;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {

	private static final String BUNDLE_NAME = "de.alsavan.limodor2.masterdata.ui.composite.widgets.messages"; //$NON-NLS-1$

	public static String DPZTableComposite_diameter;
	public static String DPZTableComposite_pins;
	public static String DPZTableComposite_zeta;
	public static String DCZTableComposite_capacity;
	public static String DCZTableComposite_diameter;
	public static String DCZTableComposite_zeta;
	public static String FanConnectionTableComposite_diameter;
	public static String FanConnectionTableComposite_innerDiameter;
	public static String FanConnectionTableComposite_quantity;
	public static String DITableComposite_diameter;
	public static String DITableComposite_innerDiameter;
	public static String DIZTableComposite_diameter;
	public static String DIZTableComposite_innerDiameter;
	public static String DIZTableComposite_zeta;
	public static String FanConnectionTableComposite_outwardDiameter;
	
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Private, so the class is used only through its static fields.
	 */
	private Messages() {
	}

}

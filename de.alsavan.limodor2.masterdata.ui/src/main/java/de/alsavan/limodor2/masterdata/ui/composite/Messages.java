/*
 * Holds the composites' translated texts as public static strings. The static block has NLS fill
 * each field from the messages bundle, matching keys to field names, so every field needs a key of
 * the same name in the bundle. The private constructor keeps the class from being instantiated.
 */
package de.alsavan.limodor2.masterdata.ui.composite;

import org.eclipse.osgi.util.NLS;

/**
 * Texts of the details composites of this package.
 */
public class Messages extends NLS {

	private static final String BUNDLE_NAME = "de.alsavan.limodor2.masterdata.ui.composite.messages"; //$NON-NLS-1$

	public static String AirCoolerComposite_TechDescription;
	public static String AirDiffuserComposite_TechDescription;
	public static String BlowOutComposite_TechDescription;
	public static String CapComposite_TechDescription;
	public static String CompactDeviceEditableComposite_incomingCCurveTabName;
	public static String CompactDeviceEditableComposite_outgoingCCurveTabName;
	public static String DamperRegisterComposite_TechDescription;
	public static String EvaporatorComposite_TechDescription;
	public static String TPieceComposite_TechDescription;
	public static String TubeBuiltInPartComposite_TechDescription;
	public static String ValveComposite_TechDescription;
	public static String ValveComposite_minCCurveTabName;
	public static String ValveComposite_maxCCurveTabName;

	static {
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
	}
}

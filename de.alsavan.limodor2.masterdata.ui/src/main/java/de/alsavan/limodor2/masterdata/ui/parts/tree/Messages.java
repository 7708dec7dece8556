package de.alsavan.limodor2.masterdata.ui.parts.tree;

import org.eclipse.osgi.util.NLS;

/**
 * Names of the component types and groups in the tree. The type names are read by field name
 * (the component class name), also for the titles of the details views.
 */
public class Messages extends NLS {

	private static final String BUNDLE_NAME = "de.alsavan.limodor2.masterdata.ui.parts.tree.messages"; //$NON-NLS-1$

	public static String Group_Fans;
	public static String Group_Supplies;
	public static String Group_Tubing;
	public static String Group_BuiltInParts;
	public static String AirCooler;
	public static String AirDiffuser;
	public static String BlowOut;
	public static String Blower;
	public static String Cap;
	public static String CompactDevice;
	public static String DamperRegister;
	public static String Evaporator;
	public static String ExhaustHood;
	public static String ExternalControl;
	public static String FanConnection;
	public static String FireProtectionElement;
	public static String HeatExchanger;
	public static String HeatPump;
	public static String SinglePipeFan;
	public static String Supplies;
	public static String TPiece;
	public static String TubeBuiltInPart;
	public static String Tubing;
	public static String Valve;
	public static String WallBuiltInPart;

	static {
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
	}
}

/*
 * Holds the localized display labels shared by the converters in this package, one public static
 * String per enum constant they handle. The static initializer has NLS fill each field from the
 * properties bundle named by BUNDLE_NAME, matching field names to keys, so the fields are set once
 * the class is first used. Each XToString converter reads a field to display a value. Its
 * StringToX partner compares input against the same field to recover the constant, so labels
 * within one group must differ for the reverse lookup to be unambiguous.
 */
package de.alsavan.limodor2.masterdata.ui.converter;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	/**
	 * Base name of the properties bundle. Keys in it must match the field names below, so renaming
	 * a field means renaming its key.
	 */
	private static final String BUNDLE_NAME = "de.alsavan.limodor2.masterdata.ui.converter.messages";
	public static String BlowOutPositionToStringConverter_Above;
	public static String BlowOutPositionToStringConverter_Backward;
	public static String BlowOutPositionToStringConverter_Inline;
	public static String BlowOutPositionToStringConverter_Laterally;
	public static String BlowOutPositionToStringConverter_Variable;
	public static String BlowOutPositionToStringConverter_None;

	public static String FireSecurityToStringConverter_No;
	public static String FireSecurityToStringConverter_Standard;
	public static String FireSecurityToStringConverter_Kitchen;

	public static String InstallationTypeToStringConverter_Surface_Wall;
	public static String InstallationTypeToStringConverter_Surface_Roof;
	public static String InstallationTypeToStringConverter_Surface_Wall_Roof;
	public static String InstallationTypeToStringConverter_Floating_Wall;
	public static String InstallationTypeToStringConverter_Floating_Roof;
	public static String InstallationTypeToStringConverter_Floating_Wall_Roof;
	public static String InstallationTypeToStringConverter_Tube_Install;
	public static String InstallationTypeToStringConverter_Drain_Install;
	public static String InstallationTypeToStringConverter_Tube_Insertion;
	public static String InstallationTypeToStringConverter_Wall;
	public static String InstallationTypeToStringConverter_Roof;
	public static String InstallationTypeToStringConverter_Wall_Roof;

	public static String LevelTypeToStringConverter_NOLEVEL;
	public static String LevelTypeToStringConverter_LEVEL1;
	public static String LevelTypeToStringConverter_LEVEL2;
	public static String LevelTypeToStringConverter_LEVEL3;
	
	public static String SecondaryConnectionToStringConverter_Yes;
	public static String SecondaryConnectionToStringConverter_No;
	public static String SecondaryConnectionToStringConverter_Retrofit;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Private constructor, because the class only serves its static fields.
	 */
	private Messages() {
	}
}

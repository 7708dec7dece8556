/*
 * Holds the localized strings for the master-data editors as public static fields. Eclipse's NLS
 * fills each field from the properties bundle named by BUNDLE_NAME when the class loads, matching
 * each field name to a key and choosing the variant for the current locale. Composites read these
 * fields directly, for example as table-combo column headers and tab titles. A first read of any
 * field loads the class, so the strings are filled before other classes copy them into their own
 * static constants.
 */
package de.alsavan.limodor2.masterdata.ui;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	/**
	 * Base name of the bundle: NLS looks up messages.properties and its locale-suffixed siblings
	 * in this package.
	 */
	private static final String BUNDLE_NAME = "de.alsavan.limodor2.masterdata.ui.messages";

	/**
	 * Each field name must equal a key in the bundle, so renaming a field on its own leaves it
	 * without its text; keys and fields must change together.
	 */
	public static String BuiltInPartComposite_Unit;
	public static String BuiltInPartComposite_AssigndTubes;
	public static String BuiltInPartComposite_TechData;
	public static String BuiltInPartComposite_Manufacturer;
	public static String BuiltInPartComposite_Material;
	public static String BuiltInPartComposite_Name;
	public static String BuiltInPartEditableComposite_compatibleTubingTabLabel;	
	public static String ComponentCompositeTemplate_TenderText;
	public static String ComponentCompositeTemplate_Picture;
	public static String ComponentCompositeTemplate_GeneralTenderText;
	public static String ComponentCompositeTemplate_SpecificTenderText;
	public static String ComponentCompositeTemplate_TechDescription;
	public static String ComponentCompositeTemplate_Name;
	public static String ComponentCompositeTemplate_ArticleNo;
	public static String ComponentCompositeTemplate_Description;
	public static String ComponentCompositeTemplate_Deliverable;
	public static String ComponentCompositeTemplate_Selection;
	public static String FanComposite_CharacteristicCurve;
	public static String FanComposite_Name;
	public static String FanComposite_Noise;
	public static String FanComposite_BlowOutDiameter;
	public static String FanComposite_SecondaryConnection;
	public static String FanComposite_PowerInput;
	public static String FanComposite_BlowOutPosition;
	public static String FanComposite_ShortDescription;
	public static String FanComposite_ArticleNo;
	public static String FanComposite_Mounting;
	public static String FanComposite_FireProtection;
	public static String FanComposite_Airflow;
	public static String FanComposite_EngineDesign;
	public static String FanComposite_LevelType0;
	public static String FanComposite_LevelType1;
	public static String FanComposite_LevelType2;
	public static String FanComposite_LevelType3;
	public static String SuppliesComposite_AssignedFans;
	public static String SuppliesComposite_ShortDescription;
	public static String SuppliesComposite_FanNo;
	public static String SuppliesComposite_Name;
	public static String SuppliesComposite_AirFlow;
	public static String SuppliesComposite_Diameter;
	public static String SuppliesComposite_ArticleNo;
	public static String TubingComposite_Diameter;
	public static String TubingComposite_InnerDiameter;
	public static String TubingComposite_Roughness;
	public static String TubingComposite_Name;
	public static String TubingComposite_Producer;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Private so that no instance is ever made; all access goes through the static fields.
	 */
	private Messages() {
	}
}

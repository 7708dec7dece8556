/*
 * Holds the localized strings for the preference pages. When the class is first loaded, NLS fills
 * each public static String field from the bundle named by BUNDLE_NAME, matching each field name
 * to a key. Pages and controllers read these fields directly for titles, group and label texts,
 * the country combo entries and the flush failure message.
 */
package de.alsavan.limodor2.app.bundle.ui.preferences;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	/**
	 * Base name of the properties bundle that NLS loads for this class.
	 */
	private static final String BUNDLE_NAME = "de.alsavan.limodor2.app.bundle.ui.preferences.messages"; //$NON-NLS-1$

	//CompanyAddressPreferencePage
	public static String CompanyAddressPreferencePage_companyAddress;
	/**
	 * Field names must equal the keys in the properties file. A field renamed without its key is
	 * not filled with its text.
	 */
	public static String CompanyAddressPreferencePage_addressLabel;
	public static String CompanyAddressPreferencePage_customerAddressLabel;
	public static String CompanyAddressPreferencePage_companyLabel;
	public static String CompanyAddressPreferencePage_streetLabel;
	public static String CompanyAddressPreferencePage_zipCodeLabel;
	public static String CompanyAddressPreferencePage_localityLabel;
	public static String CompanyAddressPreferencePage_countryLabel;
	public static String CompanyAddressPreferencePage_contactLabel;
	public static String CompanyAddressPreferencePage_agentLabel;
	public static String CompanyAddressPreferencePage_telephoneLabel;
	public static String CompanyAddressPreferencePage_faxLabel;
	public static String CompanyAddressPreferencePage_emailLabel;
	public static String CompanyAddressPreferencePage_idLabel;
	public static String CompanyAddressPreferencePage_eanNoLabel;
	public static String CompanyAddressPreferencePage_companyIdLabel;
	public static String CompanyAddressPreferencePage_cannotSaveTitle;
	public static String CompanyAddressPreferencePage_cannotSaveMessage;

	//CompanyAddressPreferencePageController
	public static String CompanyAddressPreferencePageController_germanyComboItem;
	public static String CompanyAddressPreferencePageController_austriaComboItem;
	public static String CompanyAddressPreferencePageController_switzerlandComboItem;
	
	//PreferenceAccessor
	public static String PreferenceAccessor_flushingFailedException;
	
	//RemarkPreferencePage
	public static String RemarkPreferencePage_remarkPageTitle;
	
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Private, because the class only holds static fields and is not instantiated.
	 */
	private Messages() {
	}
}

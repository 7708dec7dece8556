/*
 * Defines the preference keys for the company address and contact fields. The controller reads
 * each key through the preference accessor to fill the page, and writes the same keys back from
 * the widgets.
 */
package de.alsavan.limodor2.app.bundle.ui.preferences;

public interface CompanyAddress {
	public static final String COMPANY1 ="company1";
	 
	public static final String COMPANY2 ="company2";
	 
	public static final String COMPANY_ID ="companyId";
	 
	public static final String EAN_NO = "eanNo";
	 
	public static final String EMAIL = "email";
	 
	 public static final String FAX= "fax";
	 
	 public static final String TELEPHONE = "telephone";
	 
	 public static final String AGENT = "agent";
	 
	 public static final String COUNTRY = "country";
	 
	 public static final String LOCALITY = "locality";
	 
	 public static final String ZIP_CODE = "zipCode";
	 
	 public static final String STREET = "street";

}

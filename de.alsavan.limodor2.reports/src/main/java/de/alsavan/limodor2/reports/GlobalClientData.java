/*
 * A Client whose address and contact fields come from the application's preference node rather
 * than from project data. Because the class is creatable, the Eclipse injector builds it on demand
 * and supplies each constructor argument from the preference key named in that argument's
 * annotation.
 */
package de.alsavan.limodor2.reports;

import de.alsavan.limodor2.model.projectdata.Client;

import javax.inject.Inject;

import org.eclipse.e4.core.di.annotations.Creatable;
import org.eclipse.e4.core.di.extensions.Preference;

/**
 * Kundendaten aus den globalen Einstellungen.
 * 
 */
@Creatable
public class GlobalClientData extends Client {
	
	/**
	 * This one node serves all twelve arguments, and each key under it has the same name as the
	 * Client field it fills.
	 */
	private static final String PREFS_ID = "de.alsavan.limodor2.app.bundle.preferences";
	
    @Inject
    public GlobalClientData(
    		@Preference(nodePath=PREFS_ID, value="company1") String company1,
    		@Preference(nodePath=PREFS_ID, value="company2") String company2,
    		@Preference(nodePath=PREFS_ID, value="street") String street,
    		@Preference(nodePath=PREFS_ID, value="zipCode") String zipCode,
    		@Preference(nodePath=PREFS_ID, value="locality") String locality,
    		@Preference(nodePath=PREFS_ID, value="country") String country,
    		@Preference(nodePath=PREFS_ID, value="agent") String agent,
    		@Preference(nodePath=PREFS_ID, value="telephone") String telephone,
    		@Preference(nodePath=PREFS_ID, value="fax") String fax,
    		@Preference(nodePath=PREFS_ID, value="email") String email,
    		@Preference(nodePath=PREFS_ID, value="eanNo") String eanNo,
    		@Preference(nodePath=PREFS_ID, value="companyId") String companyId) {
    	super();
    	// The fields keep the values read when the injector built this object.
    	this.company1 = company1;
    	this.company2 = company2;
    	this.street = street;
    	this.zipCode = zipCode;
    	this.locality = locality;
    	this.country = country;
    	this.agent = agent;
    	this.telephone = telephone;
    	this.fax = fax;
    	this.email = email;
    	this.eanNo = eanNo;
    	this.companyId = companyId;
    }
}

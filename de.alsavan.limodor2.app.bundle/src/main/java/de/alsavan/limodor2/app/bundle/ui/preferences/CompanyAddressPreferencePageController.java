/*
 * Moves the company address preferences between the preference store and the widgets of the
 * company address page. initValues reads every key of CompanyAddress through the injected accessor
 * into a fresh Client and passes it to setUiValues, which writes each value into its widget and
 * fills the country combo. flushValues goes the other way, handing each widget with its key to
 * setValueForFlush. The page calls initValues at the end of createContents, after all widgets have
 * been assigned, so the getters used here return the created fields.
 */
package de.alsavan.limodor2.app.bundle.ui.preferences;

import de.alsavan.limodor2.app.bundle.ui.util.SWTHelper;
import de.alsavan.limodor2.model.projectdata.Client;

import javax.inject.Inject;

import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ComboViewer;

/**
 * Preference page controller used to control {@link CompanyAddressPreferencePage}. 
 */
public class CompanyAddressPreferencePageController extends AbstractPreferencePageController{

	/**
	 * Typed reference to the page, needed to reach its widget getters.
	 */
	protected final CompanyAddressPreferencePage companyAddressPreferencePage;
	
	/**
	 * Made through ContextInjectionFactory in the page's initController, whose context holds the
	 * page under its class.
	 */
	@Inject
	public CompanyAddressPreferencePageController(final CompanyAddressPreferencePage companyAddressPreferencePage, final IPreferenceAccessor preferenceAccessor) {
		super(companyAddressPreferencePage, preferenceAccessor);
		this.companyAddressPreferencePage = companyAddressPreferencePage;
	}

	@Override
	public void initValues() {
		// The Client only carries the values between the store and setUiValues. With
		// PreferenceAccessor an unset key yields an empty string, so each setter receives text
		// rather than null.
		final Client client = new Client();
		client.setAgent(preferenceAccessor.getValue(CompanyAddress.AGENT));
		client.setCompany1(preferenceAccessor.getValue(CompanyAddress.COMPANY1));
		client.setCompany2(preferenceAccessor.getValue(CompanyAddress.COMPANY2));
		client.setCompanyId(preferenceAccessor.getValue(CompanyAddress.COMPANY_ID));
		client.setCountry(preferenceAccessor.getValue(CompanyAddress.COUNTRY));
		client.setEanNo(preferenceAccessor.getValue(CompanyAddress.EAN_NO));
		client.setEmail(preferenceAccessor.getValue(CompanyAddress.EMAIL));
		client.setFax(preferenceAccessor.getValue(CompanyAddress.FAX));
		client.setLocality(preferenceAccessor.getValue(CompanyAddress.LOCALITY));
		client.setStreet(preferenceAccessor.getValue(CompanyAddress.STREET));
		client.setTelephone(preferenceAccessor.getValue(CompanyAddress.TELEPHONE));
		client.setZipCode(preferenceAccessor.getValue(CompanyAddress.ZIP_CODE));
		setUiValues(client);
	}

	/**
	 * Fills the widgets from a Client, in the order they appear on the page. It is protected, so a
	 * subclass can supply the Client from another source.
	 */
	protected void setUiValues(final Client client){
		setTextValue(companyAddressPreferencePage.getTextCompany1(), client.getCompany1());
		setTextValue(companyAddressPreferencePage.getTextCompany2(), client.getCompany2());
		setTextValue(companyAddressPreferencePage.getTextStreet(), client.getStreet());
		setTextValue(companyAddressPreferencePage.getTextZipCode(), client.getZipCode());
		setTextValue(companyAddressPreferencePage.getTextLocality(), client.getLocality());
		final ComboViewer cv  = companyAddressPreferencePage.getComboViewerCountry();
		// The country list is fixed to these three localized entries. The stored country string is
		// handed to SWTHelper together with the list.
		final String[] values = {
				Messages.CompanyAddressPreferencePageController_germanyComboItem,
				Messages.CompanyAddressPreferencePageController_austriaComboItem,
				Messages.CompanyAddressPreferencePageController_switzerlandComboItem
		};
		SWTHelper.createComboViewerInput(cv, values, new ArrayContentProvider(), client.getCountry(), true);
		setTextValue(companyAddressPreferencePage.getTextAgent(), client.getAgent());
		setTextValue(companyAddressPreferencePage.getTextTelephone(), client.getTelephone());
		setTextValue(companyAddressPreferencePage.getTextFax(), client.getFax());
		setTextValue(companyAddressPreferencePage.getTextEmail(), client.getEmail());
		setTextValue(companyAddressPreferencePage.getTextEanNo(), client.getEanNo());
		setTextValue(companyAddressPreferencePage.getTextCompanyId(), client.getCompanyId());
	}

	/**
	 * Writes the same twelve keys that initValues reads. COUNTRY is taken from the combo viewer
	 * rather than a Text, so setValueForFlush is called with both widget types.
	 */
	@Override
	public void flushValues() {
		setValueForFlush(CompanyAddress.COMPANY1, companyAddressPreferencePage.getTextCompany1());
		setValueForFlush(CompanyAddress.COMPANY2, companyAddressPreferencePage.getTextCompany2());
		setValueForFlush(CompanyAddress.STREET, companyAddressPreferencePage.getTextStreet());
		setValueForFlush(CompanyAddress.ZIP_CODE, companyAddressPreferencePage.getTextZipCode());
		setValueForFlush(CompanyAddress.LOCALITY, companyAddressPreferencePage.getTextLocality());
		setValueForFlush(CompanyAddress.COUNTRY, companyAddressPreferencePage.getComboViewerCountry());
		setValueForFlush(CompanyAddress.AGENT, companyAddressPreferencePage.getTextAgent());
		setValueForFlush(CompanyAddress.TELEPHONE, companyAddressPreferencePage.getTextTelephone());
		setValueForFlush(CompanyAddress.FAX, companyAddressPreferencePage.getTextFax());
		setValueForFlush(CompanyAddress.EMAIL, companyAddressPreferencePage.getTextEmail());
		setValueForFlush(CompanyAddress.EAN_NO, companyAddressPreferencePage.getTextEanNo());
		setValueForFlush(CompanyAddress.COMPANY_ID, companyAddressPreferencePage.getTextCompanyId());
	}
	
	

}

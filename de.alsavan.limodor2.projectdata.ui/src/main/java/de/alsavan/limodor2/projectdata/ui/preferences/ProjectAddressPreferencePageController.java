/*
 * Binds the address form to the Client object of the open project rather than to a preference
 * store. The constructor looks up the Project once in the bundle's OSGi service context and keeps
 * its Client. initValues copies the client into the widgets. storeValues and flushValues write the
 * widget texts straight back into that same object, so changes reach the project model without a
 * separate save step here.
 */
package de.alsavan.limodor2.projectdata.ui.preferences;

import de.alsavan.limodor2.app.bundle.ui.preferences.CompanyAddressPreferencePageController;
import de.alsavan.limodor2.app.bundle.ui.util.SWTHelper;
import de.alsavan.limodor2.model.projectdata.Client;
import de.alsavan.limodor2.model.projectdata.Project;

import javax.inject.Inject;

import org.eclipse.e4.core.contexts.EclipseContextFactory;
import org.eclipse.e4.core.contexts.IEclipseContext;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.FrameworkUtil;
import org.osgi.service.prefs.BackingStoreException;

/**
 * Controller for the client address of a project ({@link Client}).
 * 
 */
public class ProjectAddressPreferencePageController extends CompanyAddressPreferencePageController {
    
	/**
	 * Taken once in the constructor and never replaced, so every read and write of this controller
	 * targets the same Client.
	 */
	private final Client client;
	
    /**
     * Constructor.
     * 
     * @param projectAddressPreferencePage for controller communication
     * 
     */
    @Inject
    public ProjectAddressPreferencePageController(ProjectAddressPreferencePage projectAddressPreferencePage) {
        super(projectAddressPreferencePage, null);
        Bundle bundle = FrameworkUtil.getBundle(getClass());
        BundleContext bundleContext = bundle.getBundleContext();
        IEclipseContext eclipseCtx = EclipseContextFactory.getServiceContext(bundleContext);
        // A Project must already be registered in the bundle's service context; if get returns
        // null, the next line fails with a NullPointerException.
        Project project = eclipseCtx.get(Project.class);
        this.client = project.getClient();
    }

    @Override
    public void initValues() {
    	setUiValues(client);
    }

    @Override
    public void storeValues() throws BackingStoreException {
        // Nothing goes to a backing store here; storing just means writing the widget values into
        // the client object.
        flushValues();
    }

    @Override
    public void flushValues() {
        // The text widgets exist only after the page contents were created; if the page was never
        // shown, the client is left untouched. Only the first company field is tested, as a proxy
        // for all the others.
        if (companyAddressPreferencePage.getTextCompany1() == null) {
            return;
        }
        client.setCompany1(companyAddressPreferencePage.getTextCompany1().getText());
        client.setCompany2(companyAddressPreferencePage.getTextCompany2().getText());
        client.setStreet(companyAddressPreferencePage.getTextStreet().getText());
        client.setZipCode(companyAddressPreferencePage.getTextZipCode().getText());
        client.setLocality(companyAddressPreferencePage.getTextLocality().getText());
        // A null selection keeps the client's existing country instead of clearing it, unlike the
        // text fields, which are always overwritten.
        String country = SWTHelper.getComboViewerSelection(companyAddressPreferencePage.getComboViewerCountry(), String.class);
        if (country != null) {
            client.setCountry(country);
        }
        client.setAgent(companyAddressPreferencePage.getTextAgent().getText());
        client.setTelephone(companyAddressPreferencePage.getTextTelephone().getText());
        client.setFax(companyAddressPreferencePage.getTextFax().getText());
        client.setEmail(companyAddressPreferencePage.getTextEmail().getText());
        client.setEanNo(companyAddressPreferencePage.getTextEanNo().getText());
        client.setCompanyId(companyAddressPreferencePage.getTextCompanyId().getText());
    }

}

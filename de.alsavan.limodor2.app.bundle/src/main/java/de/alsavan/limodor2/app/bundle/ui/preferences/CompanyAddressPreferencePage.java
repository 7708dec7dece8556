package de.alsavan.limodor2.app.bundle.ui.preferences;

import org.eclipse.e4.core.contexts.ContextInjectionFactory;
import org.eclipse.e4.core.contexts.EclipseContextFactory;
import org.eclipse.e4.core.contexts.IEclipseContext;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbench;

/**
 *  The {@code CompanyAddressPreferencePage} class is the preference page holding 
 *  the information about the company
 */
public class CompanyAddressPreferencePage extends AbstractPreferencePage{

	/** Text field to hold first company line. */
	private Text textCompany1;
	/** Text field to hold second company line. */
	private Text textCompany2;
	/** Text field to hold company street. */
	private Text textStreet;
	/** Text field to hold company zip code. */
	private Text textZipCode;
	/** Text field to hold company locality. */
	private Text textLocality;
	/** Viewer to select country (for dropdown menu). */
	private ComboViewer comboViewerCountry;
	/** Text field to hold name of the agent. */
	private Text textAgent;
	/** Text field to hold information about the phone number. */
	private Text textTelephone;
	/** Text field to hold information about the fax number. */
	private Text textFax;
	/** Text field to hold information about the email address. */
	private Text textEmail;
	/** Text field to hold information about the EAN no. */
	private Text textEanNo;
	/** Text field to hold information about the id of the comapny*/
	private Text textCompanyId;
	
	public CompanyAddressPreferencePage() {
		super(Messages.CompanyAddressPreferencePage_companyAddress);
	}

	/**
	 * Builds a new injection context that holds only this page. The controller's constructor then
	 * receives this exact instance.
	 */
	@Override
	protected AbstractPreferencePageController initController() {
		// relevant injection context
		final IEclipseContext context = EclipseContextFactory.create();
		// Stored under the concrete class because the controller's constructor asks for
		// CompanyAddressPreferencePage.
		context.set(CompanyAddressPreferencePage.class, this);
		return ContextInjectionFactory.make(CompanyAddressPreferencePageController.class,
				context);
	}

	@Override
	protected Control createContents(final Composite parent) {
		// Uses the company address caption for the first group.
		return createContents(parent, Messages.CompanyAddressPreferencePage_addressLabel);
	}

	/**
	 * Builds three stacked groups: address, contact and identification. The first group's caption
	 * comes from the caller. Every field must exist before the controller fills it at the end.
	 */
	protected Control createContents(final Composite parent, String addressLabel){
		parent.setLayout(new GridLayout());
		final Group groupAddress = new Group(parent, SWT.NONE);
		// Five equal columns, so each row is a label in one column and a field spanning the other
		// four. Label and field widths stay at 1:4.
		final GridLayout gridLayoutAddress = new GridLayout(5, true);
		groupAddress.setLayout(gridLayoutAddress);
		groupAddress.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
		groupAddress.setText(addressLabel);

		//company name
		final Label labelCompany = new Label(groupAddress, SWT.NONE);
		labelCompany.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false, 1, 1));
		labelCompany.setText(Messages.CompanyAddressPreferencePage_companyLabel);
		textCompany1 = new Text(groupAddress, SWT.BORDER);
		textCompany1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1));

		// This empty label fills the first column. The second company line then sits under the
		// first field instead of moving into the label column.
		final Label placeholder = new Label(groupAddress, SWT.NONE);
		placeholder.setText("");
		textCompany2 = new Text(groupAddress, SWT.BORDER);
		textCompany2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1));

		//address
		final Label labelStreet = new Label(groupAddress, SWT.NONE);
		labelStreet.setText(Messages.CompanyAddressPreferencePage_streetLabel);
		textStreet = new Text(groupAddress, SWT.BORDER);
		textStreet.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1));

		final Label labelZipCode = new Label(groupAddress, SWT.NONE);
		labelZipCode.setText(Messages.CompanyAddressPreferencePage_zipCodeLabel);
		textZipCode = new Text(groupAddress, SWT.BORDER);
		textZipCode.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1));

		final Label labelLocality = new Label(groupAddress, SWT.NONE);
		labelLocality.setText(Messages.CompanyAddressPreferencePage_localityLabel);
		textLocality = new Text(groupAddress, SWT.BORDER);
		textLocality.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1));

		final Label labelCountry = new Label(groupAddress, SWT.NONE);
		labelCountry.setText(Messages.CompanyAddressPreferencePage_countryLabel);
		// Read-only, so the country can only be one of the items the controller supplies, not free
		// text.
		comboViewerCountry = new ComboViewer(groupAddress, SWT.READ_ONLY);
		final Combo comboCountry = comboViewerCountry.getCombo();
		comboCountry.setEnabled(true);
		comboCountry.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1));

		//contact information
		final Group groupContact = new Group(parent, SWT.NONE);
		// Same five equal columns as the address group, so the two groups line up as they stack.
		final GridLayout gridLayoutGroupContact = new GridLayout(5, true);
		groupContact.setLayout(gridLayoutGroupContact);
		groupContact.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
		groupContact.setText(Messages.CompanyAddressPreferencePage_contactLabel);

		final Label labelAgent = new Label(groupContact, SWT.NONE);
		labelAgent.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false, 1, 1));
		labelAgent.setText(Messages.CompanyAddressPreferencePage_agentLabel);
		textAgent = new Text(groupContact, SWT.BORDER);
		textAgent.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1));

		final Label labelTelephone = new Label(groupContact, SWT.NONE);
		labelTelephone.setText(Messages.CompanyAddressPreferencePage_telephoneLabel);
		textTelephone = new Text(groupContact, SWT.BORDER);
		textTelephone.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1));

		final Label labelFax = new Label(groupContact, SWT.NONE);
		labelFax.setText(Messages.CompanyAddressPreferencePage_faxLabel);
		textFax = new Text(groupContact, SWT.BORDER);
		textFax.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1));

		final Label labelEmail = new Label(groupContact, SWT.NONE);
		labelEmail.setText(Messages.CompanyAddressPreferencePage_emailLabel);
		textEmail = new Text(groupContact, SWT.BORDER);
		textEmail.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1));

		//information about identification
		final Group groupIdentification = new Group(parent, SWT.NONE);
		// Four unequal columns put two label and field pairs on one row. Each field spans one
		// column and takes the extra width.
		final GridLayout gridLayoutGroupIdentification = new GridLayout(4, false);
		groupIdentification.setLayout(gridLayoutGroupIdentification);
		groupIdentification.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
		groupIdentification.setText(Messages.CompanyAddressPreferencePage_idLabel);

		final Label labelEanNo = new Label(groupIdentification, SWT.NONE);
		labelEanNo.setText(Messages.CompanyAddressPreferencePage_eanNoLabel);
		textEanNo = new Text(groupIdentification, SWT.BORDER);
		textEanNo.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));

		final Label labelCompanyId = new Label(groupIdentification, SWT.NONE);
		labelCompanyId.setText(Messages.CompanyAddressPreferencePage_companyIdLabel);
		textCompanyId = new Text(groupIdentification, SWT.BORDER);
		textCompanyId.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		
		// Must stay last. initValues reaches the widgets through the getters, which return null
		// until the fields above are created.
		controller.initValues();
		// The parent is returned, not a group, because all three groups hang directly under it.
		return parent;
	}
	
	
	@Override
	protected Point doComputeSize() {
		// Preferred size grows with scaleFactor. For example, a scaleFactor of 2 gives 800 x 850.
		return new Point(400*scaleFactor, 425*scaleFactor);
	}


	@Override
	public void init(IWorkbench workbench) {
		//nothing to do here
	}

	/**
	 * Get text field to hold first company line.
	 * @return text field to hold first company line
	 */
	public Text getTextCompany1() {
		return textCompany1;
	}

	/**
	 * Get text field to hold second company line.
	 * @return text field to hold second company line
	 */
	public Text getTextCompany2() {
		return textCompany2;
	}

	/**
	 * Get text field to hold company street.
	 * @return text field to hold company street
	 */
	public Text getTextStreet() {
		return textStreet;
	}

	/**
	 *  Get text field to hold company zip code.
	 * @return text field to hold company zip code
	 */
	public Text getTextZipCode() {
		return textZipCode;
	}

	/**
	 * Get text field to hold company locality.
	 * @return text field to hold company locality
	 */
	public Text getTextLocality() {
		return textLocality;
	}

	/**
	 * Get viewer to select country (for dropdown menu).
	 * @return viewer to select country (for dropdown menu)
	 */
	public ComboViewer getComboViewerCountry() {
		return comboViewerCountry;
	}

	/**
	 * Get text field to hold name of the agent.
	 * @return text field to hold name of the agent
	 */
	public Text getTextAgent() {
		return textAgent;
	}

	/**
	 * Get text field to hold information about the phone number.
	 * @return text field to hold information about the phone number
	 */
	public Text getTextTelephone() {
		return textTelephone;
	}

	/**
	 * Get text field to hold information about the fax number.
	 * @return text field to hold information about the fax number
	 */
	public Text getTextFax() {
		return textFax;
	}

	/**
	 * Get text field to hold information about the email address.
	 * @return text field to hold information about the email address
	 */
	public Text getTextEmail() {
		return textEmail;
	}

	/**
	 * Get text field to hold information about the EAN no.
	 * @return text field to hold information about the EAN no
	 */
	public Text getTextEanNo() {
		return textEanNo;
	}

	/**
	 * Get text field to hold information about the id of the company
	 * @return text field to hold information about the id of the company 
	 */
	public Text getTextCompanyId() {
		return textCompanyId;
	}

}

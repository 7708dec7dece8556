package de.alsavan.limodor2.model.projectdata;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * Holds a client's contact and address data as an EMF object with twelve string attributes. Their
 * feature IDs run from 0 to 11 in field order. Every default is the empty string, not null, so a
 * new Client returns "" from each getter.
 */
public class Client extends EObjectImpl implements EObject {
	/**
	 * The default value of the '{@link #getCompany1() <em>Company1</em>}' attribute.
	 * @see #getCompany1()
	 */
	protected static final String COMPANY1_EDEFAULT = "";
	/**
	 * The cached value of the '{@link #getCompany1() <em>Company1</em>}' attribute.
	 * @see #getCompany1()
	 */
	protected String company1 = COMPANY1_EDEFAULT;
	/**
	 * The default value of the '{@link #getCompany2() <em>Company2</em>}' attribute.
	 * @see #getCompany2()
	 */
	protected static final String COMPANY2_EDEFAULT = "";
	/**
	 * The cached value of the '{@link #getCompany2() <em>Company2</em>}' attribute.
	 * @see #getCompany2()
	 */
	protected String company2 = COMPANY2_EDEFAULT;
	/**
	 * The default value of the '{@link #getStreet() <em>Street</em>}' attribute.
	 * @see #getStreet()
	 */
	protected static final String STREET_EDEFAULT = "";
	/**
	 * The cached value of the '{@link #getStreet() <em>Street</em>}' attribute.
	 * @see #getStreet()
	 */
	protected String street = STREET_EDEFAULT;
	/**
	 * The default value of the '{@link #getZipCode() <em>Zip Code</em>}' attribute.
	 * @see #getZipCode()
	 */
	protected static final String ZIP_CODE_EDEFAULT = "";
	/**
	 * The cached value of the '{@link #getZipCode() <em>Zip Code</em>}' attribute.
	 * @see #getZipCode()
	 */
	protected String zipCode = ZIP_CODE_EDEFAULT;
	/**
	 * The default value of the '{@link #getLocality() <em>Locality</em>}' attribute.
	 * @see #getLocality()
	 */
	protected static final String LOCALITY_EDEFAULT = "";
	/**
	 * The cached value of the '{@link #getLocality() <em>Locality</em>}' attribute.
	 * @see #getLocality()
	 */
	protected String locality = LOCALITY_EDEFAULT;
	/**
	 * The default value of the '{@link #getCountry() <em>Country</em>}' attribute.
	 * @see #getCountry()
	 */
	protected static final String COUNTRY_EDEFAULT = "";
	/**
	 * The cached value of the '{@link #getCountry() <em>Country</em>}' attribute.
	 * @see #getCountry()
	 */
	protected String country = COUNTRY_EDEFAULT;
	/**
	 * The default value of the '{@link #getAgent() <em>Agent</em>}' attribute.
	 * @see #getAgent()
	 */
	protected static final String AGENT_EDEFAULT = "";
	/**
	 * The cached value of the '{@link #getAgent() <em>Agent</em>}' attribute.
	 * @see #getAgent()
	 */
	protected String agent = AGENT_EDEFAULT;
	/**
	 * The default value of the '{@link #getTelephone() <em>Telephone</em>}' attribute.
	 * @see #getTelephone()
	 */
	protected static final String TELEPHONE_EDEFAULT = "";
	/**
	 * The cached value of the '{@link #getTelephone() <em>Telephone</em>}' attribute.
	 * @see #getTelephone()
	 */
	protected String telephone = TELEPHONE_EDEFAULT;
	/**
	 * The default value of the '{@link #getFax() <em>Fax</em>}' attribute.
	 * @see #getFax()
	 */
	protected static final String FAX_EDEFAULT = "";
	/**
	 * The cached value of the '{@link #getFax() <em>Fax</em>}' attribute.
	 * @see #getFax()
	 */
	protected String fax = FAX_EDEFAULT;
	/**
	 * The default value of the '{@link #getEmail() <em>Email</em>}' attribute.
	 * @see #getEmail()
	 */
	protected static final String EMAIL_EDEFAULT = "";
	/**
	 * The cached value of the '{@link #getEmail() <em>Email</em>}' attribute.
	 * @see #getEmail()
	 */
	protected String email = EMAIL_EDEFAULT;
	/**
	 * The default value of the '{@link #getEanNo() <em>Ean No</em>}' attribute.
	 * @see #getEanNo()
	 */
	protected static final String EAN_NO_EDEFAULT = "";
	/**
	 * The cached value of the '{@link #getEanNo() <em>Ean No</em>}' attribute.
	 * @see #getEanNo()
	 */
	protected String eanNo = EAN_NO_EDEFAULT;
	/**
	 * The default value of the '{@link #getCompanyId() <em>Company Id</em>}' attribute.
	 * @see #getCompanyId()
	 */
	protected static final String COMPANY_ID_EDEFAULT = "";
	/**
	 * The cached value of the '{@link #getCompanyId() <em>Company Id</em>}' attribute.
	 * @see #getCompanyId()
	 */
	protected String companyId = COMPANY_ID_EDEFAULT;

	/**
	 * The returned class describes this object to reflective EMF code. Its feature order must
	 * match the IDs 0 to 11 used in the setters and switches.
	 */
	protected EClass eStaticClass() {
		return ProjectdataPackage.Literals.CLIENT;
	}

	/**
	 * Returns the value of the '<em><b>Company1</b></em>' attribute.
	 * @return the value of the '<em>Company1</em>' attribute.
	 * @see #setCompany1(String)
	 */
	public String getCompany1() {
		return company1;
	}

	/**
	 * Sets the value of the '{@link de.alsavan.limodor2.model.projectdata.Client#getCompany1 <em>Company1</em>}' attribute.
	 * @param newCompany1 the new value of the '<em>Company1</em>' attribute.
	 * @see #getCompany1()
	 */
	public void setCompany1(String newCompany1) {
		// No check is made on the new value. Null, empty and duplicate strings are stored as
		// given. A notification goes out only when an adapter is listening, even if the value did
		// not change.
		String oldCompany1 = company1;
		company1 = newCompany1;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldCompany1, company1));
	}

	/**
	 * Returns the value of the '<em><b>Company2</b></em>' attribute.
	 * @return the value of the '<em>Company2</em>' attribute.
	 * @see #setCompany2(String)
	 */
	public String getCompany2() {
		return company2;
	}

	/**
	 * Sets the value of the '{@link de.alsavan.limodor2.model.projectdata.Client#getCompany2 <em>Company2</em>}' attribute.
	 * @param newCompany2 the new value of the '<em>Company2</em>' attribute.
	 * @see #getCompany2()
	 */
	public void setCompany2(String newCompany2) {
		// Feature ID 1. Each setter's ID must equal its case number in eGet, eSet, eUnset and
		// eIsSet.
		String oldCompany2 = company2;
		company2 = newCompany2;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldCompany2, company2));
	}

	/**
	 * Returns the value of the '<em><b>Street</b></em>' attribute.
	 * @return the value of the '<em>Street</em>' attribute.
	 * @see #setStreet(String)
	 */
	public String getStreet() {
		return street;
	}

	/**
	 * Sets the value of the '{@link de.alsavan.limodor2.model.projectdata.Client#getStreet <em>Street</em>}' attribute.
	 * @param newStreet the new value of the '<em>Street</em>' attribute.
	 * @see #getStreet()
	 */
	public void setStreet(String newStreet) {
		String oldStreet = street;
		street = newStreet;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldStreet, street));
	}

	/**
	 * Returns the value of the '<em><b>Zip Code</b></em>' attribute.
	 * @return the value of the '<em>Zip Code</em>' attribute.
	 * @see #setZipCode(String)
	 */
	public String getZipCode() {
		return zipCode;
	}

	/**
	 * Sets the value of the '{@link de.alsavan.limodor2.model.projectdata.Client#getZipCode <em>Zip Code</em>}' attribute.
	 * @param newZipCode the new value of the '<em>Zip Code</em>' attribute.
	 * @see #getZipCode()
	 */
	public void setZipCode(String newZipCode) {
		String oldZipCode = zipCode;
		zipCode = newZipCode;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldZipCode, zipCode));
	}

	/**
	 * Returns the value of the '<em><b>Locality</b></em>' attribute.
	 * @return the value of the '<em>Locality</em>' attribute.
	 * @see #setLocality(String)
	 */
	public String getLocality() {
		return locality;
	}

	/**
	 * Sets the value of the '{@link de.alsavan.limodor2.model.projectdata.Client#getLocality <em>Locality</em>}' attribute.
	 * @param newLocality the new value of the '<em>Locality</em>' attribute.
	 * @see #getLocality()
	 */
	public void setLocality(String newLocality) {
		String oldLocality = locality;
		locality = newLocality;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldLocality, locality));
	}

	/**
	 * Returns the value of the '<em><b>Country</b></em>' attribute.
	 * @return the value of the '<em>Country</em>' attribute.
	 * @see #setCountry(String)
	 */
	public String getCountry() {
		return country;
	}

	/**
	 * Sets the value of the '{@link de.alsavan.limodor2.model.projectdata.Client#getCountry <em>Country</em>}' attribute.
	 * @param newCountry the new value of the '<em>Country</em>' attribute.
	 * @see #getCountry()
	 */
	public void setCountry(String newCountry) {
		String oldCountry = country;
		country = newCountry;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldCountry, country));
	}

	/**
	 * Returns the value of the '<em><b>Agent</b></em>' attribute.
	 * @return the value of the '<em>Agent</em>' attribute.
	 * @see #setAgent(String)
	 */
	public String getAgent() {
		return agent;
	}

	/**
	 * Sets the value of the '{@link de.alsavan.limodor2.model.projectdata.Client#getAgent <em>Agent</em>}' attribute.
	 * @param newAgent the new value of the '<em>Agent</em>' attribute.
	 * @see #getAgent()
	 */
	public void setAgent(String newAgent) {
		String oldAgent = agent;
		agent = newAgent;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldAgent, agent));
	}

	/**
	 * Returns the value of the '<em><b>Telephone</b></em>' attribute.
	 * @return the value of the '<em>Telephone</em>' attribute.
	 * @see #setTelephone(String)
	 */
	public String getTelephone() {
		return telephone;
	}

	/**
	 * Sets the value of the '{@link de.alsavan.limodor2.model.projectdata.Client#getTelephone <em>Telephone</em>}' attribute.
	 * @param newTelephone the new value of the '<em>Telephone</em>' attribute.
	 * @see #getTelephone()
	 */
	public void setTelephone(String newTelephone) {
		String oldTelephone = telephone;
		telephone = newTelephone;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldTelephone, telephone));
	}

	/**
	 * Returns the value of the '<em><b>Fax</b></em>' attribute.
	 * @return the value of the '<em>Fax</em>' attribute.
	 * @see #setFax(String)
	 */
	public String getFax() {
		return fax;
	}

	/**
	 * Sets the value of the '{@link de.alsavan.limodor2.model.projectdata.Client#getFax <em>Fax</em>}' attribute.
	 * @param newFax the new value of the '<em>Fax</em>' attribute.
	 * @see #getFax()
	 */
	public void setFax(String newFax) {
		String oldFax = fax;
		fax = newFax;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldFax, fax));
	}

	/**
	 * Returns the value of the '<em><b>Email</b></em>' attribute.
	 * @return the value of the '<em>Email</em>' attribute.
	 * @see #setEmail(String)
	 */
	public String getEmail() {
		return email;
	}

	/**
	 * Sets the value of the '{@link de.alsavan.limodor2.model.projectdata.Client#getEmail <em>Email</em>}' attribute.
	 * @param newEmail the new value of the '<em>Email</em>' attribute.
	 * @see #getEmail()
	 */
	public void setEmail(String newEmail) {
		String oldEmail = email;
		email = newEmail;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldEmail, email));
	}

	/**
	 * Returns the value of the '<em><b>Ean No</b></em>' attribute.
	 * @return the value of the '<em>Ean No</em>' attribute.
	 * @see #setEanNo(String)
	 */
	public String getEanNo() {
		return eanNo;
	}

	/**
	 * Sets the value of the '{@link de.alsavan.limodor2.model.projectdata.Client#getEanNo <em>Ean No</em>}' attribute.
	 * @param newEanNo the new value of the '<em>Ean No</em>' attribute.
	 * @see #getEanNo()
	 */
	public void setEanNo(String newEanNo) {
		// Feature ID 10. The value is stored as a plain string, and its format is not checked.
		String oldEanNo = eanNo;
		eanNo = newEanNo;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldEanNo, eanNo));
	}

	/**
	 * Returns the value of the '<em><b>Company Id</b></em>' attribute.
	 * @return the value of the '<em>Company Id</em>' attribute.
	 * @see #setCompanyId(String)
	 */
	public String getCompanyId() {
		return companyId;
	}

	/**
	 * Sets the value of the '{@link de.alsavan.limodor2.model.projectdata.Client#getCompanyId <em>Company Id</em>}' attribute.
	 * @param newCompanyId the new value of the '<em>Company Id</em>' attribute.
	 * @see #getCompanyId()
	 */
	public void setCompanyId(String newCompanyId) {
		// Feature ID 11 is the highest ID in this class. A new attribute would take the next
		// number and need a case in every switch below.
		String oldCompanyId = companyId;
		companyId = newCompanyId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, oldCompanyId, companyId));
	}

	/**
	 * Reflective read. Strings are returned as stored, including null. IDs outside 0 to 11 go to
	 * the superclass.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getCompany1();
			case 1:
				return getCompany2();
			case 2:
				return getStreet();
			case 3:
				return getZipCode();
			case 4:
				return getLocality();
			case 5:
				return getCountry();
			case 6:
				return getAgent();
			case 7:
				return getTelephone();
			case 8:
				return getFax();
			case 9:
				return getEmail();
			case 10:
				return getEanNo();
			case 11:
				return getCompanyId();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Reflective write. A null passes the String cast and is stored as null. A value of any other
	 * type throws ClassCastException.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setCompany1((String)newValue);
				return;
			case 1:
				setCompany2((String)newValue);
				return;
			case 2:
				setStreet((String)newValue);
				return;
			case 3:
				setZipCode((String)newValue);
				return;
			case 4:
				setLocality((String)newValue);
				return;
			case 5:
				setCountry((String)newValue);
				return;
			case 6:
				setAgent((String)newValue);
				return;
			case 7:
				setTelephone((String)newValue);
				return;
			case 8:
				setFax((String)newValue);
				return;
			case 9:
				setEmail((String)newValue);
				return;
			case 10:
				setEanNo((String)newValue);
				return;
			case 11:
				setCompanyId((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting restores the empty string through the setter, so listeners get a SET notification.
	 * Afterwards the getter returns "" and never null.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setCompany1(COMPANY1_EDEFAULT);
				return;
			case 1:
				setCompany2(COMPANY2_EDEFAULT);
				return;
			case 2:
				setStreet(STREET_EDEFAULT);
				return;
			case 3:
				setZipCode(ZIP_CODE_EDEFAULT);
				return;
			case 4:
				setLocality(LOCALITY_EDEFAULT);
				return;
			case 5:
				setCountry(COUNTRY_EDEFAULT);
				return;
			case 6:
				setAgent(AGENT_EDEFAULT);
				return;
			case 7:
				setTelephone(TELEPHONE_EDEFAULT);
				return;
			case 8:
				setFax(FAX_EDEFAULT);
				return;
			case 9:
				setEmail(EMAIL_EDEFAULT);
				return;
			case 10:
				setEanNo(EAN_NO_EDEFAULT);
				return;
			case 11:
				setCompanyId(COMPANY_ID_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Every default is non-null, so the equals branch is always taken. A null value therefore
	 * counts as set. An empty string counts as unset, so a field cleared to "" cannot be told
	 * apart from one never assigned.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return COMPANY1_EDEFAULT == null ? company1 != null : !COMPANY1_EDEFAULT.equals(company1);
			case 1:
				return COMPANY2_EDEFAULT == null ? company2 != null : !COMPANY2_EDEFAULT.equals(company2);
			case 2:
				return STREET_EDEFAULT == null ? street != null : !STREET_EDEFAULT.equals(street);
			case 3:
				return ZIP_CODE_EDEFAULT == null ? zipCode != null : !ZIP_CODE_EDEFAULT.equals(zipCode);
			case 4:
				return LOCALITY_EDEFAULT == null ? locality != null : !LOCALITY_EDEFAULT.equals(locality);
			case 5:
				return COUNTRY_EDEFAULT == null ? country != null : !COUNTRY_EDEFAULT.equals(country);
			case 6:
				return AGENT_EDEFAULT == null ? agent != null : !AGENT_EDEFAULT.equals(agent);
			case 7:
				return TELEPHONE_EDEFAULT == null ? telephone != null : !TELEPHONE_EDEFAULT.equals(telephone);
			case 8:
				return FAX_EDEFAULT == null ? fax != null : !FAX_EDEFAULT.equals(fax);
			case 9:
				return EMAIL_EDEFAULT == null ? email != null : !EMAIL_EDEFAULT.equals(email);
			case 10:
				return EAN_NO_EDEFAULT == null ? eanNo != null : !EAN_NO_EDEFAULT.equals(eanNo);
			case 11:
				return COMPANY_ID_EDEFAULT == null ? companyId != null : !COMPANY_ID_EDEFAULT.equals(companyId);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy's fields are only defaults until it is resolved, so only the superclass text is
		// printed.
		if (eIsProxy()) return super.toString();

		// Attributes are appended in feature ID order. A null field appears as the text "null",
		// unlike an unset field, which appears empty.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (company1: ");
		result.append(company1);
		result.append(", company2: ");
		result.append(company2);
		result.append(", street: ");
		result.append(street);
		result.append(", zipCode: ");
		result.append(zipCode);
		result.append(", locality: ");
		result.append(locality);
		result.append(", country: ");
		result.append(country);
		result.append(", agent: ");
		result.append(agent);
		result.append(", telephone: ");
		result.append(telephone);
		result.append(", fax: ");
		result.append(fax);
		result.append(", email: ");
		result.append(email);
		result.append(", eanNo: ");
		result.append(eanNo);
		result.append(", companyId: ");
		result.append(companyId);
		result.append(')');
		return result.toString();
	}

} // Client

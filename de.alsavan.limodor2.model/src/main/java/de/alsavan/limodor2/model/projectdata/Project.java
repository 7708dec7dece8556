package de.alsavan.limodor2.model.projectdata;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * A representation of the model object '<em><b>Project</b></em>'.
 */
public class Project extends EObjectImpl implements EObject {
	/**
	 * The URI all project resources share; strand files refer to project objects through it.
	 */
	public static final URI PROXY_URI = URI.createURI("project:/project.projectData");

	protected Client client;
	protected CalculationParameters calcParam;
	protected ProjectBuiltinParts builtInParts;
	protected static final String DESCRIPTION_EDEFAULT = "";
	protected String description = DESCRIPTION_EDEFAULT;
	protected EList<ProjectSinglePipeFan> projectFans;
	protected EList<ProjectSinglePipeFan> aircleanFans;
	protected EList<ProjectExhaustHood> projectExhaustHoods;
	protected EList<ProjectBlower> projectBlower;
	protected EList<Strand> strands;

	public Project() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ProjectdataPackage.Literals.PROJECT;
	}

	/**
	 * Returns the value of the '<em><b>Client</b></em>' containment reference.
	 * @return the value of the '<em>Client</em>' containment reference.
	 * @see #setClient(Client)
	 */
	public Client getClient() {
		return client;
	}

	public NotificationChain basicSetClient(Client newClient, NotificationChain msgs) {
		Client oldClient = client;
		client = newClient;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldClient, newClient);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Sets the value of the '{@link de.alsavan.limodor2.model.projectdata.Project#getClient <em>Client</em>}' containment reference.
	 * @param newClient the new value of the '<em>Client</em>' containment reference.
	 * @see #getClient()
	 */
	public void setClient(Client newClient) {
		if (newClient != client) {
			NotificationChain msgs = null;
			if (client != null)
				msgs = client.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			if (newClient != null)
				msgs = newClient.eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			msgs = basicSetClient(newClient, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, newClient, newClient));
	}

	/**
	 * Returns the value of the '<em><b>Calc Param</b></em>' containment reference.
	 * @return the value of the '<em>Calc Param</em>' containment reference.
	 * @see #setCalcParam(CalculationParameters)
	 */
	public CalculationParameters getCalcParam() {
		return calcParam;
	}

	public NotificationChain basicSetCalcParam(CalculationParameters newCalcParam, NotificationChain msgs) {
		CalculationParameters oldCalcParam = calcParam;
		calcParam = newCalcParam;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldCalcParam, newCalcParam);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Sets the value of the '{@link de.alsavan.limodor2.model.projectdata.Project#getCalcParam <em>Calc Param</em>}' containment reference.
	 * @param newCalcParam the new value of the '<em>Calc Param</em>' containment reference.
	 * @see #getCalcParam()
	 */
	public void setCalcParam(CalculationParameters newCalcParam) {
		if (newCalcParam != calcParam) {
			NotificationChain msgs = null;
			if (calcParam != null)
				msgs = calcParam.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			if (newCalcParam != null)
				msgs = newCalcParam.eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			msgs = basicSetCalcParam(newCalcParam, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, newCalcParam, newCalcParam));
	}

	/**
	 * Returns the value of the '<em><b>Built In Parts</b></em>' containment reference.
	 * @return the value of the '<em>Built In Parts</em>' containment reference.
	 * @see #setBuiltInParts(ProjectBuiltinParts)
	 */
	public ProjectBuiltinParts getBuiltInParts() {
		return builtInParts;
	}

	public NotificationChain basicSetBuiltInParts(ProjectBuiltinParts newBuiltInParts, NotificationChain msgs) {
		ProjectBuiltinParts oldBuiltInParts = builtInParts;
		builtInParts = newBuiltInParts;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 2, oldBuiltInParts, newBuiltInParts);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Sets the value of the '{@link de.alsavan.limodor2.model.projectdata.Project#getBuiltInParts <em>Built In Parts</em>}' containment reference.
	 * @param newBuiltInParts the new value of the '<em>Built In Parts</em>' containment reference.
	 * @see #getBuiltInParts()
	 */
	public void setBuiltInParts(ProjectBuiltinParts newBuiltInParts) {
		if (newBuiltInParts != builtInParts) {
			NotificationChain msgs = null;
			if (builtInParts != null)
				msgs = builtInParts.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			if (newBuiltInParts != null)
				msgs = newBuiltInParts.eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			msgs = basicSetBuiltInParts(newBuiltInParts, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, newBuiltInParts, newBuiltInParts));
	}

	/**
	 * Returns the value of the '<em><b>Description</b></em>' attribute.
	 * @return the value of the '<em>Description</em>' attribute.
	 * @see #setDescription(String)
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * Sets the value of the '{@link de.alsavan.limodor2.model.projectdata.Project#getDescription <em>Description</em>}' attribute.
	 * @param newDescription the new value of the '<em>Description</em>' attribute.
	 * @see #getDescription()
	 */
	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldDescription, description));
	}

	/**
	 * Returns the value of the '<em><b>Project Fans</b></em>' reference list.
	 * The list contents are of type {@link de.alsavan.limodor2.model.projectdata.ProjectSinglePipeFan}.
	 * @return the value of the '<em>Project Fans</em>' reference list.
	 */
	public EList<ProjectSinglePipeFan> getProjectFans() {
		if (projectFans == null) {
			projectFans = new EObjectResolvingEList<ProjectSinglePipeFan>(ProjectSinglePipeFan.class, this, 4);
		}
		return projectFans;
	}

	/**
	 * Returns the value of the '<em><b>Airclean Fans</b></em>' reference list.
	 * The list contents are of type {@link de.alsavan.limodor2.model.projectdata.ProjectSinglePipeFan}.
	 * @return the value of the '<em>Airclean Fans</em>' reference list.
	 */
	public EList<ProjectSinglePipeFan> getAircleanFans() {
		if (aircleanFans == null) {
			aircleanFans = new EObjectResolvingEList<ProjectSinglePipeFan>(ProjectSinglePipeFan.class, this, 5);
		}
		return aircleanFans;
	}

	/**
	 * Returns the value of the '<em><b>Project Exhaust Hoods</b></em>' reference list.
	 * The list contents are of type {@link de.alsavan.limodor2.model.projectdata.ProjectExhaustHood}.
	 * @return the value of the '<em>Project Exhaust Hoods</em>' reference list.
	 */
	public EList<ProjectExhaustHood> getProjectExhaustHoods() {
		if (projectExhaustHoods == null) {
			projectExhaustHoods = new EObjectResolvingEList<ProjectExhaustHood>(ProjectExhaustHood.class, this, 6);
		}
		return projectExhaustHoods;
	}

	/**
	 * Returns the value of the '<em><b>Project Blower</b></em>' reference list.
	 * The list contents are of type {@link de.alsavan.limodor2.model.projectdata.ProjectBlower}.
	 * @return the value of the '<em>Project Blower</em>' reference list.
	 */
	public EList<ProjectBlower> getProjectBlower() {
		if (projectBlower == null) {
			projectBlower = new EObjectResolvingEList<ProjectBlower>(ProjectBlower.class, this, 7);
		}
		return projectBlower;
	}

	/**
	 * Returns the value of the '<em><b>Strands</b></em>' reference list.
	 * The list contents are of type {@link de.alsavan.limodor2.model.projectdata.Strand}.
	 * @return the value of the '<em>Strands</em>' reference list.
	 */
	public EList<Strand> getStrands() {
		if (strands == null) {
			strands = new EObjectResolvingEList<Strand>(Strand.class, this, 8);
		}
		return strands;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				return basicSetClient(null, msgs);
			case 1:
				return basicSetCalcParam(null, msgs);
			case 2:
				return basicSetBuiltInParts(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getClient();
			case 1:
				return getCalcParam();
			case 2:
				return getBuiltInParts();
			case 3:
				return getDescription();
			case 4:
				return getProjectFans();
			case 5:
				return getAircleanFans();
			case 6:
				return getProjectExhaustHoods();
			case 7:
				return getProjectBlower();
			case 8:
				return getStrands();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setClient((Client)newValue);
				return;
			case 1:
				setCalcParam((CalculationParameters)newValue);
				return;
			case 2:
				setBuiltInParts((ProjectBuiltinParts)newValue);
				return;
			case 3:
				setDescription((String)newValue);
				return;
			case 4:
				getProjectFans().clear();
				getProjectFans().addAll((Collection<? extends ProjectSinglePipeFan>)newValue);
				return;
			case 5:
				getAircleanFans().clear();
				getAircleanFans().addAll((Collection<? extends ProjectSinglePipeFan>)newValue);
				return;
			case 6:
				getProjectExhaustHoods().clear();
				getProjectExhaustHoods().addAll((Collection<? extends ProjectExhaustHood>)newValue);
				return;
			case 7:
				getProjectBlower().clear();
				getProjectBlower().addAll((Collection<? extends ProjectBlower>)newValue);
				return;
			case 8:
				getStrands().clear();
				getStrands().addAll((Collection<? extends Strand>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setClient((Client)null);
				return;
			case 1:
				setCalcParam((CalculationParameters)null);
				return;
			case 2:
				setBuiltInParts((ProjectBuiltinParts)null);
				return;
			case 3:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case 4:
				getProjectFans().clear();
				return;
			case 5:
				getAircleanFans().clear();
				return;
			case 6:
				getProjectExhaustHoods().clear();
				return;
			case 7:
				getProjectBlower().clear();
				return;
			case 8:
				getStrands().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return client != null;
			case 1:
				return calcParam != null;
			case 2:
				return builtInParts != null;
			case 3:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case 4:
				return projectFans != null && !projectFans.isEmpty();
			case 5:
				return aircleanFans != null && !aircleanFans.isEmpty();
			case 6:
				return projectExhaustHoods != null && !projectExhaustHoods.isEmpty();
			case 7:
				return projectBlower != null && !projectBlower.isEmpty();
			case 8:
				return strands != null && !strands.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (description: ");
		result.append(description);
		result.append(')');
		return result.toString();
	}

} // Project

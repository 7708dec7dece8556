/*
 * Abstract base for fan model objects. On top of ComponentImpl it holds two nullable values (a
 * long description string and an Integer blow-out figure), five enum settings with non-null
 * defaults, and two containment lists of operating modes and characteristic curves that are built
 * on first use. Feature ids 9 to 17 belong to these members; each reflective method switches on
 * them and hands any other id to ComponentImpl. Setters store the value and notify listeners, and
 * eUnset reuses those setters, so a reset is observable in the same way as an edit.
 */
package de.alsavan.limodor2.model.masterdata.impl;

import de.alsavan.limodor2.model.masterdata.BlowoutPosition;
import de.alsavan.limodor2.model.masterdata.CharacteristicCurve;
import de.alsavan.limodor2.model.masterdata.Fan;
import de.alsavan.limodor2.model.masterdata.FireSecurity;
import de.alsavan.limodor2.model.masterdata.InstallationType;
import de.alsavan.limodor2.model.masterdata.LevelType;
import de.alsavan.limodor2.model.masterdata.MasterDataPackage;
import de.alsavan.limodor2.model.masterdata.OperatingMode;
import de.alsavan.limodor2.model.masterdata.SecondaryConnection;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Fan</b></em>'.
 */
public abstract class FanImpl extends ComponentImpl implements Fan {
	/**
	 * The default value of the '{@link #getDescription_long() <em>Description long</em>}' attribute.
	 * @see #getDescription_long()
	 */
	protected static final String DESCRIPTION_LONG_EDEFAULT = null;
	/**
	 * The cached value of the '{@link #getDescription_long() <em>Description long</em>}' attribute.
	 * @see #getDescription_long()
	 */
	protected String description_long = DESCRIPTION_LONG_EDEFAULT;
	/**
	 * The default value of the '{@link #getBlowOutDm() <em>Blow Out Dm</em>}' attribute.
	 * @see #getBlowOutDm()
	 */
	protected static final Integer BLOW_OUT_DM_EDEFAULT = null;
	/**
	 * The cached value of the '{@link #getBlowOutDm() <em>Blow Out Dm</em>}' attribute.
	 * @see #getBlowOutDm()
	 */
	protected Integer blowOutDm = BLOW_OUT_DM_EDEFAULT;
	/**
	 * The default value of the '{@link #getInstallationType() <em>Installation Type</em>}' attribute.
	 * @see #getInstallationType()
	 */
	protected static final InstallationType INSTALLATION_TYPE_EDEFAULT = InstallationType.SURFACE_WALL;
	/**
	 * The cached value of the '{@link #getInstallationType() <em>Installation Type</em>}' attribute.
	 * @see #getInstallationType()
	 */
	protected InstallationType installationType = INSTALLATION_TYPE_EDEFAULT;
	/**
	 * The default value of the '{@link #getFireSecurity() <em>Fire Security</em>}' attribute.
	 * @see #getFireSecurity()
	 */
	protected static final FireSecurity FIRE_SECURITY_EDEFAULT = FireSecurity.NO;
	/**
	 * The cached value of the '{@link #getFireSecurity() <em>Fire Security</em>}' attribute.
	 * @see #getFireSecurity()
	 */
	protected FireSecurity fireSecurity = FIRE_SECURITY_EDEFAULT;
	/**
	 * The default value of the '{@link #getBlowoutPosition() <em>Blowout Position</em>}' attribute.
	 * @see #getBlowoutPosition()
	 */
	protected static final BlowoutPosition BLOWOUT_POSITION_EDEFAULT = BlowoutPosition.ABOVE;
	/**
	 * The cached value of the '{@link #getBlowoutPosition() <em>Blowout Position</em>}' attribute.
	 * @see #getBlowoutPosition()
	 */
	protected BlowoutPosition blowoutPosition = BLOWOUT_POSITION_EDEFAULT;
	/**
	 * The default value of the '{@link #getSecondaryConnection() <em>Secondary Connection</em>}' attribute.
	 * @see #getSecondaryConnection()
	 */
	protected static final SecondaryConnection SECONDARY_CONNECTION_EDEFAULT = SecondaryConnection.YES;
	/**
	 * The cached value of the '{@link #getSecondaryConnection() <em>Secondary Connection</em>}' attribute.
	 * @see #getSecondaryConnection()
	 */
	protected SecondaryConnection secondaryConnection = SECONDARY_CONNECTION_EDEFAULT;
	/**
	 * The default value of the '{@link #getLevelType() <em>Level Type</em>}' attribute.
	 * @see #getLevelType()
	 */
	protected static final LevelType LEVEL_TYPE_EDEFAULT = LevelType.LEVEL1;
	/**
	 * The cached value of the '{@link #getLevelType() <em>Level Type</em>}' attribute.
	 * @see #getLevelType()
	 */
	protected LevelType levelType = LEVEL_TYPE_EDEFAULT;
	/**
	 * The cached value of the '{@link #getOperatingMode() <em>Operating Mode</em>}' containment reference list.
	 * @see #getOperatingMode()
	 */
	protected EList<OperatingMode> operatingMode;
	/**
	 * The cached value of the '{@link #getCurve() <em>Curve</em>}' containment reference list.
	 * @see #getCurve()
	 */
	protected EList<CharacteristicCurve> curve;

	public FanImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// The metaclass returned here drives reflective lookups; subclasses such as
		// ExhaustHoodImpl override it with their own literal.
		return MasterDataPackage.Literals.FAN;
	}

	@Override
	public String getDescription_long() {
		return description_long;
	}

	@Override
	public void setDescription_long(String newDescription_long) {
		// Null is a legal value here and equals the default, so setting null is how the
		// description is cleared.
		String oldDescription_long = description_long;
		description_long = newDescription_long;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldDescription_long, description_long));
	}

	@Override
	public Integer getBlowOutDm() {
		return blowOutDm;
	}

	@Override
	public void setBlowOutDm(Integer newBlowOutDm) {
		Integer oldBlowOutDm = blowOutDm;
		blowOutDm = newBlowOutDm;
		// Listeners get the old and new values boxed as Integers, and either may be null. No
		// equality check is made, so assigning the same value still notifies.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldBlowOutDm, blowOutDm));
	}

	@Override
	public InstallationType getInstallationType() {
		return installationType;
	}

	@Override
	public void setInstallationType(InstallationType newInstallationType) {
		InstallationType oldInstallationType = installationType;
		// A null argument is replaced by SURFACE_WALL, so this field never holds null, and the
		// notification reports the stored value rather than the null passed in. The other four
		// enum setters follow the same pattern with their own defaults.
		installationType = newInstallationType == null ? INSTALLATION_TYPE_EDEFAULT : newInstallationType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, oldInstallationType, installationType));
	}

	@Override
	public FireSecurity getFireSecurity() {
		return fireSecurity;
	}

	@Override
	public void setFireSecurity(FireSecurity newFireSecurity) {
		FireSecurity oldFireSecurity = fireSecurity;
		fireSecurity = newFireSecurity == null ? FIRE_SECURITY_EDEFAULT : newFireSecurity;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 12, oldFireSecurity, fireSecurity));
	}

	@Override
	public BlowoutPosition getBlowoutPosition() {
		return blowoutPosition;
	}

	@Override
	public void setBlowoutPosition(BlowoutPosition newBlowoutPosition) {
		BlowoutPosition oldBlowoutPosition = blowoutPosition;
		blowoutPosition = newBlowoutPosition == null ? BLOWOUT_POSITION_EDEFAULT : newBlowoutPosition;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 13, oldBlowoutPosition, blowoutPosition));
	}

	@Override
	public SecondaryConnection getSecondaryConnection() {
		return secondaryConnection;
	}

	@Override
	public void setSecondaryConnection(SecondaryConnection newSecondaryConnection) {
		SecondaryConnection oldSecondaryConnection = secondaryConnection;
		// Here a null argument stores YES, so after setSecondaryConnection(null) the getter
		// returns YES.
		secondaryConnection = newSecondaryConnection == null ? SECONDARY_CONNECTION_EDEFAULT : newSecondaryConnection;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 14, oldSecondaryConnection, secondaryConnection));
	}

	@Override
	public LevelType getLevelType() {
		return levelType;
	}

	@Override
	public void setLevelType(LevelType newLevelType) {
		LevelType oldLevelType = levelType;
		levelType = newLevelType == null ? LEVEL_TYPE_EDEFAULT : newLevelType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 15, oldLevelType, levelType));
	}

	@Override
	public EList<OperatingMode> getOperatingMode() {
		if (operatingMode == null) {
			// Feature id 16 ties the list to this fan as its container. The list is created on
			// first call, so the field stays null until modes are read or written.
			operatingMode = new EObjectContainmentEList<OperatingMode>(OperatingMode.class, this, 16);
		}
		return operatingMode;
	}

	@Override
	public EList<CharacteristicCurve> getCurve() {
		if (curve == null) {
			// Curves follow the same on-first-use pattern under feature id 17; the two lists are
			// independent of each other.
			curve = new EObjectContainmentEList<CharacteristicCurve>(CharacteristicCurve.class, this, 17);
		}
		return curve;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 16:
				// Runs when a contained mode or curve is detached elsewhere; basicRemove drops it
				// without triggering the inverse update again.
				return ((InternalEList<?>)getOperatingMode()).basicRemove(otherEnd, msgs);
			case 17:
				return ((InternalEList<?>)getCurve()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 9:
				return getDescription_long();
			case 10:
				return getBlowOutDm();
			case 11:
				return getInstallationType();
			case 12:
				return getFireSecurity();
			case 13:
				return getBlowoutPosition();
			case 14:
				return getSecondaryConnection();
			case 15:
				return getLevelType();
			case 16:
				return getOperatingMode();
			case 17:
				return getCurve();
		}
		// Any id outside 9 to 17 is resolved by ComponentImpl; resolve and coreType play no part
		// for this class's own features.
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 9:
				setDescription_long((String)newValue);
				return;
			case 10:
				// A cast of null to Integer succeeds, so eSet with null clears the blow-out value.
				setBlowOutDm((Integer)newValue);
				return;
			case 11:
				// Enum casts accept null, which the setter turns into the default; a value of
				// another type throws ClassCastException.
				setInstallationType((InstallationType)newValue);
				return;
			case 12:
				setFireSecurity((FireSecurity)newValue);
				return;
			case 13:
				setBlowoutPosition((BlowoutPosition)newValue);
				return;
			case 14:
				setSecondaryConnection((SecondaryConnection)newValue);
				return;
			case 15:
				setLevelType((LevelType)newValue);
				return;
			case 16:
				// Lists are replaced, not merged. For example, two existing modes plus a
				// collection of three leaves exactly those three modes.
				getOperatingMode().clear();
				getOperatingMode().addAll((Collection<? extends OperatingMode>)newValue);
				return;
			case 17:
				getCurve().clear();
				getCurve().addAll((Collection<? extends CharacteristicCurve>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 9:
				setDescription_long(DESCRIPTION_LONG_EDEFAULT);
				return;
			case 10:
				setBlowOutDm(BLOW_OUT_DM_EDEFAULT);
				return;
			case 11:
				// Resetting through the setters rather than the fields sends a SET notification.
				// For example, a fan set to another installation type reports the change back to
				// SURFACE_WALL.
				setInstallationType(INSTALLATION_TYPE_EDEFAULT);
				return;
			case 12:
				setFireSecurity(FIRE_SECURITY_EDEFAULT);
				return;
			case 13:
				setBlowoutPosition(BLOWOUT_POSITION_EDEFAULT);
				return;
			case 14:
				setSecondaryConnection(SECONDARY_CONNECTION_EDEFAULT);
				return;
			case 15:
				setLevelType(LEVEL_TYPE_EDEFAULT);
				return;
			case 16:
				// Unsetting a list empties it but keeps the list object, so eIsSet then returns
				// false through its isEmpty check.
				getOperatingMode().clear();
				return;
			case 17:
				getCurve().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 9:
				// Both nullable defaults are null, so these lines reduce to a non-null check; an
				// empty description string still counts as set.
				return DESCRIPTION_LONG_EDEFAULT == null ? description_long != null : !DESCRIPTION_LONG_EDEFAULT.equals(description_long);
			case 10:
				return BLOW_OUT_DM_EDEFAULT == null ? blowOutDm != null : !BLOW_OUT_DM_EDEFAULT.equals(blowOutDm);
			case 11:
				// Enum constants are singletons, so comparing identity is enough. A value
				// explicitly set to its default, such as FireSecurity.NO, reads as unset.
				return installationType != INSTALLATION_TYPE_EDEFAULT;
			case 12:
				return fireSecurity != FIRE_SECURITY_EDEFAULT;
			case 13:
				return blowoutPosition != BLOWOUT_POSITION_EDEFAULT;
			case 14:
				return secondaryConnection != SECONDARY_CONNECTION_EDEFAULT;
			case 15:
				return levelType != LEVEL_TYPE_EDEFAULT;
			case 16:
				// The fields are read directly, so asking does not create an empty list.
				return operatingMode != null && !operatingMode.isEmpty();
			case 17:
				return curve != null && !curve.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the base form.
		if (eIsProxy()) return super.toString();

		// The two lists are left out of the text, and null fields print as the word null. For
		// example, a fresh fan's part begins " (description_long: null, blowOutDm: null".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (description_long: ");
		result.append(description_long);
		result.append(", blowOutDm: ");
		result.append(blowOutDm);
		result.append(", installationType: ");
		result.append(installationType);
		result.append(", fireSecurity: ");
		result.append(fireSecurity);
		result.append(", blowoutPosition: ");
		result.append(blowoutPosition);
		result.append(", secondaryConnection: ");
		result.append(secondaryConnection);
		result.append(", levelType: ");
		result.append(levelType);
		result.append(')');
		return result.toString();
	}

} // FanImpl

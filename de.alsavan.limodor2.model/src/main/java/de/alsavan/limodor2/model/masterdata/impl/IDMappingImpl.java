package de.alsavan.limodor2.model.masterdata.impl;

import de.alsavan.limodor2.model.masterdata.IDMapping;
import de.alsavan.limodor2.model.masterdata.MasterDataPackage;

import java.util.UUID;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>ID Mapping</b></em>'.
 */
public class IDMappingImpl extends EObjectImpl implements IDMapping {
	/**
	 * The default value of the '{@link #getOldId() <em>Old Id</em>}' attribute.
	 * @see #getOldId()
	 */
	protected static final int OLD_ID_EDEFAULT = 0;
	/**
	 * The cached value of the '{@link #getOldId() <em>Old Id</em>}' attribute.
	 * @see #getOldId()
	 */
	protected int oldId = OLD_ID_EDEFAULT;
	/**
	 * The default value of the '{@link #getNewId() <em>New Id</em>}' attribute.
	 * @see #getNewId()
	 */
	protected static final UUID NEW_ID_EDEFAULT = null;
	/**
	 * The cached value of the '{@link #getNewId() <em>New Id</em>}' attribute.
	 * @see #getNewId()
	 */
	protected UUID newId = NEW_ID_EDEFAULT;

	public IDMappingImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MasterDataPackage.Literals.ID_MAPPING;
	}

	@Override
	public int getOldId() {
		return oldId;
	}

	@Override
	public void setOldId(int newOldId) {
		int oldOldId = oldId;
		oldId = newOldId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldOldId, oldId));
	}

	@Override
	public UUID getNewId() {
		return newId;
	}

	@Override
	public void setNewId(UUID newNewId) {
		UUID oldNewId = newId;
		newId = newNewId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldNewId, newId));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getOldId();
			case 1:
				return getNewId();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setOldId((Integer)newValue);
				return;
			case 1:
				setNewId((UUID)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setOldId(OLD_ID_EDEFAULT);
				return;
			case 1:
				setNewId(NEW_ID_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return oldId != OLD_ID_EDEFAULT;
			case 1:
				return NEW_ID_EDEFAULT == null ? newId != null : !NEW_ID_EDEFAULT.equals(newId);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (oldId: ");
		result.append(oldId);
		result.append(", newId: ");
		result.append(newId);
		result.append(')');
		return result.toString();
	}

} // IDMappingImpl

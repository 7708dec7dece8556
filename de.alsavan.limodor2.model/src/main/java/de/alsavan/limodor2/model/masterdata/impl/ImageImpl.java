/*
 * Holds an image's hash and description as two nullable string attributes. Typed setters notify
 * listeners, and the reflective eGet, eSet, eUnset and eIsSet route by feature ID 0 (hash) and 1
 * (description). These IDs must match the order in which the package creates the Image features,
 * since the package getters read them back by that position.
 */
package de.alsavan.limodor2.model.masterdata.impl;

import de.alsavan.limodor2.model.masterdata.Image;
import de.alsavan.limodor2.model.masterdata.MasterDataPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Image</b></em>'.
 */
public class ImageImpl extends EObjectImpl implements Image {
	/**
	 * The default value of the '{@link #getHash() <em>Hash</em>}' attribute.
	 * @see #getHash()
	 */
	protected static final String HASH_EDEFAULT = null;
	/**
	 * The cached value of the '{@link #getHash() <em>Hash</em>}' attribute.
	 * @see #getHash()
	 */
	protected String hash = HASH_EDEFAULT;
	/**
	 * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * @see #getDescription()
	 */
	protected static final String DESCRIPTION_EDEFAULT = null;
	/**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * @see #getDescription()
	 */
	protected String description = DESCRIPTION_EDEFAULT;

	public ImageImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MasterDataPackage.Literals.IMAGE;
	}

	@Override
	public String getHash() {
		return hash;
	}

	@Override
	public void setHash(String newHash) {
		String oldHash = hash;
		hash = newHash;
		// The old value is captured before the field is overwritten so the SET notification
		// carries both values; no notification object is built when no adapter listens.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldHash, hash));
	}

	@Override
	public String getDescription() {
		return description;
	}

	@Override
	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldDescription, description));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Feature IDs other than 0 and 1 fall through to the base class, which handles features
		// this class does not declare.
		switch (featureID) {
			case 0:
				return getHash();
			case 1:
				return getDescription();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setHash((String)newValue);
				return;
			case 1:
				setDescription((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setHash(HASH_EDEFAULT);
				return;
			case 1:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// Both defaults are null, so this reduces to a null check: an empty string counts
				// as set, and only null counts as unset.
				return HASH_EDEFAULT == null ? hash != null : !HASH_EDEFAULT.equals(hash);
			case 1:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the base form without attribute values.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (hash: ");
		result.append(hash);
		result.append(", description: ");
		result.append(description);
		result.append(')');
		return result.toString();
	}

} // ImageImpl

/*
 * Models tubing as a component carrying two string attributes and a contained list of TubeData
 * rows. This class handles feature IDs 9 (material), 10 (manufacturer) and 11 (tubeData) and hands
 * any other ID to ComponentImpl. Typed setters notify adapters with those same IDs, and the
 * reflective eGet/eSet/eUnset/eIsSet switches must stay consistent with them. The TubeData list is
 * created lazily on first access and owns its elements as their container.
 */
package de.alsavan.limodor2.model.masterdata.impl;

import de.alsavan.limodor2.model.masterdata.MasterDataPackage;
import de.alsavan.limodor2.model.masterdata.TubeData;
import de.alsavan.limodor2.model.masterdata.Tubing;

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
 * An implementation of the model object '<em><b>Tubing</b></em>'.
 */
public class TubingImpl extends ComponentImpl implements Tubing {
	/**
	 * The default value of the '{@link #getMaterial() <em>Material</em>}' attribute.
	 * @see #getMaterial()
	 */
	protected static final String MATERIAL_EDEFAULT = null;
	/**
	 * The cached value of the '{@link #getMaterial() <em>Material</em>}' attribute.
	 * @see #getMaterial()
	 */
	protected String material = MATERIAL_EDEFAULT;
	/**
	 * The default value of the '{@link #getManufacturer() <em>Manufacturer</em>}' attribute.
	 * @see #getManufacturer()
	 */
	protected static final String MANUFACTURER_EDEFAULT = null;
	/**
	 * The cached value of the '{@link #getManufacturer() <em>Manufacturer</em>}' attribute.
	 * @see #getManufacturer()
	 */
	protected String manufacturer = MANUFACTURER_EDEFAULT;
	/**
	 * The cached value of the '{@link #getTubeData() <em>Tube Data</em>}' containment reference list.
	 * @see #getTubeData()
	 */
	protected EList<TubeData> tubeData;

	public TubingImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MasterDataPackage.Literals.TUBING;
	}

	@Override
	public String getMaterial() {
		return material;
	}

	@Override
	public void setMaterial(String newMaterial) {
		// The previous value is kept so the SET notification for feature 9 reports both old and
		// new material.
		String oldMaterial = material;
		material = newMaterial;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldMaterial, material));
	}

	@Override
	public String getManufacturer() {
		return manufacturer;
	}

	@Override
	public void setManufacturer(String newManufacturer) {
		// Same pattern as setMaterial, but notifications carry feature ID 10.
		String oldManufacturer = manufacturer;
		manufacturer = newManufacturer;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldManufacturer, manufacturer));
	}

	@Override
	public EList<TubeData> getTubeData() {
		if (tubeData == null) {
			// Lazily created on first call; the feature ID passed here must match case 11 in the
			// switches, because EMF uses it to find the list when a child is removed.
			tubeData = new EObjectContainmentEList<TubeData>(TubeData.class, this, 11);
		}
		return tubeData;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 11:
				// Invoked when a TubeData leaves this container; basicRemove updates the list
				// without triggering another inverse call.
				return ((InternalEList<?>)getTubeData()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 9:
				return getMaterial();
			case 10:
				return getManufacturer();
			case 11:
				return getTubeData();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 9:
				// A non-String value raises ClassCastException; null is accepted and resets the
				// material to its default.
				setMaterial((String)newValue);
				return;
			case 10:
				setManufacturer((String)newValue);
				return;
			case 11:
				// Clear then addAll replaces the whole list; previous rows lose this container and
				// new rows are moved in from wherever they were contained.
				getTubeData().clear();
				getTubeData().addAll((Collection<? extends TubeData>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 9:
				// Material and manufacturer default to null, so unsetting them stores null and
				// sends a notification.
				setMaterial(MATERIAL_EDEFAULT);
				return;
			case 10:
				setManufacturer(MANUFACTURER_EDEFAULT);
				return;
			case 11:
				getTubeData().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 9:
				// With a null default the check reduces to material != null; an empty string
				// therefore still counts as set.
				return MATERIAL_EDEFAULT == null ? material != null : !MATERIAL_EDEFAULT.equals(material);
			case 10:
				return MANUFACTURER_EDEFAULT == null ? manufacturer != null : !MANUFACTURER_EDEFAULT.equals(manufacturer);
			case 11:
				// Checks the field directly so asking does not allocate the list; a list that
				// exists but is empty reports unset.
				return tubeData != null && !tubeData.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		// Only the two attributes are appended after the inherited description; the TubeData list
		// is not listed.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (material: ");
		result.append(material);
		result.append(", manufacturer: ");
		result.append(manufacturer);
		result.append(')');
		return result.toString();
	}

} // TubingImpl

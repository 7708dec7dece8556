/*
 * Adds an out-flow list of CharacteristicCurve points, at feature ID 18, to everything a FanImpl
 * holds. The list is created on first access, and every reflective override handles ID 18 and
 * passes other IDs to FanImpl. Because the containment list uses ID 18, that number must match the
 * package's numbering for this class, or notifications and reflection would refer to the wrong
 * feature.
 */
package de.alsavan.limodor2.model.masterdata.impl;

import de.alsavan.limodor2.model.masterdata.CharacteristicCurve;
import de.alsavan.limodor2.model.masterdata.CompactDevice;
import de.alsavan.limodor2.model.masterdata.MasterDataPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Compact Device</b></em>'.
 */
public class CompactDeviceImpl extends FanImpl implements CompactDevice {
	/**
	 * The cached value of the '{@link #getOutFlowCurve() <em>Out Flow Curve</em>}' containment reference list.
	 * @see #getOutFlowCurve()
	 */
	protected EList<CharacteristicCurve> outFlowCurve;

	public CompactDeviceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MasterDataPackage.Literals.COMPACT_DEVICE;
	}

	@Override
	public EList<CharacteristicCurve> getOutFlowCurve() {
		if (outFlowCurve == null) {
			// Curve points added here get this device as their container, and changes to the list
			// are reported under feature 18.
			outFlowCurve = new EObjectContainmentEList<CharacteristicCurve>(CharacteristicCurve.class, this, 18);
		}
		return outFlowCurve;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 18:
				// A curve point moved to another container is taken out of this list without a
				// call back into it.
				return ((InternalEList<?>)getOutFlowCurve()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 18:
				return getOutFlowCurve();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 18:
				// Clearing and then adding replaces the curve wholesale. newValue must be a
				// collection of CharacteristicCurve.
				getOutFlowCurve().clear();
				getOutFlowCurve().addAll((Collection<? extends CharacteristicCurve>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 18:
				// Unsetting empties the list but keeps the same list object.
				getOutFlowCurve().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 18:
				// Checks the field directly so no list is created. Null or empty means unset.
				return outFlowCurve != null && !outFlowCurve.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} // CompactDeviceImpl

/*
 * Holds a blow-out's contained DIZData list at feature ID 10 and makes it reachable through EMF's
 * reflective API and as feature 0 of DIZDataElement. Inherited manufacturer and component features
 * are handled by passing other IDs to BuiltInPartImpl. The list appears on first access, and
 * setting or unsetting through reflection always works on that same list instance.
 */
package de.alsavan.limodor2.model.masterdata.impl;

import de.alsavan.limodor2.model.masterdata.BlowOut;
import de.alsavan.limodor2.model.masterdata.DIZData;
import de.alsavan.limodor2.model.masterdata.DIZDataElement;
import de.alsavan.limodor2.model.masterdata.MasterDataPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Blow Out</b></em>'.
 */
public class BlowOutImpl extends BuiltInPartImpl implements BlowOut {
	/**
	 * The cached value of the '{@link #getData() <em>Data</em>}' containment reference list.
	 * @see #getData()
	 */
	protected EList<DIZData> data;

	public BlowOutImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MasterDataPackage.Literals.BLOW_OUT;
	}

	@Override
	public EList<DIZData> getData() {
		// A lazy list keeps objects that never receive data light. Each DIZData added gets this
		// object as its container.
		if (data == null) {
			data = new EObjectContainmentEList<DIZData>(DIZData.class, this, 10);
		}
		return data;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 10:
				// Called by a child that is being re-parented. The child is dropped from the list
				// without a second inverse call.
				return ((InternalEList<?>)getData()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 10:
				return getData();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 10:
				// The clear-then-add order makes a reflective set a full replacement. For example,
				// a list of three elements set to a two-element collection ends up with exactly
				// those two.
				getData().clear();
				getData().addAll((Collection<? extends DIZData>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 10:
				getData().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 10:
				// A null or empty list reports false, and checking never creates the list.
				return data != null && !data.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		// DIZDataElement's only feature here is ID 0, which corresponds to this class's ID 10.
		// Other IDs give -1.
		if (baseClass == DIZDataElement.class) {
			switch (derivedFeatureID) {
				case 10: return 0;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		// Inverse of the mapping above, from 0 back to 10.
		if (baseClass == DIZDataElement.class) {
			switch (baseFeatureID) {
				case 0: return 10;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

} // BlowOutImpl

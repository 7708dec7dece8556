/*
 * Abstract EMF base that gives an object a map from Supplies to integer amounts, stored as feature
 * 0. The map is created on first access as an EcoreEMap of SUPPLIES_AMOUNT entries. The reflective
 * methods and eInverseRemove all go through that lazy getter, except eIsSet, which reads the field
 * directly so that a check does not create the map.
 */
package de.alsavan.limodor2.model.stranddata.impl;

import de.alsavan.limodor2.model.masterdata.Supplies;
import de.alsavan.limodor2.model.stranddata.HasSupplies;
import de.alsavan.limodor2.model.stranddata.StranddataPackage;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EcoreEMap;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Has Supplies</b></em>'.
 */
public abstract class HasSuppliesImpl extends EObjectImpl implements HasSupplies {
	/**
	 * Stays null until getSupplies is first called.
	 */
	protected EMap<Supplies, Integer> supplies;

	public HasSuppliesImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return StranddataPackage.Literals.HAS_SUPPLIES;
	}

	@Override
	public EMap<Supplies, Integer> getSupplies() {
		if (supplies == null) {
			// Entries are SuppliesAmountImpl objects owned by this object under feature 0. That
			// owner and ID let the map send notifications and take part in inverse removal.
			supplies = new EcoreEMap<Supplies,Integer>(StranddataPackage.Literals.SUPPLIES_AMOUNT, SuppliesAmountImpl.class, this, 0);
		}
		return supplies;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				// Entry removal is handed to the map's basicRemove, which adds any notifications
				// to msgs for the caller to dispatch.
				return ((InternalEList<?>)getSupplies()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				// With coreType true, callers get the EMap of entry objects; otherwise they get
				// its java.util.Map view, keyed by Supplies.
				if (coreType) return getSupplies();
				else return getSupplies().map();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				((EStructuralFeature.Setting)getSupplies()).set(newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				// Clearing keeps the map instance, so an unset map is empty rather than null.
				getSupplies().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// Both null and empty count as unset, e.g. after eUnset the map exists but this
				// returns false.
				return supplies != null && !supplies.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} // HasSuppliesImpl

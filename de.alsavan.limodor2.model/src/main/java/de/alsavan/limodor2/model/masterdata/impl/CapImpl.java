/*
 * Adds a contained list of DIData under feature ID 10 to the manufacturer and component features a
 * cap inherits. The list is made lazily, and reflective access for ID 10 goes to it; other IDs go
 * to BuiltInPartImpl. No element-interface ID mapping is declared here.
 */
package de.alsavan.limodor2.model.masterdata.impl;

import de.alsavan.limodor2.model.masterdata.Cap;
import de.alsavan.limodor2.model.masterdata.DIData;
import de.alsavan.limodor2.model.masterdata.MasterDataPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Cap</b></em>'.
 */
public class CapImpl extends BuiltInPartImpl implements Cap {
	/**
	 * The cached value of the '{@link #getData() <em>Data</em>}' containment reference list.
	 * @see #getData()
	 */
	protected EList<DIData> data;

	public CapImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MasterDataPackage.Literals.CAP;
	}

	@Override
	public EList<DIData> getData() {
		// The list is created on first use. Adding DIData makes this cap their container.
		if (data == null) {
			data = new EObjectContainmentEList<DIData>(DIData.class, this, 10);
		}
		return data;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 10:
				// Drops a child moving to another container, without a call back into that child.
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
				// The old elements are cleared before the new ones are added, so the result is
				// exactly newValue's DIData.
				getData().clear();
				getData().addAll((Collection<? extends DIData>)newValue);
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
				// Reads the field so a check does not create the list. Empty counts as unset.
				return data != null && !data.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} // CapImpl

/*
 * Gives a project a single fan entry that pairs one master-data fan, typed by the parameter T,
 * with a map from supplies to integer amounts. Generic access by feature ID goes through eGet,
 * eSet, eUnset and eIsSet, which handle ID 9 for the supplies map and ID 10 for the fan reference,
 * and pass any other ID to ComponentImpl. getFan resolves a proxy on read and reports the swap as
 * a RESOLVE notification. setFan stores the value and sends a SET notification, both for feature
 * 10. Subclasses only bind T and name their own EClass.
 */
package de.alsavan.limodor2.model.projectdata;

import de.alsavan.limodor2.model.masterdata.Fan;
import de.alsavan.limodor2.model.masterdata.Supplies;
import de.alsavan.limodor2.model.masterdata.impl.ComponentImpl;
import de.alsavan.limodor2.model.stranddata.HasSupplies;
import de.alsavan.limodor2.model.stranddata.StranddataPackage;
import de.alsavan.limodor2.model.stranddata.impl.SuppliesAmountImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreEMap;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * A representation of the model object '<em><b>Project Fan</b></em>'.
 */
public abstract class ProjectFan<T extends Fan> extends ComponentImpl implements HasSupplies {
	/**
	 * Null until the first getSupplies call, so eIsSet checks the field directly instead of
	 * creating an empty map just to test it.
	 */
	protected EMap<Supplies, Integer> supplies;
	protected T fan;

	public ProjectFan() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ProjectdataPackage.Literals.PROJECT_FAN;
	}

	/**
	 * Returns the value of the '<em><b>Supplies</b></em>' map.
	 * @return the value of the '<em>Supplies</em>' map.
	 */
	public EMap<Supplies, Integer> getSupplies() {
		if (supplies == null) {
			// Each entry is a SuppliesAmount object owned by this fan under feature ID 9, which is
			// the same ID that eInverseRemove and eGet use to reach this list.
			supplies = new EcoreEMap<Supplies,Integer>(StranddataPackage.Literals.SUPPLIES_AMOUNT, SuppliesAmountImpl.class, this, 9);
		}
		return supplies;
	}

	/**
	 * Returns the value of the '<em><b>Fan</b></em>' reference.
	 * @return the value of the '<em>Fan</em>' reference.
	 * @see #setFan(Fan)
	 */
	@SuppressWarnings("unchecked")
	public T getFan() {
		// A proxy is only resolved when it is read, so a fan loaded from another resource keeps
		// its placeholder until someone asks for it.
		if (fan != null && fan.eIsProxy()) {
			InternalEObject oldFan = (InternalEObject)fan;
			fan = (T)eResolveProxy(oldFan);
			// If resolution fails, eResolveProxy hands back the proxy itself, so no RESOLVE
			// notification is sent and the proxy stays in place.
			if (fan != oldFan) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 10, oldFan, fan));
			}
		}
		return fan;
	}

	/**
	 * Returns the stored value without resolving it; eGet uses this when resolve is false, so a
	 * proxy can be inspected without loading its resource.
	 */
	public T basicGetFan() {
		return fan;
	}

	/**
	 * Sets the value of the '{@link de.alsavan.limodor2.model.projectdata.ProjectFan#getFan <em>Fan</em>}' reference.
	 * @param newFan the new value of the '<em>Fan</em>' reference.
	 * @see #getFan()
	 */
	public void setFan(T newFan) {
		T oldFan = fan;
		fan = newFan;
		// Listeners see the old and new values under feature ID 10 even when both are the same
		// object.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldFan, fan));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 9:
				// Supplies entries are contained, so removing one from the inverse side is
				// delegated to the map's internal list without inverse bookkeeping of its own.
				return ((InternalEList<?>)getSupplies()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 9:
				// coreType callers get the EMap as a list of entries, while other callers get a
				// plain java.util.Map view.
				if (coreType) return getSupplies();
				else return getSupplies().map();
			case 10:
				if (resolve) return getFan();
				return basicGetFan();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 9:
				((EStructuralFeature.Setting)getSupplies()).set(newValue);
				return;
			case 10:
				setFan((T)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 9:
				getSupplies().clear();
				return;
			case 10:
				setFan((T)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 9:
				// A map that was created but is now empty also counts as unset.
				return supplies != null && !supplies.isEmpty();
			case 10:
				return fan != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		// Maps this class's supplies ID 9 onto HasSupplies' own feature ID 0, so code written
		// against the interface finds the same feature. The method below performs the reverse
		// mapping, and any other HasSupplies ID maps to -1.
		if (baseClass == HasSupplies.class) {
			switch (derivedFeatureID) {
				case 9: return 0;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == HasSupplies.class) {
			switch (baseFeatureID) {
				case 0: return 9;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

} // ProjectFan

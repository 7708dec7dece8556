/*
 * Models a valve as a built-in part with two boolean visibility flags and three contained lists:
 * DIData entries and separate minimum and maximum CharacteristicCurve lists. This class handles
 * feature IDs 10 through 14 and hands any other ID to BuiltInPartImpl. The boolean setters notify
 * with IDs 10 and 11, and each list is created on first access with its own ID 12, 13 or 14. The
 * reflective switches, eInverseRemove and the list constructors must use the same IDs, since EMF
 * locates a child's list through the ID stored with the child.
 */
package de.alsavan.limodor2.model.masterdata.impl;

import de.alsavan.limodor2.model.masterdata.CharacteristicCurve;
import de.alsavan.limodor2.model.masterdata.DIData;
import de.alsavan.limodor2.model.masterdata.MasterDataPackage;
import de.alsavan.limodor2.model.masterdata.Valve;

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
 * An implementation of the model object '<em><b>Valve</b></em>'.
 */
public class ValveImpl extends BuiltInPartImpl implements Valve {
	/**
	 * The default value of the '{@link #isDVisible() <em>DVisible</em>}' attribute.
	 * @see #isDVisible()
	 */
	protected static final boolean DVISIBLE_EDEFAULT = false;
	/**
	 * The cached value of the '{@link #isDVisible() <em>DVisible</em>}' attribute.
	 * @see #isDVisible()
	 */
	protected boolean dVisible = DVISIBLE_EDEFAULT;
	/**
	 * The default value of the '{@link #isIVisible() <em>IVisible</em>}' attribute.
	 * @see #isIVisible()
	 */
	protected static final boolean IVISIBLE_EDEFAULT = false;
	/**
	 * The cached value of the '{@link #isIVisible() <em>IVisible</em>}' attribute.
	 * @see #isIVisible()
	 */
	protected boolean iVisible = IVISIBLE_EDEFAULT;
	/**
	 * The cached value of the '{@link #getData() <em>Data</em>}' containment reference list.
	 * @see #getData()
	 */
	protected EList<DIData> data;
	/**
	 * The cached value of the '{@link #getMinCurve() <em>Min Curve</em>}' containment reference list.
	 * @see #getMinCurve()
	 */
	protected EList<CharacteristicCurve> minCurve;
	/**
	 * The cached value of the '{@link #getMaxCurve() <em>Max Curve</em>}' containment reference list.
	 * @see #getMaxCurve()
	 */
	protected EList<CharacteristicCurve> maxCurve;

	public ValveImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MasterDataPackage.Literals.VALVE;
	}

	@Override
	public boolean isDVisible() {
		return dVisible;
	}

	@Override
	public void setDVisible(boolean newDVisible) {
		// The old flag is saved before the write so the notification for feature 10 reports the
		// transition, e.g. false to true.
		boolean oldDVisible = dVisible;
		dVisible = newDVisible;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldDVisible, dVisible));
	}

	@Override
	public boolean isIVisible() {
		return iVisible;
	}

	@Override
	public void setIVisible(boolean newIVisible) {
		// Same pattern as setDVisible, reported under feature ID 11.
		boolean oldIVisible = iVisible;
		iVisible = newIVisible;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, oldIVisible, iVisible));
	}

	@Override
	public EList<DIData> getData() {
		if (data == null) {
			// Created on first access; this part becomes the container of each DIData added.
			data = new EObjectContainmentEList<DIData>(DIData.class, this, 12);
		}
		return data;
	}

	@Override
	public EList<CharacteristicCurve> getMinCurve() {
		if (minCurve == null) {
			// The minimum and maximum curves share an element type but are distinct lists with IDs
			// 13 and 14; because both are containment lists, adding a curve to one removes it from
			// the other.
			minCurve = new EObjectContainmentEList<CharacteristicCurve>(CharacteristicCurve.class, this, 13);
		}
		return minCurve;
	}

	@Override
	public EList<CharacteristicCurve> getMaxCurve() {
		if (maxCurve == null) {
			maxCurve = new EObjectContainmentEList<CharacteristicCurve>(CharacteristicCurve.class, this, 14);
		}
		return maxCurve;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 12:
				// Each ID selects the list that currently holds the departing child; basicRemove
				// drops it without a further inverse notification.
				return ((InternalEList<?>)getData()).basicRemove(otherEnd, msgs);
			case 13:
				return ((InternalEList<?>)getMinCurve()).basicRemove(otherEnd, msgs);
			case 14:
				return ((InternalEList<?>)getMaxCurve()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 10:
				return isDVisible();
			case 11:
				return isIVisible();
			case 12:
				return getData();
			case 13:
				return getMinCurve();
			case 14:
				return getMaxCurve();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 10:
				// Unboxing requires a non-null Boolean; null fails with NullPointerException and
				// any other type with ClassCastException.
				setDVisible((Boolean)newValue);
				return;
			case 11:
				setIVisible((Boolean)newValue);
				return;
			case 12:
				// Clear then addAll replaces the list contents; the elements of newValue become
				// contained by this valve.
				getData().clear();
				getData().addAll((Collection<? extends DIData>)newValue);
				return;
			case 13:
				getMinCurve().clear();
				getMinCurve().addAll((Collection<? extends CharacteristicCurve>)newValue);
				return;
			case 14:
				getMaxCurve().clear();
				getMaxCurve().addAll((Collection<? extends CharacteristicCurve>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 10:
				// Both flags default to false, so unsetting is the same as setting false and still
				// notifies.
				setDVisible(DVISIBLE_EDEFAULT);
				return;
			case 11:
				setIVisible(IVISIBLE_EDEFAULT);
				return;
			case 12:
				getData().clear();
				return;
			case 13:
				getMinCurve().clear();
				return;
			case 14:
				getMaxCurve().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 10:
				// A primitive flag is set only when it differs from false, so an explicit false is
				// indistinguishable from never set.
				return dVisible != DVISIBLE_EDEFAULT;
			case 11:
				return iVisible != IVISIBLE_EDEFAULT;
			case 12:
				// Each list check reads the field so the query does not create the list; null and
				// empty both report unset.
				return data != null && !data.isEmpty();
			case 13:
				return minCurve != null && !minCurve.isEmpty();
			case 14:
				return maxCurve != null && !maxCurve.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		// Only the two flags are appended; the three lists are left out of the description.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (dVisible: ");
		result.append(dVisible);
		result.append(", iVisible: ");
		result.append(iVisible);
		result.append(')');
		return result.toString();
	}

} // ValveImpl

/*
 * Holds two integer attributes, diameter and innerDiameter, as an EMF model object typed by
 * MasterDataPackage.Literals.DI_DATA. The typed setters store a value and then notify listeners.
 * The reflective eGet, eSet, eUnset and eIsSet send feature ids 0 and 1 to those same accessors,
 * so a change made either way raises the same notification.
 */
package de.alsavan.limodor2.model.masterdata.impl;

import de.alsavan.limodor2.model.masterdata.DIData;
import de.alsavan.limodor2.model.masterdata.MasterDataPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>DI Data</b></em>'.
 */
public class DIDataImpl extends EObjectImpl implements DIData {
	/**
	 * The default value of the '{@link #getDiameter() <em>Diameter</em>}' attribute.
	 * @see #getDiameter()
	 */
	protected static final int DIAMETER_EDEFAULT = 0;
	/**
	 * The cached value of the '{@link #getDiameter() <em>Diameter</em>}' attribute.
	 * @see #getDiameter()
	 */
	protected int diameter = DIAMETER_EDEFAULT;
	/**
	 * The default value of the '{@link #getInnerDiameter() <em>Inner Diameter</em>}' attribute.
	 * @see #getInnerDiameter()
	 */
	protected static final int INNER_DIAMETER_EDEFAULT = 0;
	/**
	 * The cached value of the '{@link #getInnerDiameter() <em>Inner Diameter</em>}' attribute.
	 * @see #getInnerDiameter()
	 */
	protected int innerDiameter = INNER_DIAMETER_EDEFAULT;

	public DIDataImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MasterDataPackage.Literals.DI_DATA;
	}

	@Override
	public int getDiameter() {
		return diameter;
	}

	@Override
	public void setDiameter(int newDiameter) {
		int oldDiameter = diameter;
		diameter = newDiameter;
		// The SET notification carries feature id 0 with the old and new value. It is sent even
		// when the new value equals the old one, and it is skipped when no adapter is listening.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldDiameter, diameter));
	}

	@Override
	public int getInnerDiameter() {
		return innerDiameter;
	}

	@Override
	public void setInnerDiameter(int newInnerDiameter) {
		int oldInnerDiameter = innerDiameter;
		innerDiameter = newInnerDiameter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldInnerDiameter, innerDiameter));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getDiameter();
			case 1:
				return getInnerDiameter();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				// Unboxing the Integer means a null value throws NullPointerException instead of
				// resetting the field. Any id other than 0 or 1 falls through to EObjectImpl.
				setDiameter((Integer)newValue);
				return;
			case 1:
				setInnerDiameter((Integer)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				// Unsetting goes through the setter, so listeners see the reset to 0.
				setDiameter(DIAMETER_EDEFAULT);
				return;
			case 1:
				setInnerDiameter(INNER_DIAMETER_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// Set is judged by value alone: a diameter explicitly set to 0 reports as unset,
				// just like a fresh object.
				return diameter != DIAMETER_EDEFAULT;
			case 1:
				return innerDiameter != INNER_DIAMETER_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		// Proxies print only the base form. Otherwise, for example, diameter 12 and innerDiameter
		// 8 append " (diameter: 12, innerDiameter: 8)" to it.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (diameter: ");
		result.append(diameter);
		result.append(", innerDiameter: ");
		result.append(innerDiameter);
		result.append(')');
		return result.toString();
	}

} // DIDataImpl

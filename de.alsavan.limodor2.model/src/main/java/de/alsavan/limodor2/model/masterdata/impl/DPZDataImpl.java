package de.alsavan.limodor2.model.masterdata.impl;

import de.alsavan.limodor2.model.masterdata.DPZData;
import de.alsavan.limodor2.model.masterdata.MasterDataPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>DPZ Data</b></em>'.
 */
public class DPZDataImpl extends EObjectImpl implements DPZData {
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
	 * The default value of the '{@link #getPins() <em>Pins</em>}' attribute.
	 * @see #getPins()
	 */
	protected static final int PINS_EDEFAULT = 0;
	/**
	 * The cached value of the '{@link #getPins() <em>Pins</em>}' attribute.
	 * @see #getPins()
	 */
	protected int pins = PINS_EDEFAULT;
	/**
	 * The default value of the '{@link #getZeta() <em>Zeta</em>}' attribute.
	 * @see #getZeta()
	 */
	protected static final double ZETA_EDEFAULT = 0.0;
	/**
	 * The cached value of the '{@link #getZeta() <em>Zeta</em>}' attribute.
	 * @see #getZeta()
	 */
	protected double zeta = ZETA_EDEFAULT;

	public DPZDataImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MasterDataPackage.Literals.DPZ_DATA;
	}

	@Override
	public int getDiameter() {
		return diameter;
	}

	@Override
	public void setDiameter(int newDiameter) {
		int oldDiameter = diameter;
		diameter = newDiameter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldDiameter, diameter));
	}

	@Override
	public int getPins() {
		return pins;
	}

	@Override
	public void setPins(int newPins) {
		int oldPins = pins;
		pins = newPins;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldPins, pins));
	}

	@Override
	public double getZeta() {
		return zeta;
	}

	@Override
	public void setZeta(double newZeta) {
		double oldZeta = zeta;
		zeta = newZeta;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldZeta, zeta));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getDiameter();
			case 1:
				return getPins();
			case 2:
				return getZeta();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setDiameter((Integer)newValue);
				return;
			case 1:
				setPins((Integer)newValue);
				return;
			case 2:
				setZeta((Double)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setDiameter(DIAMETER_EDEFAULT);
				return;
			case 1:
				setPins(PINS_EDEFAULT);
				return;
			case 2:
				setZeta(ZETA_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return diameter != DIAMETER_EDEFAULT;
			case 1:
				return pins != PINS_EDEFAULT;
			case 2:
				return zeta != ZETA_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (diameter: ");
		result.append(diameter);
		result.append(", pins: ");
		result.append(pins);
		result.append(", zeta: ");
		result.append(zeta);
		result.append(')');
		return result.toString();
	}

} // DPZDataImpl

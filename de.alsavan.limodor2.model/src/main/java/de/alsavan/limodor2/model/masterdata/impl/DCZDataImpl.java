package de.alsavan.limodor2.model.masterdata.impl;

import de.alsavan.limodor2.model.masterdata.DCZData;
import de.alsavan.limodor2.model.masterdata.MasterDataPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>DCZ Data</b></em>'.
 */
public class DCZDataImpl extends EObjectImpl implements DCZData {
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
	 * The default value of the '{@link #getCapacity() <em>Capacity</em>}' attribute.
	 * @see #getCapacity()
	 */
	protected static final double CAPACITY_EDEFAULT = 0.0;
	/**
	 * The cached value of the '{@link #getCapacity() <em>Capacity</em>}' attribute.
	 * @see #getCapacity()
	 */
	protected double capacity = CAPACITY_EDEFAULT;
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

	public DCZDataImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MasterDataPackage.Literals.DCZ_DATA;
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
	public double getCapacity() {
		return capacity;
	}

	@Override
	public void setCapacity(double newCapacity) {
		double oldCapacity = capacity;
		capacity = newCapacity;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldCapacity, capacity));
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
				return getCapacity();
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
				setCapacity((Double)newValue);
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
				setCapacity(CAPACITY_EDEFAULT);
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
				return capacity != CAPACITY_EDEFAULT;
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
		result.append(", capacity: ");
		result.append(capacity);
		result.append(", zeta: ");
		result.append(zeta);
		result.append(')');
		return result.toString();
	}

} // DCZDataImpl

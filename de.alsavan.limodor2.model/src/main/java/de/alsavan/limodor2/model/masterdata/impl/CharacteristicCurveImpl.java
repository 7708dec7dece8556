/*
 * One point of a characteristic curve, holding an airflow and a pressure value as doubles under
 * feature IDs 0 and 1. Lists of these are contained by devices such as the compact device. Setters
 * notify listeners with old and new values, and the reflective methods box and unbox the doubles.
 * Whether a value is set is judged only by comparing it with the default 0.0.
 */
package de.alsavan.limodor2.model.masterdata.impl;

import de.alsavan.limodor2.model.masterdata.CharacteristicCurve;
import de.alsavan.limodor2.model.masterdata.MasterDataPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Characteristic Curve</b></em>'.
 */
public class CharacteristicCurveImpl extends EObjectImpl implements CharacteristicCurve {
	/**
	 * The default value of the '{@link #getAirflow() <em>Airflow</em>}' attribute.
	 * @see #getAirflow()
	 */
	protected static final double AIRFLOW_EDEFAULT = 0.0;
	/**
	 * The cached value of the '{@link #getAirflow() <em>Airflow</em>}' attribute.
	 * @see #getAirflow()
	 */
	protected double airflow = AIRFLOW_EDEFAULT;
	/**
	 * The default value of the '{@link #getPressure() <em>Pressure</em>}' attribute.
	 * @see #getPressure()
	 */
	protected static final double PRESSURE_EDEFAULT = 0.0;
	/**
	 * The cached value of the '{@link #getPressure() <em>Pressure</em>}' attribute.
	 * @see #getPressure()
	 */
	protected double pressure = PRESSURE_EDEFAULT;

	public CharacteristicCurveImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MasterDataPackage.Literals.CHARACTERISTIC_CURVE;
	}

	@Override
	public double getAirflow() {
		return airflow;
	}

	@Override
	public void setAirflow(double newAirflow) {
		// The old value goes into the notification. A SET is sent even when the value has not
		// changed.
		double oldAirflow = airflow;
		airflow = newAirflow;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldAirflow, airflow));
	}

	@Override
	public double getPressure() {
		return pressure;
	}

	@Override
	public void setPressure(double newPressure) {
		double oldPressure = pressure;
		pressure = newPressure;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldPressure, pressure));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				// The primitive is autoboxed to a Double for the reflective result.
				return getAirflow();
			case 1:
				return getPressure();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				// The cast unboxes, so newValue must be a non-null Double; null throws a
				// NullPointerException when it is unboxed.
				setAirflow((Double)newValue);
				return;
			case 1:
				setPressure((Double)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				// Unsetting stores 0.0 through the setter, so listeners see the reset.
				setAirflow(AIRFLOW_EDEFAULT);
				return;
			case 1:
				setPressure(PRESSURE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// Being set means differing from 0.0, so an airflow explicitly set to 0.0 reads as
				// unset. Since -0.0 == 0.0 in Java, -0.0 also reads as unset, while NaN reads as
				// set because NaN != 0.0.
				return airflow != AIRFLOW_EDEFAULT;
			case 1:
				// Pressure follows the same rule: 0.0 and -0.0 count as unset.
				return pressure != PRESSURE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy shows only the base text. A resolved point prints as, for example, "(airflow:
		// 120.0, pressure: 35.5)" appended to it.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (airflow: ");
		result.append(airflow);
		result.append(", pressure: ");
		result.append(pressure);
		result.append(')');
		return result.toString();
	}

} // CharacteristicCurveImpl

package de.alsavan.limodor2.model.projectdata;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * Holds the numeric calculation inputs as an EMF object with five attributes. Each attribute has a
 * feature ID from 0 to 4. The same ID must appear in its setter notification and in the eGet,
 * eSet, eUnset and eIsSet switches, or reflective access reads or changes the wrong attribute.
 */
public class CalculationParameters extends EObjectImpl implements EObject {
	/**
	 * The default value of the '{@link #getDensity() <em>Density</em>}' attribute.
	 * @see #getDensity()
	 */
	protected static final double DENSITY_EDEFAULT = 0.0;
	/**
	 * The cached value of the '{@link #getDensity() <em>Density</em>}' attribute.
	 * @see #getDensity()
	 */
	protected double density = DENSITY_EDEFAULT;
	/**
	 * The default value of the '{@link #getMaxFlowSpeed() <em>Max Flow Speed</em>}' attribute.
	 * @see #getMaxFlowSpeed()
	 */
	protected static final double MAX_FLOW_SPEED_EDEFAULT = 0.0;
	/**
	 * The cached value of the '{@link #getMaxFlowSpeed() <em>Max Flow Speed</em>}' attribute.
	 * @see #getMaxFlowSpeed()
	 */
	protected double maxFlowSpeed = MAX_FLOW_SPEED_EDEFAULT;
	/**
	 * The default value of the '{@link #getMaxFlowSpeedWithHeatPump() <em>Max Flow Speed With Heat Pump</em>}' attribute.
	 * @see #getMaxFlowSpeedWithHeatPump()
	 */
	protected static final double MAX_FLOW_SPEED_WITH_HEAT_PUMP_EDEFAULT = 0.0;
	/**
	 * The cached value of the '{@link #getMaxFlowSpeedWithHeatPump() <em>Max Flow Speed With Heat Pump</em>}' attribute.
	 * @see #getMaxFlowSpeedWithHeatPump()
	 */
	protected double maxFlowSpeedWithHeatPump = MAX_FLOW_SPEED_WITH_HEAT_PUMP_EDEFAULT;
	/**
	 * The default value of the '{@link #getFloorHeight() <em>Floor Height</em>}' attribute.
	 * @see #getFloorHeight()
	 */
	protected static final double FLOOR_HEIGHT_EDEFAULT = 0.0;
	/**
	 * The cached value of the '{@link #getFloorHeight() <em>Floor Height</em>}' attribute.
	 * @see #getFloorHeight()
	 */
	protected double floorHeight = FLOOR_HEIGHT_EDEFAULT;
	/**
	 * The default value of the '{@link #getToleranceIndication() <em>Tolerance Indication</em>}' attribute.
	 * @see #getToleranceIndication()
	 */
	protected static final int TOLERANCE_INDICATION_EDEFAULT = 0;
	/**
	 * The cached value of the '{@link #getToleranceIndication() <em>Tolerance Indication</em>}' attribute.
	 * @see #getToleranceIndication()
	 */
	protected int toleranceIndication = TOLERANCE_INDICATION_EDEFAULT;

	protected EClass eStaticClass() {
		// The returned class describes this object to reflective EMF code, so its feature order
		// must match the IDs 0 to 4 used below.
		return ProjectdataPackage.Literals.CALCULATION_PARAMETERS;
	}

	/**
	 * Returns the value of the '<em><b>Density</b></em>' attribute.
	 * @return the value of the '<em>Density</em>' attribute.
	 * @see #setDensity(double)
	 */
	public double getDensity() {
		return density;
	}

	/**
	 * Sets the value of the '{@link de.alsavan.limodor2.model.projectdata.CalculationParameters#getDensity <em>Density</em>}' attribute.
	 * @param newDensity the new value of the '<em>Density</em>' attribute.
	 * @see #getDensity()
	 */
	public void setDensity(double newDensity) {
		// The old value is kept before assignment so the notification can carry both old and new
		// values. A notification is built only when an adapter is listening. It is sent even when
		// the new value equals the old one.
		double oldDensity = density;
		density = newDensity;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldDensity, density));
	}

	/**
	 * Returns the value of the '<em><b>Max Flow Speed</b></em>' attribute.
	 * @return the value of the '<em>Max Flow Speed</em>' attribute.
	 * @see #setMaxFlowSpeed(double)
	 */
	public double getMaxFlowSpeed() {
		return maxFlowSpeed;
	}

	/**
	 * Sets the value of the '{@link de.alsavan.limodor2.model.projectdata.CalculationParameters#getMaxFlowSpeed <em>Max Flow Speed</em>}' attribute.
	 * @param newMaxFlowSpeed the new value of the '<em>Max Flow Speed</em>' attribute.
	 * @see #getMaxFlowSpeed()
	 */
	public void setMaxFlowSpeed(double newMaxFlowSpeed) {
		// Feature ID 1. It must stay equal to the case that returns getMaxFlowSpeed in eGet.
		double oldMaxFlowSpeed = maxFlowSpeed;
		maxFlowSpeed = newMaxFlowSpeed;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldMaxFlowSpeed, maxFlowSpeed));
	}

	/**
	 * Returns the value of the '<em><b>Max Flow Speed With Heat Pump</b></em>' attribute.
	 * @return the value of the '<em>Max Flow Speed With Heat Pump</em>' attribute.
	 * @see #setMaxFlowSpeedWithHeatPump(double)
	 */
	public double getMaxFlowSpeedWithHeatPump() {
		return maxFlowSpeedWithHeatPump;
	}

	/**
	 * Sets the value of the '{@link de.alsavan.limodor2.model.projectdata.CalculationParameters#getMaxFlowSpeedWithHeatPump <em>Max Flow Speed With Heat Pump</em>}' attribute.
	 * @param newMaxFlowSpeedWithHeatPump the new value of the '<em>Max Flow Speed With Heat Pump</em>' attribute.
	 * @see #getMaxFlowSpeedWithHeatPump()
	 */
	public void setMaxFlowSpeedWithHeatPump(double newMaxFlowSpeedWithHeatPump) {
		// Feature ID 2. It is kept apart from ID 1, so both limits can be set and read
		// independently.
		double oldMaxFlowSpeedWithHeatPump = maxFlowSpeedWithHeatPump;
		maxFlowSpeedWithHeatPump = newMaxFlowSpeedWithHeatPump;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldMaxFlowSpeedWithHeatPump, maxFlowSpeedWithHeatPump));
	}

	/**
	 * Returns the value of the '<em><b>Floor Height</b></em>' attribute.
	 * @return the value of the '<em>Floor Height</em>' attribute.
	 * @see #setFloorHeight(double)
	 */
	public double getFloorHeight() {
		return floorHeight;
	}

	/**
	 * Sets the value of the '{@link de.alsavan.limodor2.model.projectdata.CalculationParameters#getFloorHeight <em>Floor Height</em>}' attribute.
	 * @param newFloorHeight the new value of the '<em>Floor Height</em>' attribute.
	 * @see #getFloorHeight()
	 */
	public void setFloorHeight(double newFloorHeight) {
		double oldFloorHeight = floorHeight;
		floorHeight = newFloorHeight;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldFloorHeight, floorHeight));
	}

	/**
	 * Returns the value of the '<em><b>Tolerance Indication</b></em>' attribute.
	 * @return the value of the '<em>Tolerance Indication</em>' attribute.
	 * @see #setToleranceIndication(int)
	 */
	public int getToleranceIndication() {
		return toleranceIndication;
	}

	/**
	 * Sets the value of the '{@link de.alsavan.limodor2.model.projectdata.CalculationParameters#getToleranceIndication <em>Tolerance Indication</em>}' attribute.
	 * @param newToleranceIndication the new value of the '<em>Tolerance Indication</em>' attribute.
	 * @see #getToleranceIndication()
	 */
	public void setToleranceIndication(int newToleranceIndication) {
		// The only int attribute here, so eSet expects an Integer for ID 4 and not a Double.
		int oldToleranceIndication = toleranceIndication;
		toleranceIndication = newToleranceIndication;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldToleranceIndication, toleranceIndication));
	}

	/**
	 * Reflective read by feature ID. Primitive values come back boxed as Double or Integer. IDs
	 * outside 0 to 4 go to the superclass.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getDensity();
			case 1:
				return getMaxFlowSpeed();
			case 2:
				return getMaxFlowSpeedWithHeatPump();
			case 3:
				return getFloorHeight();
			case 4:
				return getToleranceIndication();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Reflective write. newValue must be a Double for IDs 0 to 3 and an Integer for ID 4. A null
	 * fails on unboxing with a NullPointerException, and any other type fails the cast.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setDensity((Double)newValue);
				return;
			case 1:
				setMaxFlowSpeed((Double)newValue);
				return;
			case 2:
				setMaxFlowSpeedWithHeatPump((Double)newValue);
				return;
			case 3:
				setFloorHeight((Double)newValue);
				return;
			case 4:
				setToleranceIndication((Integer)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting writes the default back through the setter. Listeners therefore receive a SET
	 * notification, not a separate unset event.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setDensity(DENSITY_EDEFAULT);
				return;
			case 1:
				setMaxFlowSpeed(MAX_FLOW_SPEED_EDEFAULT);
				return;
			case 2:
				setMaxFlowSpeedWithHeatPump(MAX_FLOW_SPEED_WITH_HEAT_PUMP_EDEFAULT);
				return;
			case 3:
				setFloorHeight(FLOOR_HEIGHT_EDEFAULT);
				return;
			case 4:
				setToleranceIndication(TOLERANCE_INDICATION_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * An attribute counts as set only when it differs from its default of zero. An attribute
	 * explicitly set to 0.0 or 0 reports as unset, and so does -0.0, because -0.0 != 0.0 is false.
	 * NaN reports as set.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return density != DENSITY_EDEFAULT;
			case 1:
				return maxFlowSpeed != MAX_FLOW_SPEED_EDEFAULT;
			case 2:
				return maxFlowSpeedWithHeatPump != MAX_FLOW_SPEED_WITH_HEAT_PUMP_EDEFAULT;
			case 3:
				return floorHeight != FLOOR_HEIGHT_EDEFAULT;
			case 4:
				return toleranceIndication != TOLERANCE_INDICATION_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy is not yet resolved, so its fields hold only defaults. Only the superclass
		// description is printed for it.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (density: ");
		result.append(density);
		result.append(", maxFlowSpeed: ");
		result.append(maxFlowSpeed);
		result.append(", maxFlowSpeedWithHeatPump: ");
		result.append(maxFlowSpeedWithHeatPump);
		result.append(", floorHeight: ");
		result.append(floorHeight);
		result.append(", toleranceIndication: ");
		result.append(toleranceIndication);
		result.append(')');
		return result.toString();
	}

} // CalculationParameters

package de.alsavan.limodor2.model.masterdata.impl;

import de.alsavan.limodor2.model.masterdata.MasterDataPackage;
import de.alsavan.limodor2.model.masterdata.OperatingMode;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Operating Mode</b></em>'.
 */
public class OperatingModeImpl extends EObjectImpl implements OperatingMode {
	/**
	 * The default value of the '{@link #getAirFlow() <em>Air Flow</em>}' attribute.
	 * @see #getAirFlow()
	 */
	protected static final int AIR_FLOW_EDEFAULT = 0;
	/**
	 * The cached value of the '{@link #getAirFlow() <em>Air Flow</em>}' attribute.
	 * @see #getAirFlow()
	 */
	protected int airFlow = AIR_FLOW_EDEFAULT;
	/**
	 * The default value of the '{@link #getNoise() <em>Noise</em>}' attribute.
	 * @see #getNoise()
	 */
	protected static final int NOISE_EDEFAULT = 0;
	/**
	 * The cached value of the '{@link #getNoise() <em>Noise</em>}' attribute.
	 * @see #getNoise()
	 */
	protected int noise = NOISE_EDEFAULT;
	/**
	 * The default value of the '{@link #getPowerInput() <em>Power Input</em>}' attribute.
	 * @see #getPowerInput()
	 */
	protected static final int POWER_INPUT_EDEFAULT = 0;
	/**
	 * The cached value of the '{@link #getPowerInput() <em>Power Input</em>}' attribute.
	 * @see #getPowerInput()
	 */
	protected int powerInput = POWER_INPUT_EDEFAULT;

	public OperatingModeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MasterDataPackage.Literals.OPERATING_MODE;
	}

	@Override
	public int getAirFlow() {
		return airFlow;
	}

	@Override
	public void setAirFlow(int newAirFlow) {
		int oldAirFlow = airFlow;
		airFlow = newAirFlow;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldAirFlow, airFlow));
	}

	@Override
	public int getNoise() {
		return noise;
	}

	@Override
	public void setNoise(int newNoise) {
		int oldNoise = noise;
		noise = newNoise;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldNoise, noise));
	}

	@Override
	public int getPowerInput() {
		return powerInput;
	}

	@Override
	public void setPowerInput(int newPowerInput) {
		int oldPowerInput = powerInput;
		powerInput = newPowerInput;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldPowerInput, powerInput));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getAirFlow();
			case 1:
				return getNoise();
			case 2:
				return getPowerInput();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setAirFlow((Integer)newValue);
				return;
			case 1:
				setNoise((Integer)newValue);
				return;
			case 2:
				setPowerInput((Integer)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setAirFlow(AIR_FLOW_EDEFAULT);
				return;
			case 1:
				setNoise(NOISE_EDEFAULT);
				return;
			case 2:
				setPowerInput(POWER_INPUT_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return airFlow != AIR_FLOW_EDEFAULT;
			case 1:
				return noise != NOISE_EDEFAULT;
			case 2:
				return powerInput != POWER_INPUT_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (airFlow: ");
		result.append(airFlow);
		result.append(", noise: ");
		result.append(noise);
		result.append(", powerInput: ");
		result.append(powerInput);
		result.append(')');
		return result.toString();
	}

} // OperatingModeImpl

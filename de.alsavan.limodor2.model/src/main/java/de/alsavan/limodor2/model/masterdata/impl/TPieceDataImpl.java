package de.alsavan.limodor2.model.masterdata.impl;

import de.alsavan.limodor2.model.masterdata.MasterDataPackage;
import de.alsavan.limodor2.model.masterdata.TPieceData;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>TPiece Data</b></em>'.
 */
public class TPieceDataImpl extends EObjectImpl implements TPieceData {
	/**
	 * The default value of the '{@link #getFlowIn() <em>Flow In</em>}' attribute.
	 * @see #getFlowIn()
	 */
	protected static final double FLOW_IN_EDEFAULT = 0.0;
	/**
	 * The cached value of the '{@link #getFlowIn() <em>Flow In</em>}' attribute.
	 * @see #getFlowIn()
	 */
	protected double flowIn = FLOW_IN_EDEFAULT;
	/**
	 * The default value of the '{@link #getFlowThrough() <em>Flow Through</em>}' attribute.
	 * @see #getFlowThrough()
	 */
	protected static final double FLOW_THROUGH_EDEFAULT = 0.0;
	/**
	 * The cached value of the '{@link #getFlowThrough() <em>Flow Through</em>}' attribute.
	 * @see #getFlowThrough()
	 */
	protected double flowThrough = FLOW_THROUGH_EDEFAULT;
	/**
	 * The default value of the '{@link #getRelativeV1V2() <em>Relative V1V2</em>}' attribute.
	 * @see #getRelativeV1V2()
	 */
	protected static final double RELATIVE_V1V2_EDEFAULT = 0.0;
	/**
	 * The cached value of the '{@link #getRelativeV1V2() <em>Relative V1V2</em>}' attribute.
	 * @see #getRelativeV1V2()
	 */
	protected double relativeV1V2 = RELATIVE_V1V2_EDEFAULT;

	public TPieceDataImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MasterDataPackage.Literals.TPIECE_DATA;
	}

	@Override
	public double getFlowIn() {
		return flowIn;
	}

	@Override
	public void setFlowIn(double newFlowIn) {
		double oldFlowIn = flowIn;
		flowIn = newFlowIn;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldFlowIn, flowIn));
	}

	@Override
	public double getFlowThrough() {
		return flowThrough;
	}

	@Override
	public void setFlowThrough(double newFlowThrough) {
		double oldFlowThrough = flowThrough;
		flowThrough = newFlowThrough;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldFlowThrough, flowThrough));
	}

	@Override
	public double getRelativeV1V2() {
		return relativeV1V2;
	}

	@Override
	public void setRelativeV1V2(double newRelativeV1V2) {
		double oldRelativeV1V2 = relativeV1V2;
		relativeV1V2 = newRelativeV1V2;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldRelativeV1V2, relativeV1V2));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getFlowIn();
			case 1:
				return getFlowThrough();
			case 2:
				return getRelativeV1V2();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setFlowIn((Double)newValue);
				return;
			case 1:
				setFlowThrough((Double)newValue);
				return;
			case 2:
				setRelativeV1V2((Double)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setFlowIn(FLOW_IN_EDEFAULT);
				return;
			case 1:
				setFlowThrough(FLOW_THROUGH_EDEFAULT);
				return;
			case 2:
				setRelativeV1V2(RELATIVE_V1V2_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return flowIn != FLOW_IN_EDEFAULT;
			case 1:
				return flowThrough != FLOW_THROUGH_EDEFAULT;
			case 2:
				return relativeV1V2 != RELATIVE_V1V2_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (flowIn: ");
		result.append(flowIn);
		result.append(", flowThrough: ");
		result.append(flowThrough);
		result.append(", relativeV1V2: ");
		result.append(relativeV1V2);
		result.append(')');
		return result.toString();
	}

} // TPieceDataImpl

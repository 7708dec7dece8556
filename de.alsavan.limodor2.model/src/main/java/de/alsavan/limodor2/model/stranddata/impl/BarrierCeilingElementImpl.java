/*
 * Barrier strand element whose reference is narrowed to a fire protection element. It adds an
 * integer floor, stored as model feature 10, next to out and in connection slots. The floor setter
 * notifies listeners, and the reflective accessors route id 10 to it and hand every other id to
 * StrandElementImpl.
 */
package de.alsavan.limodor2.model.stranddata.impl;

import de.alsavan.limodor2.model.masterdata.FireProtectionElement;
import de.alsavan.limodor2.model.stranddata.BarrierCeilingElement;
import de.alsavan.limodor2.model.stranddata.BaseElement;
import de.alsavan.limodor2.model.stranddata.StranddataPackage;
import de.alsavan.limodor2.model.visitors.BaseElementVisitor;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Barrier Ceiling Element</b></em>'.
 */
public class BarrierCeilingElementImpl extends StrandElementImpl<FireProtectionElement> implements BarrierCeilingElement {
	/**
	 * Floor 0 is the default, so eIsSet treats a floor of 0 as unset.
	 */
	protected static final int FLOOR_EDEFAULT = 0;
	protected int floor = FLOOR_EDEFAULT;

	public BarrierCeilingElementImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return StranddataPackage.Literals.BARRIER_CEILING_ELEMENT;
	}

	/**
	 * This is specialized for the more specific type known in this context.
	 */
	@Override
	public void setReference(FireProtectionElement newReference) {
		// Only the parameter type is narrowed; storing and notifying stay with the inherited
		// setter.
		super.setReference(newReference);
	}

	@Override
	public int getFloor() {
		return floor;
	}

	@Override
	public void setFloor(int newFloor) {
		int oldFloor = floor;
		floor = newFloor;
		// The old and new floor are sent even when they are equal, and only when listeners are
		// attached.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldFloor, floor));
	}

	@Override
	public BaseElement getOut() {
		// Reads the connection at the first 'O' in slots(); the setters here retarget an existing
		// connection and never change how many there are.
		return slot('O');
	}

	@Override
	public void setOut(final BaseElement out) {
		setSlot('O', out);
	}

	@Override
	public BaseElement getIn() {
		return slot('I');
	}

	@Override
	public void setIn(final BaseElement in) {
		setSlot('I', in);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 10:
				return getFloor();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 10:
				// newValue must be a non-null Integer, or the unboxing fails.
				setFloor((Integer)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 10:
				setFloor(FLOOR_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 10:
				return floor != FLOOR_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A non-proxy ends with the floor, e.g. "... (floor: 3)".
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (floor: ");
		result.append(floor);
		result.append(')');
		return result.toString();
	}

	@Override
	protected Object visit(BaseElementVisitor visitor) {
		return visitor.visit(this);
	}

} // BarrierCeilingElementImpl

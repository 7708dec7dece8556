/*
 * Base implementation for tubing strand elements, storing an integer displayed length, a double
 * length and a fixed-diameter flag alongside the inherited tubing reference. Setters notify
 * listeners with feature IDs 10, 11 and 12. The reflective eGet, eSet, eUnset and eIsSet switch on
 * those IDs before deferring every other ID to the superclass. The in and out neighbours are kept
 * in no field of their own here; they are read and written through the inherited slot methods, by
 * letter.
 */
package de.alsavan.limodor2.model.stranddata.impl;

import de.alsavan.limodor2.model.masterdata.Tubing;
import de.alsavan.limodor2.model.stranddata.AbstractTubingElement;
import de.alsavan.limodor2.model.stranddata.BaseElement;
import de.alsavan.limodor2.model.stranddata.StranddataPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Abstract Tubing Element</b></em>'.
 */
public abstract class AbstractTubingElementImpl extends StrandElementImpl<Tubing> implements AbstractTubingElement {
	protected static final int DISPLAYED_LENGTH_EDEFAULT = 0;
	protected int displayedLength = DISPLAYED_LENGTH_EDEFAULT;
	protected static final double LENGTH_EDEFAULT = 0.0;
	protected double length = LENGTH_EDEFAULT;
	protected static final boolean FIXED_DIAMETER_EDEFAULT = false;
	protected boolean fixedDiameter = FIXED_DIAMETER_EDEFAULT;

	public AbstractTubingElementImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return StranddataPackage.Literals.ABSTRACT_TUBING_ELEMENT;
	}

	/**
	 * This is specialized for the more specific type known in this context.
	 */
	@Override
	public void setReference(Tubing newReference) {
		// Only narrows the parameter type to Tubing; storing and notifying happen in the inherited
		// setter.
		super.setReference(newReference);
	}

	@Override
	public int getDisplayedLength() {
		return displayedLength;
	}

	@Override
	public void setDisplayedLength(int newDisplayedLength) {
		int oldDisplayedLength = displayedLength;
		displayedLength = newDisplayedLength;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldDisplayedLength, displayedLength));
	}

	@Override
	public double getLength() {
		return length;
	}

	@Override
	public void setLength(double newLength) {
		double oldLength = length;
		length = newLength;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, oldLength, length));
	}

	@Override
	public boolean isFixedDiameter() {
		return fixedDiameter;
	}

	@Override
	public void setFixedDiameter(boolean newFixedDiameter) {
		boolean oldFixedDiameter = fixedDiameter;
		fixedDiameter = newFixedDiameter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 12, oldFixedDiameter, fixedDiameter));
	}

	@Override
	public BaseElement getOut() {
		// Both neighbour accessors delegate to the inherited slot lookup, keyed by 'O' and 'I', so
		// moving a neighbour changes the connection data rather than any field in this class.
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
				return getDisplayedLength();
			case 11:
				return getLength();
			case 12:
				return isFixedDiameter();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 10:
				// Casts and unboxes, so a null or wrongly typed value throws instead of being
				// stored.
				setDisplayedLength((Integer)newValue);
				return;
			case 11:
				setLength((Double)newValue);
				return;
			case 12:
				setFixedDiameter((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 10:
				setDisplayedLength(DISPLAYED_LENGTH_EDEFAULT);
				return;
			case 11:
				// Unsetting writes the default through the setter, so listeners still receive a
				// SET notification.
				setLength(LENGTH_EDEFAULT);
				return;
			case 12:
				setFixedDiameter(FIXED_DIAMETER_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 10:
				return displayedLength != DISPLAYED_LENGTH_EDEFAULT;
			case 11:
				// Any length other than exactly 0.0 counts as set, NaN included; -0.0 compares
				// equal to 0.0 and counts as unset.
				return length != LENGTH_EDEFAULT;
			case 12:
				return fixedDiameter != FIXED_DIAMETER_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A fresh instance prints the inherited text followed by ' (displayedLength: 0, length:
		// 0.0, fixedDiameter: false)'.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (displayedLength: ");
		result.append(displayedLength);
		result.append(", length: ");
		result.append(length);
		result.append(", fixedDiameter: ");
		result.append(fixedDiameter);
		result.append(')');
		return result.toString();
	}

} // AbstractTubingElementImpl

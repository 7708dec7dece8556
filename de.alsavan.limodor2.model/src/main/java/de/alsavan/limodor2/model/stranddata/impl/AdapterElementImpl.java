/*
 * Adapter strand element on the built-in part base. Its in and out neighbours are reached by slot
 * letter, and it adds two attributes: an implicit flag and an outgoing inner diameter. Setters
 * notify with feature IDs 10 and 11; the reflective methods switch on those IDs and pass every
 * other one to the superclass.
 */
package de.alsavan.limodor2.model.stranddata.impl;

import de.alsavan.limodor2.model.masterdata.BuiltInPart;
import de.alsavan.limodor2.model.stranddata.AdapterElement;
import de.alsavan.limodor2.model.stranddata.BaseElement;
import de.alsavan.limodor2.model.stranddata.StranddataPackage;
import de.alsavan.limodor2.model.visitors.BaseElementVisitor;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Adapter Element</b></em>'.
 */
public class AdapterElementImpl extends BuiltInPartElementImpl<BuiltInPart> implements AdapterElement {
	protected static final boolean IMPLICIT_EDEFAULT = false;
	protected boolean implicit = IMPLICIT_EDEFAULT;
	protected static final int INNER_DIAMETER_OUT_EDEFAULT = 0;
	/**
	 * Defaults to 0, which eIsSet treats as unset, so a diameter of exactly 0 cannot be told apart
	 * from one never set.
	 */
	protected int innerDiameterOut = INNER_DIAMETER_OUT_EDEFAULT;

	public AdapterElementImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return StranddataPackage.Literals.ADAPTER_ELEMENT;
	}

	@Override
	public boolean isImplicit() {
		return implicit;
	}

	@Override
	public void setImplicit(boolean newImplicit) {
		boolean oldImplicit = implicit;
		implicit = newImplicit;
		// The notification is only built when a listener is attached; on an unobserved instance
		// the setter just assigns the field.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldImplicit, implicit));
	}

	@Override
	public int getInnerDiameterOut() {
		return innerDiameterOut;
	}

	@Override
	public void setInnerDiameterOut(int newInnerDiameterOut) {
		int oldInnerDiameterOut = innerDiameterOut;
		innerDiameterOut = newInnerDiameterOut;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, oldInnerDiameterOut, innerDiameterOut));
	}

	@Override
	public BaseElement getOut() {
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
				return isImplicit();
			case 11:
				return getInnerDiameterOut();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 10:
				// Casts and unboxes, so a null value throws NullPointerException.
				setImplicit((Boolean)newValue);
				return;
			case 11:
				setInnerDiameterOut((Integer)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 10:
				setImplicit(IMPLICIT_EDEFAULT);
				return;
			case 11:
				setInnerDiameterOut(INNER_DIAMETER_OUT_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 10:
				return implicit != IMPLICIT_EDEFAULT;
			case 11:
				return innerDiameterOut != INNER_DIAMETER_OUT_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A fresh instance ends its output with ' (implicit: false, innerDiameterOut: 0)'.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (implicit: ");
		result.append(implicit);
		result.append(", innerDiameterOut: ");
		result.append(innerDiameterOut);
		result.append(')');
		return result.toString();
	}

	@Override
	protected Object visit(BaseElementVisitor visitor) {
		// Because this override exists, the compile-time type of this is the adapter type, so the
		// visitor's overload for adapters is chosen rather than a more general one.
		return visitor.visit(this);
	}

} // AdapterElementImpl

/*
 * Strand element backed by a HeatPump component, with inlet and outlet neighbours in the inherited
 * slots 'I' and 'O'. It has two EMF attributes: tichelmannTubingLength (feature 10, double) and
 * tichelmannCount (feature 11, int). Both are reached through typed accessors or the reflective
 * eGet, eSet, eUnset and eIsSet switches. It offers one set of candidate diameters, taken from the
 * inherited inner-diameter lookup.
 */
package de.alsavan.limodor2.model.stranddata.impl;

import de.alsavan.limodor2.model.masterdata.Component;
import de.alsavan.limodor2.model.masterdata.HeatPump;
import de.alsavan.limodor2.model.stranddata.BaseElement;
import de.alsavan.limodor2.model.stranddata.HeatPumpElement;
import de.alsavan.limodor2.model.stranddata.StranddataPackage;
import de.alsavan.limodor2.model.visitors.BaseElementVisitor;

import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Heat Pump Element</b></em>'.
 */
public class HeatPumpElementImpl extends StrandElementImpl<HeatPump> implements HeatPumpElement {
	/**
	 * Zero defaults are the initial values, the eUnset targets and the baseline for eIsSet.
	 */
	protected static final double TICHELMANN_TUBING_LENGTH_EDEFAULT = 0.0;
	protected double tichelmannTubingLength = TICHELMANN_TUBING_LENGTH_EDEFAULT;
	protected static final int TICHELMANN_COUNT_EDEFAULT = 0;
	protected int tichelmannCount = TICHELMANN_COUNT_EDEFAULT;

	public HeatPumpElementImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return StranddataPackage.Literals.HEAT_PUMP_ELEMENT;
	}

	/**
	 * This is specialized for the more specific type known in this context.
	 */
	@Override
	public void setReference(HeatPump newReference) {
		// Narrows the parameter to HeatPump and delegates storage to StrandElementImpl.
		super.setReference(newReference);
	}

	@Override
	public double getTichelmannTubingLength() {
		return tichelmannTubingLength;
	}

	@Override
	public void setTichelmannTubingLength(double newTichelmannTubingLength) {
		double oldTichelmannTubingLength = tichelmannTubingLength;
		tichelmannTubingLength = newTichelmannTubingLength;
		// A SET notification with feature ID 10 carries the old and new length, and it is sent
		// only while adapters require notification.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldTichelmannTubingLength, tichelmannTubingLength));
	}

	@Override
	public int getTichelmannCount() {
		return tichelmannCount;
	}

	@Override
	public void setTichelmannCount(int newTichelmannCount) {
		int oldTichelmannCount = tichelmannCount;
		tichelmannCount = newTichelmannCount;
		// Notifies with feature ID 11 even if the count did not change.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, oldTichelmannCount, tichelmannCount));
	}

	@Override
	public List<int[]> getAvailableDiameters(final Component reference) {
		// one diameter set: the available inner diameters
		int[] diameters = getAvailableInnerDiameters(reference);
		// A null lookup becomes an empty list. Otherwise the array is wrapped as the only entry of
		// an immutable single-element list, so callers always get a list, possibly empty, and
		// cannot add further sets to it.
		return diameters == null ? Collections.<int[]>emptyList() : Collections.singletonList(diameters);
	}

	@Override
	public BaseElement getOut() {
		return slot('O');
	}

	@Override
	public void setOut(final BaseElement out) {
		// Writes under 'O', the key getOut reads.
		setSlot('O', out);
	}

	@Override
	public BaseElement getIn() {
		return slot('I');
	}

	@Override
	public void setIn(final BaseElement in) {
		// 'I' keeps the inlet apart from the outlet slot.
		setSlot('I', in);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 10:
				// The double is autoboxed to Double for the reflective caller.
				return getTichelmannTubingLength();
			case 11:
				return getTichelmannCount();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 10:
				// Unboxing the cast means a null newValue throws NullPointerException, and a
				// non-Double value throws ClassCastException, before anything is stored.
				setTichelmannTubingLength((Double)newValue);
				return;
			case 11:
				setTichelmannCount((Integer)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 10:
				// Reset goes through the setter, so listeners see a SET back to 0.0.
				setTichelmannTubingLength(TICHELMANN_TUBING_LENGTH_EDEFAULT);
				return;
			case 11:
				setTichelmannCount(TICHELMANN_COUNT_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 10:
				// The compare is numeric, so -0.0 counts as unset and NaN counts as set.
				return tichelmannTubingLength != TICHELMANN_TUBING_LENGTH_EDEFAULT;
			case 11:
				// An explicit count of 0 is indistinguishable from never set.
				return tichelmannCount != TICHELMANN_COUNT_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// Proxies skip the attribute dump and use the inherited text only.
		if (eIsProxy()) return super.toString();

		// Appends the two attributes, e.g. " (tichelmannTubingLength: 2.5, tichelmannCount: 3)".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (tichelmannTubingLength: ");
		result.append(tichelmannTubingLength);
		result.append(", tichelmannCount: ");
		result.append(tichelmannCount);
		result.append(')');
		return result.toString();
	}

	@Override
	protected Object visit(BaseElementVisitor visitor) {
		// Overload resolution on HeatPumpElementImpl selects the heat-pump case of the visitor.
		return visitor.visit(this);
	}

} // HeatPumpElementImpl

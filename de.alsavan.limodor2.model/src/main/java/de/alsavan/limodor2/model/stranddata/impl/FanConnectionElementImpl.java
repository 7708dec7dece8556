/*
 * Built-in-part element for a fan connection. It has inlet and outlet neighbours in slots 'I' and
 * 'O', plus three EMF attributes: flipped (feature 10), displayedStraight (11) and
 * innerDiameterOut (12). Reflective eGet, eSet, eUnset and eIsSet map those IDs to the typed
 * accessors. The two base/derived feature-ID methods translate IDs to and from the mixin
 * interfaces FlippableElement and DisplayableAsStraightElement, so code written against either
 * interface reaches the right field. Setters notify adapters only when eNotificationRequired is
 * true.
 */
package de.alsavan.limodor2.model.stranddata.impl;

import de.alsavan.limodor2.model.masterdata.FanConnection;
import de.alsavan.limodor2.model.stranddata.BaseElement;
import de.alsavan.limodor2.model.stranddata.DisplayableAsStraightElement;
import de.alsavan.limodor2.model.stranddata.FanConnectionElement;
import de.alsavan.limodor2.model.stranddata.FlippableElement;
import de.alsavan.limodor2.model.stranddata.InElement;
import de.alsavan.limodor2.model.stranddata.InOutElement;
import de.alsavan.limodor2.model.stranddata.OutElement;
import de.alsavan.limodor2.model.stranddata.StranddataPackage;
import de.alsavan.limodor2.model.visitors.BaseElementVisitor;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Fan Connection Element</b></em>'.
 */
public class FanConnectionElementImpl extends BuiltInPartElementImpl<FanConnection> implements FanConnectionElement {
	/**
	 * Defaults serve as initial values, as eUnset targets and as the reference for eIsSet, so
	 * changing one shifts all three.
	 */
	protected static final boolean FLIPPED_EDEFAULT = false;
	protected boolean flipped = FLIPPED_EDEFAULT;
	protected static final boolean DISPLAYED_STRAIGHT_EDEFAULT = false;
	protected boolean displayedStraight = DISPLAYED_STRAIGHT_EDEFAULT;
	/**
	 * The default of 0 also means an explicitly stored 0 is reported as unset by eIsSet.
	 */
	protected static final int INNER_DIAMETER_OUT_EDEFAULT = 0;
	protected int innerDiameterOut = INNER_DIAMETER_OUT_EDEFAULT;

	public FanConnectionElementImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return StranddataPackage.Literals.FAN_CONNECTION_ELEMENT;
	}

	@Override
	public boolean isFlipped() {
		return flipped;
	}

	@Override
	public void setFlipped(boolean newFlipped) {
		boolean oldFlipped = flipped;
		flipped = newFlipped;
		// A SET notification carrying feature ID 10 is sent even when the new value equals the old
		// one.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldFlipped, flipped));
	}

	@Override
	public boolean isDisplayedStraight() {
		return displayedStraight;
	}

	@Override
	public void setDisplayedStraight(boolean newDisplayedStraight) {
		boolean oldDisplayedStraight = displayedStraight;
		displayedStraight = newDisplayedStraight;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, oldDisplayedStraight, displayedStraight));
	}

	@Override
	public int getInnerDiameterOut() {
		return innerDiameterOut;
	}

	@Override
	public void setInnerDiameterOut(int newInnerDiameterOut) {
		int oldInnerDiameterOut = innerDiameterOut;
		innerDiameterOut = newInnerDiameterOut;
		// A SET notification with feature ID 12 carries the old and new diameter boxed as Integer.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 12, oldInnerDiameterOut, innerDiameterOut));
	}

	@Override
	public BaseElement getOut() {
		return slot('O');
	}

	@Override
	public void setOut(final BaseElement out) {
		// Uses the 'O' key shared with getOut; 'I' is used for the inlet accessors below.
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
				return isFlipped();
			case 11:
				return isDisplayedStraight();
			case 12:
				return getInnerDiameterOut();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 10:
				// The cast unboxes, so a null newValue throws NullPointerException instead of
				// resetting; use eUnset to restore the default.
				setFlipped((Boolean)newValue);
				return;
			case 11:
				setDisplayedStraight((Boolean)newValue);
				return;
			case 12:
				// A non-Integer value fails with ClassCastException here before the field changes.
				setInnerDiameterOut((Integer)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 10:
				// Unsetting writes the default through the setter, so listeners get a SET
				// notification rather than an UNSET one.
				setFlipped(FLIPPED_EDEFAULT);
				return;
			case 11:
				setDisplayedStraight(DISPLAYED_STRAIGHT_EDEFAULT);
				return;
			case 12:
				setInnerDiameterOut(INNER_DIAMETER_OUT_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 10:
				// Equality with the default counts as unset; for example setFlipped(false) leaves
				// eIsSet(10) false.
				return flipped != FLIPPED_EDEFAULT;
			case 11:
				return displayedStraight != DISPLAYED_STRAIGHT_EDEFAULT;
			case 12:
				return innerDiameterOut != INNER_DIAMETER_OUT_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		// InElement, OutElement and InOutElement declare no features matched here, so every ID
		// returns -1 for them.
		if (baseClass == InElement.class) {
			switch (derivedFeatureID) {
				default: return -1;
			}
		}
		if (baseClass == OutElement.class) {
			switch (derivedFeatureID) {
				default: return -1;
			}
		}
		if (baseClass == InOutElement.class) {
			switch (derivedFeatureID) {
				default: return -1;
			}
		}
		if (baseClass == FlippableElement.class) {
			switch (derivedFeatureID) {
				// Local feature 10, flipped, is feature 7 of FlippableElement.
				case 10: return 7;
				default: return -1;
			}
		}
		if (baseClass == DisplayableAsStraightElement.class) {
			switch (derivedFeatureID) {
				// Local feature 11, displayedStraight, is also feature 7 of its own interface; the
				// same base number is safe because lookups are separated by baseClass.
				case 11: return 7;
				default: return -1;
			}
		}
		// Features of other classes fall through to the superclass mapping.
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == InElement.class) {
			switch (baseFeatureID) {
				default: return -1;
			}
		}
		if (baseClass == OutElement.class) {
			switch (baseFeatureID) {
				default: return -1;
			}
		}
		if (baseClass == InOutElement.class) {
			switch (baseFeatureID) {
				default: return -1;
			}
		}
		if (baseClass == FlippableElement.class) {
			switch (baseFeatureID) {
				// Inverse of the mapping above: FlippableElement feature 7 becomes local 10, so
				// reflective access through that interface reads flipped.
				case 7: return 10;
				default: return -1;
			}
		}
		if (baseClass == DisplayableAsStraightElement.class) {
			switch (baseFeatureID) {
				// DisplayableAsStraightElement feature 7 maps to local 11; a mismatch with
				// eBaseStructuralFeatureID would send reflective calls to the wrong attribute.
				case 7: return 11;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		// A proxy prints only the inherited form, without attribute values.
		if (eIsProxy()) return super.toString();

		// Appends the three attributes to the inherited text, e.g. " (flipped: true,
		// displayedStraight: false, innerDiameterOut: 75)".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (flipped: ");
		result.append(flipped);
		result.append(", displayedStraight: ");
		result.append(displayedStraight);
		result.append(", innerDiameterOut: ");
		result.append(innerDiameterOut);
		result.append(')');
		return result.toString();
	}

	@Override
	protected Object visit(BaseElementVisitor visitor) {
		// The static type of this chooses the fan-connection overload of the visitor.
		return visitor.visit(this);
	}

} // FanConnectionElementImpl

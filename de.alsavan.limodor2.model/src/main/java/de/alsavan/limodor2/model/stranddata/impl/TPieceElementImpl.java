/*
 * Strand element for a T-piece, with three slots (out, in and a branch) and three plain attributes
 * (flipped, branch inner diameter and branch disabled). The in, out and branch accessors read and
 * write slots by letter through the inherited slot machinery, while the attributes live in fields
 * here. EMF's reflective eGet, eSet, eUnset and eIsSet reach the attributes as feature IDs 10, 11
 * and 12 and pass every other ID to the superclass. The two ID-mapping methods translate feature
 * 10 to and from the flippable interface's own numbering.
 */
package de.alsavan.limodor2.model.stranddata.impl;

import de.alsavan.limodor2.model.masterdata.TPiece;
import de.alsavan.limodor2.model.stranddata.BaseElement;
import de.alsavan.limodor2.model.stranddata.FlippableElement;
import de.alsavan.limodor2.model.stranddata.InElement;
import de.alsavan.limodor2.model.stranddata.OutElement;
import de.alsavan.limodor2.model.stranddata.StranddataPackage;
import de.alsavan.limodor2.model.stranddata.TPieceElement;
import de.alsavan.limodor2.model.visitors.BaseElementVisitor;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>TPiece Element</b></em>'.
 */
public class TPieceElementImpl extends StrandElementImpl<TPiece> implements TPieceElement {
	/**
	 * The defaults are also what eIsSet compares against: a feature counts as set only while its
	 * field differs from its default, so a flipped value of false reads as unset.
	 */
	protected static final boolean FLIPPED_EDEFAULT = false;
	protected boolean flipped = FLIPPED_EDEFAULT;
	protected static final int BRANCH_INNER_DIAMETER_EDEFAULT = 0;
	protected int branchInnerDiameter = BRANCH_INNER_DIAMETER_EDEFAULT;
	protected static final boolean BRANCH_DISABLED_EDEFAULT = false;
	protected boolean branchDisabled = BRANCH_DISABLED_EDEFAULT;

	public TPieceElementImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return StranddataPackage.Literals.TPIECE_ELEMENT;
	}

	/**
	 * This is specialized for the more specific type known in this context.
	 */
	@Override
	public void setReference(TPiece newReference) {
		super.setReference(newReference);
	}

	@Override
	public boolean isFlipped() {
		return flipped;
	}

	@Override
	public void setFlipped(boolean newFlipped) {
		// The old value is kept so the SET notification for feature 10 carries both old and new.
		// Listeners are told only when eNotificationRequired is true, and they are told even if
		// the value did not change.
		boolean oldFlipped = flipped;
		flipped = newFlipped;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldFlipped, flipped));
	}

	@Override
	public int getBranchInnerDiameter() {
		return branchInnerDiameter;
	}

	@Override
	public void setBranchInnerDiameter(int newBranchInnerDiameter) {
		int oldBranchInnerDiameter = branchInnerDiameter;
		branchInnerDiameter = newBranchInnerDiameter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, oldBranchInnerDiameter, branchInnerDiameter));
	}

	@Override
	public boolean isBranchDisabled() {
		return branchDisabled;
	}

	@Override
	public void setBranchDisabled(boolean newBranchDisabled) {
		boolean oldBranchDisabled = branchDisabled;
		branchDisabled = newBranchDisabled;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 12, oldBranchDisabled, branchDisabled));
	}

	@Override
	public BaseElement getBranch() {
		// Lower-case 'i' is a slot of its own, separate from 'I' (in). In the strand test,
		// connection 2 holds the branch element, which matches the third letter of "OIi".
		return slot('i');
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
		// Feature IDs 10 to 12 are this class's attributes and come back boxed; any other ID goes
		// to the superclass.
		switch (featureID) {
			case 10:
				return isFlipped();
			case 11:
				return getBranchInnerDiameter();
			case 12:
				return isBranchDisabled();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 10:
				// The casts unbox newValue, so the caller has to pass a Boolean or an Integer that
				// matches the feature.
				setFlipped((Boolean)newValue);
				return;
			case 11:
				setBranchInnerDiameter((Integer)newValue);
				return;
			case 12:
				setBranchDisabled((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 10:
				// Unset writes the defaults back, after which eIsSet reports false for that
				// feature.
				setFlipped(FLIPPED_EDEFAULT);
				return;
			case 11:
				setBranchInnerDiameter(BRANCH_INNER_DIAMETER_EDEFAULT);
				return;
			case 12:
				setBranchDisabled(BRANCH_DISABLED_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 10:
				return flipped != FLIPPED_EDEFAULT;
			case 11:
				return branchInnerDiameter != BRANCH_INNER_DIAMETER_EDEFAULT;
			case 12:
				return branchDisabled != BRANCH_DISABLED_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		// Maps this class's feature 10 (flipped) to feature 7 as FlippableElement numbers it;
		// asking for 10 against FlippableElement gives 7. InElement and OutElement contribute no
		// features here, so they answer -1.
		if (baseClass == FlippableElement.class) {
			switch (derivedFeatureID) {
				case 10: return 7;
				default: return -1;
			}
		}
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
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		// This is the reverse mapping: FlippableElement's feature 7 is flipped, which is 10 here.
		// Any other ID from the three interfaces gives -1.
		if (baseClass == FlippableElement.class) {
			switch (baseFeatureID) {
				case 7: return 10;
				default: return -1;
			}
		}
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
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass text, without attribute values.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (flipped: ");
		result.append(flipped);
		result.append(", branchInnerDiameter: ");
		result.append(branchInnerDiameter);
		result.append(')');
		return result.toString();
	}

	/**
	 * The three letters give the T-piece three connections, which the strand test checks, with the
	 * branch at index 2.
	 */
	@Override
	protected String slots() {
		// out, in, branch
		return "OIi";
	}

	@Override
	protected Object visit(BaseElementVisitor visitor) {
		return visitor.visit(this);
	}

} // TPieceElementImpl

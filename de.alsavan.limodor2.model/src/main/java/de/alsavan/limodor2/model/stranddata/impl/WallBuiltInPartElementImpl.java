/*
 * Strand element for a wall built-in part, typed on WallBuiltInPart, that holds one blow-out
 * element as an EMF reference with inverse bookkeeping. setBlowOut detaches the old blow-out and
 * attaches the new one through eInverseRemove and eInverseAdd, collects every notification in one
 * chain, and then dispatches that chain; basicSetBlowOut only swaps the field. The reflective
 * methods expose the blow-out as feature 10, and the element offers a single slot on the strand.
 */
package de.alsavan.limodor2.model.stranddata.impl;

import de.alsavan.limodor2.model.masterdata.WallBuiltInPart;
import de.alsavan.limodor2.model.stranddata.BlowOutElement;
import de.alsavan.limodor2.model.stranddata.StranddataPackage;
import de.alsavan.limodor2.model.stranddata.WallBuiltInPartElement;
import de.alsavan.limodor2.model.visitors.BaseElementVisitor;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Wall Built In Part Element</b></em>'.
 */
public class WallBuiltInPartElementImpl extends StrandElementImpl<WallBuiltInPart> implements WallBuiltInPartElement {
	/**
	 * Feature 10. A null value means no blow-out, which eIsSet reports as unset.
	 */
	protected BlowOutElement blowOut;

	public WallBuiltInPartElementImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return StranddataPackage.Literals.WALL_BUILT_IN_PART_ELEMENT;
	}

	/**
	 * This is specialized for the more specific type known in this context.
	 */
	@Override
	public void setReference(WallBuiltInPart newReference) {
		super.setReference(newReference);
	}

	@Override
	public BlowOutElement getBlowOut() {
		return blowOut;
	}

	/**
	 * Swaps the field without touching the other end and appends its SET notification to msgs,
	 * using the notification itself as the chain if msgs is null. The caller must dispatch the
	 * returned chain.
	 */
	public NotificationChain basicSetBlowOut(BlowOutElement newBlowOut, NotificationChain msgs) {
		BlowOutElement oldBlowOut = blowOut;
		blowOut = newBlowOut;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 10, oldBlowOut, newBlowOut);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setBlowOut(BlowOutElement newBlowOut) {
		// For the same object there is no inverse work, only a SET notification whose old and new
		// values are equal, sent if someone listens.
		if (newBlowOut != blowOut) {
			NotificationChain msgs = null;
			if (blowOut != null)
				msgs = ((InternalEObject)blowOut).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 10, null, msgs);
			if (newBlowOut != null)
				msgs = ((InternalEObject)newBlowOut).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 10, null, msgs);
			msgs = basicSetBlowOut(newBlowOut, msgs);
			// Dispatch happens once, after both ends and the field are updated, so listeners see a
			// consistent state.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, newBlowOut, newBlowOut));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			// Reached when the blow-out is taken from this element by another call. Only the field
			// is cleared; the other end is not called again, because that would go back and forth.
			case 10:
				return basicSetBlowOut(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 10:
				return getBlowOut();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 10:
				setBlowOut((BlowOutElement)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 10:
				setBlowOut((BlowOutElement)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 10:
				return blowOut != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * A single letter gives one slot, 'O', which is the same letter the T-piece reads as out.
	 */
	@Override
	protected String slots() {
		// the slot on the strand
		return "O";
	}

	@Override
	protected Object visit(BaseElementVisitor visitor) {
		return visitor.visit(this);
	}

} // WallBuiltInPartElementImpl

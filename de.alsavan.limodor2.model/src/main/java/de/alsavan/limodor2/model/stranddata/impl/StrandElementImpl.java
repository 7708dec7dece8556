/*
 * Shared state for strand elements: a typed master-data reference, a planned air flow and an
 * amount. Each has EMF change notification and reflective access under feature IDs 7, 8 and 9.
 * Those IDs follow the seven features 0 to 6 that StranddataPackageImpl creates for the base
 * element, so they must stay in step with createPackageContents there. The reference may be a
 * proxy and is resolved lazily on read.
 */
package de.alsavan.limodor2.model.stranddata.impl;

import de.alsavan.limodor2.model.masterdata.Component;
import de.alsavan.limodor2.model.stranddata.StrandElement;
import de.alsavan.limodor2.model.stranddata.StranddataPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Strand Element</b></em>'.
 */
public abstract class StrandElementImpl<T extends Component> extends BaseElementImpl implements StrandElement<T> {
	protected T reference;
	protected static final double PLANNED_AIR_FLOW_EDEFAULT = 0.0;
	protected double plannedAirFlow = PLANNED_AIR_FLOW_EDEFAULT;
	/**
	 * New elements start with an amount of 1. eUnset restores that value, and eIsSet reports the
	 * feature as set only when the amount differs from 1.
	 */
	protected static final int AMOUNT_EDEFAULT = 1;
	protected int amount = AMOUNT_EDEFAULT;

	public StrandElementImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return StranddataPackage.Literals.STRAND_ELEMENT;
	}

	@SuppressWarnings("unchecked")
	@Override
	public T getReference() {
		// A proxy reference is replaced by the resolved object on first read. A RESOLVE
		// notification goes out only when resolution yields a different object and a listener
		// requires notification.
		if (reference != null && reference.eIsProxy()) {
			InternalEObject oldReference = (InternalEObject)reference;
			reference = (T)eResolveProxy(oldReference);
			if (reference != oldReference) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 7, oldReference, reference));
			}
		}
		return reference;
	}

	/**
	 * Returns the stored value without proxy resolution; eGet uses this path when the caller
	 * passes resolve as false.
	 */
	public T basicGetReference() {
		return reference;
	}

	@Override
	public void setReference(T newReference) {
		T oldReference = reference;
		reference = newReference;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldReference, reference));
	}

	@Override
	public double getPlannedAirFlow() {
		return plannedAirFlow;
	}

	@Override
	public void setPlannedAirFlow(double newPlannedAirFlow) {
		double oldPlannedAirFlow = plannedAirFlow;
		plannedAirFlow = newPlannedAirFlow;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldPlannedAirFlow, plannedAirFlow));
	}

	@Override
	public int getAmount() {
		return amount;
	}

	@Override
	public void setAmount(int newAmount) {
		int oldAmount = amount;
		amount = newAmount;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldAmount, amount));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 7:
				if (resolve) return getReference();
				return basicGetReference();
			case 8:
				return getPlannedAirFlow();
			case 9:
				return getAmount();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 7:
				setReference((T)newValue);
				return;
			case 8:
				// The value must be a Double; null makes the unboxing throw, and any other type
				// makes the cast throw.
				setPlannedAirFlow((Double)newValue);
				return;
			case 9:
				setAmount((Integer)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 7:
				setReference((T)null);
				return;
			case 8:
				setPlannedAirFlow(PLANNED_AIR_FLOW_EDEFAULT);
				return;
			case 9:
				setAmount(AMOUNT_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 7:
				return reference != null;
			case 8:
				// The comparison uses !=, so -0.0 equals the default 0.0 and counts as unset.
				return plannedAirFlow != PLANNED_AIR_FLOW_EDEFAULT;
			case 9:
				return amount != AMOUNT_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// An unresolved proxy prints only the inherited text and skips the field values.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (plannedAirFlow: ");
		result.append(plannedAirFlow);
		result.append(", amount: ");
		result.append(amount);
		result.append(')');
		return result.toString();
	}

} // StrandElementImpl

/*
 * Blower fan element that adds a supplies map (feature 10, keyed by Supplies with integer amounts)
 * and a two-way link to a heat exchanger element (feature 11). setLinkedWith keeps both ends
 * consistent by calling eInverseRemove on the old partner and eInverseAdd on the new one. When a
 * partner sets its own side, it calls back into eInverseAdd or eInverseRemove here, and these
 * change only the local field. All notifications of one change are gathered in a chain and
 * dispatched together.
 */
package de.alsavan.limodor2.model.stranddata.impl;

import de.alsavan.limodor2.model.masterdata.Blower;
import de.alsavan.limodor2.model.masterdata.Supplies;
import de.alsavan.limodor2.model.stranddata.AbstractHeatExchangerElement;
import de.alsavan.limodor2.model.stranddata.BaseElement;
import de.alsavan.limodor2.model.stranddata.BlowerElement;
import de.alsavan.limodor2.model.stranddata.HasSupplies;
import de.alsavan.limodor2.model.stranddata.InElement;
import de.alsavan.limodor2.model.stranddata.OutElement;
import de.alsavan.limodor2.model.stranddata.StranddataPackage;
import de.alsavan.limodor2.model.visitors.BaseElementVisitor;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreEMap;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Blower Element</b></em>'.
 */
public class BlowerElementImpl extends FanElementImpl<Blower> implements BlowerElement {
	/**
	 * Stays null until getSupplies first runs; eIsSet reads the field so that asking does not
	 * create the map.
	 */
	protected EMap<Supplies, Integer> supplies;
	/**
	 * May hold an unresolved proxy; getLinkedWith resolves it, while basicGetLinkedWith does not.
	 */
	protected AbstractHeatExchangerElement<?> linkedWith;

	public BlowerElementImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return StranddataPackage.Literals.BLOWER_ELEMENT;
	}

	@Override
	public EMap<Supplies, Integer> getSupplies() {
		if (supplies == null) {
			// Entries are SuppliesAmountImpl objects of the SUPPLIES_AMOUNT class, contained by
			// this element under feature 10, so an entry being removed comes back through
			// eInverseRemove case 10.
			supplies = new EcoreEMap<Supplies,Integer>(StranddataPackage.Literals.SUPPLIES_AMOUNT, SuppliesAmountImpl.class, this, 10);
		}
		return supplies;
	}

	@Override
	public AbstractHeatExchangerElement<?> getLinkedWith() {
		// A proxy is replaced by its resolved object on first read; a RESOLVE notification goes
		// out only if resolving gave a different object.
		if (linkedWith != null && linkedWith.eIsProxy()) {
			InternalEObject oldLinkedWith = (InternalEObject)linkedWith;
			linkedWith = (AbstractHeatExchangerElement<?>)eResolveProxy(oldLinkedWith);
			if (linkedWith != oldLinkedWith) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 11, oldLinkedWith, linkedWith));
			}
		}
		return linkedWith;
	}

	public AbstractHeatExchangerElement<?> basicGetLinkedWith() {
		return linkedWith;
	}

	/**
	 * Changes only this end and appends the SET notification to msgs, or starts the chain with it;
	 * the caller handles the partner's side and dispatching.
	 */
	public NotificationChain basicSetLinkedWith(AbstractHeatExchangerElement<?> newLinkedWith, NotificationChain msgs) {
		AbstractHeatExchangerElement<?> oldLinkedWith = linkedWith;
		linkedWith = newLinkedWith;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 11, oldLinkedWith, newLinkedWith);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setLinkedWith(AbstractHeatExchangerElement<?> newLinkedWith) {
		// Example: when linked to H1, setting H2 first makes H1 drop its back link, then makes H2
		// add one to this blower, then stores H2 here, and all notifications go out in one
		// dispatch. Without the first call, H1 would still point at this blower. An unchanged
		// value still sends a SET with equal old and new values when listeners are attached.
		if (newLinkedWith != linkedWith) {
			NotificationChain msgs = null;
			if (linkedWith != null)
				msgs = ((InternalEObject)linkedWith).eInverseRemove(this, 11, AbstractHeatExchangerElement.class, msgs);
			if (newLinkedWith != null)
				msgs = ((InternalEObject)newLinkedWith).eInverseAdd(this, 11, AbstractHeatExchangerElement.class, msgs);
			msgs = basicSetLinkedWith(newLinkedWith, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, newLinkedWith, newLinkedWith));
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
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 11:
				// A heat exchanger is linking itself to this blower, so the current partner is
				// told first to drop its back link, leaving only the new one pointing here.
				if (linkedWith != null)
					msgs = ((InternalEObject)linkedWith).eInverseRemove(this, 11, AbstractHeatExchangerElement.class, msgs);
				return basicSetLinkedWith((AbstractHeatExchangerElement<?>)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 10:
				return ((InternalEList<?>)getSupplies()).basicRemove(otherEnd, msgs);
			case 11:
				// The partner is dropping the link, so only this end is cleared and no call goes
				// back.
				return basicSetLinkedWith(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 10:
				// When coreType is set, the EMap of entry objects is returned; otherwise its plain
				// java.util.Map view is returned.
				if (coreType) return getSupplies();
				else return getSupplies().map();
			case 11:
				// With resolve false, the stored object is returned as it is, possibly a proxy.
				if (resolve) return getLinkedWith();
				return basicGetLinkedWith();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 10:
				((EStructuralFeature.Setting)getSupplies()).set(newValue);
				return;
			case 11:
				setLinkedWith((AbstractHeatExchangerElement<?>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 10:
				getSupplies().clear();
				return;
			case 11:
				// Clearing goes through setLinkedWith, so the partner's back link is removed too.
				setLinkedWith((AbstractHeatExchangerElement<?>)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 10:
				return supplies != null && !supplies.isEmpty();
			case 11:
				return linkedWith != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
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
		if (baseClass == HasSupplies.class) {
			switch (derivedFeatureID) {
				// Supplies is feature 0 in HasSupplies' own numbering; the reverse table maps 0
				// back to 10.
				case 10: return 0;
				default: return -1;
			}
		}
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
		if (baseClass == HasSupplies.class) {
			switch (baseFeatureID) {
				case 0: return 10;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	protected Object visit(BaseElementVisitor visitor) {
		return visitor.visit(this);
	}

} // BlowerElementImpl

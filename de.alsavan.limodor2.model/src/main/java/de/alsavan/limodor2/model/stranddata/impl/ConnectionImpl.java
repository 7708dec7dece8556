/*
 * EMF object holding a single non-containment reference, feature 0, to the BaseElement it points
 * to. getTo resolves a proxy target on first access and replaces it. basicGetTo and eGet with
 * resolve false return the stored value untouched. Setting, unsetting and proxy resolution notify
 * listeners only when eNotificationRequired reports that adapters are attached.
 */
package de.alsavan.limodor2.model.stranddata.impl;

import de.alsavan.limodor2.model.stranddata.BaseElement;
import de.alsavan.limodor2.model.stranddata.Connection;
import de.alsavan.limodor2.model.stranddata.StranddataPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Connection</b></em>'.
 */
public class ConnectionImpl extends EObjectImpl implements Connection {
	/**
	 * May hold a proxy until getTo resolves it; null means no target.
	 */
	protected BaseElement to;

	public ConnectionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return StranddataPackage.Literals.CONNECTION;
	}

	@Override
	public BaseElement getTo() {
		// Only a proxy needs resolving; a null or already loaded target is returned as stored.
		if (to != null && to.eIsProxy()) {
			InternalEObject oldTo = (InternalEObject)to;
			to = (BaseElement)eResolveProxy(oldTo);
			// eResolveProxy returns the same proxy when resolution fails, so a RESOLVE
			// notification is sent only when a real replacement was found.
			if (to != oldTo) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 0, oldTo, to));
			}
		}
		return to;
	}

	/**
	 * Gives the raw field without resolving proxies, which lets callers inspect a reference
	 * without triggering loading.
	 */
	public BaseElement basicGetTo() {
		return to;
	}

	@Override
	public void setTo(BaseElement newTo) {
		BaseElement oldTo = to;
		to = newTo;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldTo, to));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				// The resolve flag chooses between the resolving getter and the raw field for
				// reflective access.
				if (resolve) return getTo();
				return basicGetTo();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setTo((BaseElement)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				// Unsetting means clearing to null, which matches eIsSet treating null as unset.
				setTo((BaseElement)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return to != null;
		}
		return super.eIsSet(featureID);
	}

} // ConnectionImpl

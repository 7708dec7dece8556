/*
 * Pairs two UUIDs, a component ID and an assigned ID, as a small standalone EMF object with its
 * own feature IDs 0 and 1. It extends EObjectImpl directly, so these IDs start at 0 here. Setters
 * store the new value and, when adapters are listening, send a SET notification carrying the old
 * and new values. The reflective get, set and unset methods map IDs 0 and 1 onto those setters and
 * getters, and toString appends both values.
 */
package de.alsavan.limodor2.model.masterdata.impl;

import de.alsavan.limodor2.model.masterdata.AssignmentPair;
import de.alsavan.limodor2.model.masterdata.MasterDataPackage;

import java.util.UUID;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Assignment Pair</b></em>'.
 */
public class AssignmentPairImpl extends EObjectImpl implements AssignmentPair {
	/**
	 * The default value of the '{@link #getComponentId() <em>Component Id</em>}' attribute.
	 * @see #getComponentId()
	 */
	protected static final UUID COMPONENT_ID_EDEFAULT = null;
	/**
	 * The cached value of the '{@link #getComponentId() <em>Component Id</em>}' attribute.
	 * @see #getComponentId()
	 */
	protected UUID componentId = COMPONENT_ID_EDEFAULT;
	/**
	 * The default value of the '{@link #getAssignedId() <em>Assigned Id</em>}' attribute.
	 * @see #getAssignedId()
	 */
	protected static final UUID ASSIGNED_ID_EDEFAULT = null;
	/**
	 * The cached value of the '{@link #getAssignedId() <em>Assigned Id</em>}' attribute.
	 * @see #getAssignedId()
	 */
	protected UUID assignedId = ASSIGNED_ID_EDEFAULT;

	public AssignmentPairImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MasterDataPackage.Literals.ASSIGNMENT_PAIR;
	}

	@Override
	public UUID getComponentId() {
		return componentId;
	}

	@Override
	public void setComponentId(UUID newComponentId) {
		// The old value is kept so the notification can report it. A notification is sent even
		// when the new UUID equals the old one.
		UUID oldComponentId = componentId;
		componentId = newComponentId;
		// Notifications are built only when some adapter would receive them.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldComponentId, componentId));
	}

	@Override
	public UUID getAssignedId() {
		return assignedId;
	}

	@Override
	public void setAssignedId(UUID newAssignedId) {
		UUID oldAssignedId = assignedId;
		assignedId = newAssignedId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldAssignedId, assignedId));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getComponentId();
			case 1:
				return getAssignedId();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				// The cast means newValue must be a UUID or null.
				setComponentId((UUID)newValue);
				return;
			case 1:
				setAssignedId((UUID)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				// Unsetting goes through the setter, so listeners see the change back to null.
				setComponentId(COMPONENT_ID_EDEFAULT);
				return;
			case 1:
				setAssignedId(ASSIGNED_ID_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// Since the default is null, this reduces to "componentId is not null". The equals
				// branch would apply only if the default were ever non-null.
				return COMPONENT_ID_EDEFAULT == null ? componentId != null : !COMPONENT_ID_EDEFAULT.equals(componentId);
			case 1:
				// The same rule applies to assignedId: any non-null UUID counts as set.
				return ASSIGNED_ID_EDEFAULT == null ? assignedId != null : !ASSIGNED_ID_EDEFAULT.equals(assignedId);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy that has not been resolved shows only the base text, because its attribute
		// fields are not meaningful.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (componentId: ");
		result.append(componentId);
		result.append(", assignedId: ");
		result.append(assignedId);
		result.append(')');
		return result.toString();
	}

} // AssignmentPairImpl

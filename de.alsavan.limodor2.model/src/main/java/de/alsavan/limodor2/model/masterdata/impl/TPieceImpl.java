/*
 * Implements a T-piece built-in part that adds four boolean visibility flags and two owned lists,
 * one of TPieceCommonData and one of TPieceData, to BuiltInPartImpl. Each feature has a fixed
 * numeric ID: 10 to 13 for the flags, 14 for the data list and 15 for the inflow list. The
 * reflective methods eGet, eSet, eUnset and eIsSet switch on that ID and hand any other ID to the
 * superclass. The lists are created lazily on first access, and eInverseRemove lets the framework
 * detach a child from whichever list holds it.
 */
package de.alsavan.limodor2.model.masterdata.impl;

import de.alsavan.limodor2.model.masterdata.MasterDataPackage;
import de.alsavan.limodor2.model.masterdata.TPiece;
import de.alsavan.limodor2.model.masterdata.TPieceCommonData;
import de.alsavan.limodor2.model.masterdata.TPieceData;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>TPiece</b></em>'.
 */
public class TPieceImpl extends BuiltInPartImpl implements TPiece {
	/**
	 * The default value of the '{@link #isDiameterVisible() <em>Diameter Visible</em>}' attribute.
	 * @see #isDiameterVisible()
	 */
	protected static final boolean DIAMETER_VISIBLE_EDEFAULT = false;
	/**
	 * The cached value of the '{@link #isDiameterVisible() <em>Diameter Visible</em>}' attribute.
	 * @see #isDiameterVisible()
	 */
	protected boolean diameterVisible = DIAMETER_VISIBLE_EDEFAULT;
	/**
	 * The default value of the '{@link #isInnerDiameterVisible() <em>Inner Diameter Visible</em>}' attribute.
	 * @see #isInnerDiameterVisible()
	 */
	protected static final boolean INNER_DIAMETER_VISIBLE_EDEFAULT = false;
	/**
	 * The cached value of the '{@link #isInnerDiameterVisible() <em>Inner Diameter Visible</em>}' attribute.
	 * @see #isInnerDiameterVisible()
	 */
	protected boolean innerDiameterVisible = INNER_DIAMETER_VISIBLE_EDEFAULT;
	/**
	 * The default value of the '{@link #isInflowDiameterVisible() <em>Inflow Diameter Visible</em>}' attribute.
	 * @see #isInflowDiameterVisible()
	 */
	protected static final boolean INFLOW_DIAMETER_VISIBLE_EDEFAULT = false;
	/**
	 * The cached value of the '{@link #isInflowDiameterVisible() <em>Inflow Diameter Visible</em>}' attribute.
	 * @see #isInflowDiameterVisible()
	 */
	protected boolean inflowDiameterVisible = INFLOW_DIAMETER_VISIBLE_EDEFAULT;
	/**
	 * The default value of the '{@link #isInflowInnerDiameterVisible() <em>Inflow Inner Diameter Visible</em>}' attribute.
	 * @see #isInflowInnerDiameterVisible()
	 */
	protected static final boolean INFLOW_INNER_DIAMETER_VISIBLE_EDEFAULT = false;
	/**
	 * The cached value of the '{@link #isInflowInnerDiameterVisible() <em>Inflow Inner Diameter Visible</em>}' attribute.
	 * @see #isInflowInnerDiameterVisible()
	 */
	protected boolean inflowInnerDiameterVisible = INFLOW_INNER_DIAMETER_VISIBLE_EDEFAULT;
	/**
	 * The cached value of the '{@link #getData() <em>Data</em>}' containment reference list.
	 * @see #getData()
	 */
	protected EList<TPieceCommonData> data;
	/**
	 * The cached value of the '{@link #getInflowData() <em>Inflow Data</em>}' containment reference list.
	 * @see #getInflowData()
	 */
	protected EList<TPieceData> inflowData;

	/**
	 * Both lists stay null here; getData and getInflowData create them on first call, so code that
	 * reads the fields directly must expect null.
	 */
	public TPieceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MasterDataPackage.Literals.TPIECE;
	}

	@Override
	public boolean isDiameterVisible() {
		return diameterVisible;
	}

	@Override
	public void setDiameterVisible(boolean newDiameterVisible) {
		boolean oldDiameterVisible = diameterVisible;
		diameterVisible = newDiameterVisible;
		// The old value is kept before the assignment so the SET notification carries old and new
		// values, and it is built only when listeners exist; its ID 10 must match the ID this flag
		// uses in eGet, eSet, eUnset and eIsSet.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldDiameterVisible, diameterVisible));
	}

	@Override
	public boolean isInnerDiameterVisible() {
		return innerDiameterVisible;
	}

	@Override
	public void setInnerDiameterVisible(boolean newInnerDiameterVisible) {
		boolean oldInnerDiameterVisible = innerDiameterVisible;
		innerDiameterVisible = newInnerDiameterVisible;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, oldInnerDiameterVisible, innerDiameterVisible));
	}

	@Override
	public boolean isInflowDiameterVisible() {
		return inflowDiameterVisible;
	}

	@Override
	public void setInflowDiameterVisible(boolean newInflowDiameterVisible) {
		boolean oldInflowDiameterVisible = inflowDiameterVisible;
		inflowDiameterVisible = newInflowDiameterVisible;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 12, oldInflowDiameterVisible, inflowDiameterVisible));
	}

	@Override
	public boolean isInflowInnerDiameterVisible() {
		return inflowInnerDiameterVisible;
	}

	@Override
	public void setInflowInnerDiameterVisible(boolean newInflowInnerDiameterVisible) {
		boolean oldInflowInnerDiameterVisible = inflowInnerDiameterVisible;
		inflowInnerDiameterVisible = newInflowInnerDiameterVisible;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 13, oldInflowInnerDiameterVisible, inflowInnerDiameterVisible));
	}

	@Override
	public EList<TPieceCommonData> getData() {
		if (data == null) {
			// As a containment list with feature ID 14, it makes this TPiece the container of each
			// added element, and an element already held by another container is moved here rather
			// than shared.
			data = new EObjectContainmentEList<TPieceCommonData>(TPieceCommonData.class, this, 14);
		}
		return data;
	}

	@Override
	public EList<TPieceData> getInflowData() {
		if (inflowData == null) {
			// Same lazy creation for the inflow list under feature ID 15; eIsSet reads the field
			// instead of calling this getter, so a query does not allocate an empty list.
			inflowData = new EObjectContainmentEList<TPieceData>(TPieceData.class, this, 15);
		}
		return inflowData;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// The framework calls this when a contained child leaves this object from the child's
		// side, for example when it is added to another container; basicRemove takes it out of the
		// matching list without a second inverse update and appends the removal notification to
		// msgs.
		switch (featureID) {
			case 14:
				return ((InternalEList<?>)getData()).basicRemove(otherEnd, msgs);
			case 15:
				return ((InternalEList<?>)getInflowData()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 10:
				// Flag values are autoboxed to Boolean; list features return the live list, so a
				// caller's changes to it change this object.
				return isDiameterVisible();
			case 11:
				return isInnerDiameterVisible();
			case 12:
				return isInflowDiameterVisible();
			case 13:
				return isInflowInnerDiameterVisible();
			case 14:
				return getData();
			case 15:
				return getInflowData();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 10:
				// The setter takes a primitive, so a null or non-Boolean value fails when casting
				// or unboxing.
				setDiameterVisible((Boolean)newValue);
				return;
			case 11:
				setInnerDiameterVisible((Boolean)newValue);
				return;
			case 12:
				setInflowDiameterVisible((Boolean)newValue);
				return;
			case 13:
				setInflowInnerDiameterVisible((Boolean)newValue);
				return;
			case 14:
				// Setting a list feature replaces its whole content: the list is emptied first,
				// then filled from newValue, so a value that is not a Collection fails the cast
				// only after the old elements are gone.
				getData().clear();
				getData().addAll((Collection<? extends TPieceCommonData>)newValue);
				return;
			case 15:
				getInflowData().clear();
				getInflowData().addAll((Collection<? extends TPieceData>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 10:
				setDiameterVisible(DIAMETER_VISIBLE_EDEFAULT);
				return;
			case 11:
				setInnerDiameterVisible(INNER_DIAMETER_VISIBLE_EDEFAULT);
				return;
			case 12:
				setInflowDiameterVisible(INFLOW_DIAMETER_VISIBLE_EDEFAULT);
				return;
			case 13:
				setInflowInnerDiameterVisible(INFLOW_INNER_DIAMETER_VISIBLE_EDEFAULT);
				return;
			case 14:
				// Unsetting a list just clears it; the removed children are no longer contained by
				// this TPiece.
				getData().clear();
				return;
			case 15:
				getInflowData().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 10:
				// With a default of false, a flag counts as set exactly when it is true.
				return diameterVisible != DIAMETER_VISIBLE_EDEFAULT;
			case 11:
				return innerDiameterVisible != INNER_DIAMETER_VISIBLE_EDEFAULT;
			case 12:
				return inflowDiameterVisible != INFLOW_DIAMETER_VISIBLE_EDEFAULT;
			case 13:
				return inflowInnerDiameterVisible != INFLOW_INNER_DIAMETER_VISIBLE_EDEFAULT;
			case 14:
				// The null check avoids creating the list; an empty list counts as unset, so after
				// eUnset or a clear this reports false.
				return data != null && !data.isEmpty();
			case 15:
				return inflowData != null && !inflowData.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		// Only the four flags are appended; the contents of the two lists are not printed.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (diameterVisible: ");
		result.append(diameterVisible);
		result.append(", innerDiameterVisible: ");
		result.append(innerDiameterVisible);
		result.append(", inflowDiameterVisible: ");
		result.append(inflowDiameterVisible);
		result.append(", inflowInnerDiameterVisible: ");
		result.append(inflowInnerDiameterVisible);
		result.append(')');
		return result.toString();
	}

} // TPieceImpl

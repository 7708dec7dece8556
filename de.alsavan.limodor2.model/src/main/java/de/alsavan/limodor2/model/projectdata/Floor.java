package de.alsavan.limodor2.model.projectdata;

import de.alsavan.limodor2.model.masterdata.Component;
import de.alsavan.limodor2.model.stranddata.BaseElement;
import de.alsavan.limodor2.model.stranddata.impl.HasSuppliesImpl;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.EcoreEMap;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * A floor of a project. The feature IDs declared here run from 1 to 5. Any other ID, including 0,
 * is handled by HasSuppliesImpl.
 */
public class Floor extends HasSuppliesImpl {

	/**
	 * Linear search that returns the first floor whose floor number equals floorId, or null when
	 * none matches. An empty collection also gives null, and a null collection throws.
	 */
	public static Floor find(Collection<Floor> floors, int floorId) {
		for (Floor candidate: floors) {
			if (candidate.getFloorNumber() == floorId)
				return candidate;
		}
		return null;
	}

	/**
	 * The default value of the '{@link #getFloorNumber() <em>Floor Number</em>}' attribute.
	 * @see #getFloorNumber()
	 */
	protected static final int FLOOR_NUMBER_EDEFAULT = 0;
	/**
	 * The cached value of the '{@link #getFloorNumber() <em>Floor Number</em>}' attribute.
	 * @see #getFloorNumber()
	 */
	protected int floorNumber = FLOOR_NUMBER_EDEFAULT;
	/**
	 * The cached value of the '{@link #getSupplyProperties() <em>Supply Properties</em>}' map.
	 * @see #getSupplyProperties()
	 */
	protected EMap<Component, Integer> supplyProperties;
	/**
	 * The cached value of the '{@link #getElements() <em>Elements</em>}' reference list.
	 * @see #getElements()
	 */
	protected EList<BaseElement> elements;
	/**
	 * The default value of the '{@link #getCustomName() <em>Custom Name</em>}' attribute.
	 * @see #getCustomName()
	 */
	protected static final String CUSTOM_NAME_EDEFAULT = "";
	/**
	 * The cached value of the '{@link #getCustomName() <em>Custom Name</em>}' attribute.
	 * @see #getCustomName()
	 */
	protected String customName = CUSTOM_NAME_EDEFAULT;
	/**
	 * The default value of the '{@link #getPosition() <em>Position</em>}' attribute.
	 * @see #getPosition()
	 */
	protected static final int POSITION_EDEFAULT = Integer.MIN_VALUE;
	/**
	 * The cached value of the '{@link #getPosition() <em>Position</em>}' attribute.
	 * @see #getPosition()
	 */
	protected int position = POSITION_EDEFAULT;

	/**
	 * Builds the display name of a floor. A non-empty custom name always wins. Otherwise level 0
	 * gives "Dachgeschoß", and other levels are numbered down from floorCount. For example,
	 * floorCount 4 with floorLevel 1 gives "3. Etage".
	 */
	public static String getFloorText(Floor floor, int floorCount, int floorLevel) {
		String text = floor.getCustomName();
		if (text == null || text.isEmpty()) {
			text = floorLevel == 0 ? "Dachgeschoß" : (floorCount - floorLevel) + ". Etage";
		}
		return text;
	}

	@Override
	protected EClass eStaticClass() {
		return ProjectdataPackage.Literals.FLOOR;
	}

	/**
	 * Returns the value of the '<em><b>Floor Number</b></em>' attribute.
	 * @return the value of the '<em>Floor Number</em>' attribute.
	 * @see #setFloorNumber(int)
	 */
	public int getFloorNumber() {
		return floorNumber;
	}

	/**
	 * Sets the value of the '{@link de.alsavan.limodor2.model.projectdata.Floor#getFloorNumber <em>Floor Number</em>}' attribute.
	 * @param newFloorNumber the new value of the '<em>Floor Number</em>' attribute.
	 * @see #getFloorNumber()
	 */
	public void setFloorNumber(int newFloorNumber) {
		int oldFloorNumber = floorNumber;
		floorNumber = newFloorNumber;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldFloorNumber, floorNumber));
	}

	/**
	 * Returns the value of the '<em><b>Supply Properties</b></em>' map.
	 * @return the value of the '<em>Supply Properties</em>' map.
	 */
	public EMap<Component, Integer> getSupplyProperties() {
		// The map is created lazily on first access. Passing this floor and ID 4 makes the entries
		// owned by this floor, so their removal comes back through eInverseRemove.
		if (supplyProperties == null) {
			supplyProperties = new EcoreEMap<Component,Integer>(ProjectdataPackage.Literals.COMPONENT_TO_INTEGER_MAP, ComponentToIntegerMap.class, this, 4);
		}
		return supplyProperties;
	}

	/**
	 * Returns the value of the '<em><b>Elements</b></em>' reference list.
	 * The list contents are of type {@link de.alsavan.limodor2.model.stranddata.BaseElement}.
	 * @return the value of the '<em>Elements</em>' reference list.
	 */
	public EList<BaseElement> getElements() {
		// A resolving reference list. It points to elements without owning them, and proxies in it
		// are resolved when read.
		if (elements == null) {
			elements = new EObjectResolvingEList<BaseElement>(BaseElement.class, this, 5);
		}
		return elements;
	}

	/**
	 * Returns the value of the '<em><b>Custom Name</b></em>' attribute.
	 * @return the value of the '<em>Custom Name</em>' attribute.
	 * @see #setCustomName(String)
	 */
	public String getCustomName() {
		return customName;
	}

	/**
	 * Sets the value of the '{@link de.alsavan.limodor2.model.projectdata.Floor#getCustomName <em>Custom Name</em>}' attribute.
	 * @param newCustomName the new value of the '<em>Custom Name</em>' attribute.
	 * @see #getCustomName()
	 */
	public void setCustomName(String newCustomName) {
		String oldCustomName = customName;
		customName = newCustomName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldCustomName, customName));
	}

	/**
	 * Returns the value of the '<em><b>Position</b></em>' attribute.
	 * @return the value of the '<em>Position</em>' attribute.
	 * @see #setPosition(int)
	 */
	public int getPosition() {
		return position;
	}

	/**
	 * Sets the value of the '{@link de.alsavan.limodor2.model.projectdata.Floor#getPosition <em>Position</em>}' attribute.
	 * @param newPosition the new value of the '<em>Position</em>' attribute.
	 * @see #getPosition()
	 */
	public void setPosition(int newPosition) {
		int oldPosition = position;
		position = newPosition;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldPosition, position));
	}

	/**
	 * Only the supply properties are owned here, so only ID 4 needs an inverse removal. Other IDs
	 * go to the superclass.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 4:
				return ((InternalEList<?>)getSupplyProperties()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 1:
				return getFloorNumber();
			case 2:
				return getCustomName();
			case 3:
				return getPosition();
			case 4:
				// With coreType, the EMap of entry objects is returned. Otherwise a plain
				// java.util.Map view of the same data is returned.
				if (coreType) return getSupplyProperties();
				else return getSupplyProperties().map();
			case 5:
				return getElements();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 1:
				setFloorNumber((Integer)newValue);
				return;
			case 2:
				setCustomName((String)newValue);
				return;
			case 3:
				setPosition((Integer)newValue);
				return;
			// The Setting view replaces the whole map content with newValue.
			case 4:
				((EStructuralFeature.Setting)getSupplyProperties()).set(newValue);
				return;
			// Replaces the list: it is emptied first, then filled from newValue, which must be a
			// collection of BaseElement.
			case 5:
				getElements().clear();
				getElements().addAll((Collection<? extends BaseElement>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 1:
				setFloorNumber(FLOOR_NUMBER_EDEFAULT);
				return;
			case 2:
				setCustomName(CUSTOM_NAME_EDEFAULT);
				return;
			case 3:
				setPosition(POSITION_EDEFAULT);
				return;
			// Unsetting empties the map but keeps the map object, so later reads do not create a
			// new one.
			case 4:
				getSupplyProperties().clear();
				return;
			case 5:
				getElements().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 1:
				return floorNumber != FLOOR_NUMBER_EDEFAULT;
			case 2:
				return CUSTOM_NAME_EDEFAULT == null ? customName != null : !CUSTOM_NAME_EDEFAULT.equals(customName);
			case 3:
				// The default of Integer.MIN_VALUE marks "no position". A position of 0 therefore
				// counts as set.
				return position != POSITION_EDEFAULT;
			case 4:
				// The field is read directly, not through the getter, so asking eIsSet never
				// creates an empty map or list.
				return supplyProperties != null && !supplyProperties.isEmpty();
			case 5:
				return elements != null && !elements.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (floorNumber: ");
		result.append(floorNumber);
		result.append(", customName: ");
		result.append(customName);
		result.append(", position: ");
		result.append(position);
		result.append(')');
		return result.toString();
	}

} // Floor

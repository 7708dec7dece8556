package de.alsavan.limodor2.model.projectdata;

import de.alsavan.limodor2.model.masterdata.Component;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.BasicEMap;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * A representation of the model object '<em><b>Component To Integer Map</b></em>'.
 *
 *
 *        valueDataType="org.eclipse.emf.ecore.EIntegerObject"
 */
public class ComponentToIntegerMap extends EObjectImpl implements BasicEMap.Entry<Component,Integer> {
	protected Component key;
	protected static final Integer VALUE_EDEFAULT = null;
	protected Integer value = VALUE_EDEFAULT;

	public ComponentToIntegerMap() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ProjectdataPackage.Literals.COMPONENT_TO_INTEGER_MAP;
	}

	/**
	 * Returns the value of the '<em><b>Key</b></em>' reference.
	 * @return the value of the '<em>Key</em>' reference.
	 * @see #setTypedKey(Component)
	 */
	public Component getTypedKey() {
		if (key != null && key.eIsProxy()) {
			InternalEObject oldKey = (InternalEObject)key;
			key = (Component)eResolveProxy(oldKey);
			if (key != oldKey) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 0, oldKey, key));
			}
		}
		return key;
	}

	public Component basicGetTypedKey() {
		return key;
	}

	/**
	 * Sets the value of the '{@link java.util.Map.Entry#getTypedKey <em>Key</em>}' reference.
	 * @param newKey the new value of the '<em>Key</em>' reference.
	 * @see #getTypedKey()
	 */
	public void setTypedKey(Component newKey) {
		Component oldKey = key;
		key = newKey;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldKey, key));
	}

	/**
	 * Returns the value of the '<em><b>Value</b></em>' attribute.
	 * @return the value of the '<em>Value</em>' attribute.
	 * @see #setTypedValue(Integer)
	 */
	public Integer getTypedValue() {
		return value;
	}

	/**
	 * Sets the value of the '{@link java.util.Map.Entry#getTypedValue <em>Value</em>}' attribute.
	 * @param newValue the new value of the '<em>Value</em>' attribute.
	 * @see #getTypedValue()
	 */
	public void setTypedValue(Integer newValue) {
		Integer oldValue = value;
		value = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldValue, value));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				if (resolve) return getTypedKey();
				return basicGetTypedKey();
			case 1:
				return getTypedValue();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setTypedKey((Component)newValue);
				return;
			case 1:
				setTypedValue((Integer)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setTypedKey((Component)null);
				return;
			case 1:
				setTypedValue(VALUE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return key != null;
			case 1:
				return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (value: ");
		result.append(value);
		result.append(')');
		return result.toString();
	}

	protected int hash = -1;

	public int getHash() {
		if (hash == -1) {
			Object theKey = getKey();
			hash = (theKey == null ? 0 : theKey.hashCode());
		}
		return hash;
	}

	public void setHash(int hash) {
		this.hash = hash;
	}

	public Component getKey() {
		return getTypedKey();
	}

	public void setKey(Component key) {
		setTypedKey(key);
	}

	public Integer getValue() {
		return getTypedValue();
	}

	public Integer setValue(Integer value) {
		Integer oldValue = getValue();
		setTypedValue(value);
		return oldValue;
	}

	@SuppressWarnings("unchecked")
	public EMap<Component, Integer> getEMap() {
		EObject container = eContainer();
		return container == null ? null : (EMap<Component, Integer>)container.eGet(eContainmentFeature());
	}

} // ComponentToIntegerMap

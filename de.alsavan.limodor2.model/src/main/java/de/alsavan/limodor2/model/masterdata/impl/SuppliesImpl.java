/*
 * Extends ComponentImpl with one optional text attribute, infoText, under feature ID 9; each
 * reflective method handles ID 9 here and passes any other ID to ComponentImpl.
 */
package de.alsavan.limodor2.model.masterdata.impl;

import de.alsavan.limodor2.model.masterdata.MasterDataPackage;
import de.alsavan.limodor2.model.masterdata.Supplies;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Supplies</b></em>'.
 */
public class SuppliesImpl extends ComponentImpl implements Supplies {
	/**
	 * The default value of the '{@link #getInfoText() <em>Info Text</em>}' attribute.
	 * @see #getInfoText()
	 */
	protected static final String INFO_TEXT_EDEFAULT = null;
	/**
	 * The cached value of the '{@link #getInfoText() <em>Info Text</em>}' attribute.
	 * @see #getInfoText()
	 */
	protected String infoText = INFO_TEXT_EDEFAULT;

	public SuppliesImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MasterDataPackage.Literals.SUPPLIES;
	}

	@Override
	public String getInfoText() {
		return infoText;
	}

	@Override
	public void setInfoText(String newInfoText) {
		String oldInfoText = infoText;
		infoText = newInfoText;
		// The old value is captured first so the SET notification carries both old and new text;
		// the notification is built only when eNotificationRequired reports listeners.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldInfoText, infoText));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 9:
				return getInfoText();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 9:
				// A null value is accepted and clears the text; a value that is not a String
				// throws ClassCastException.
				setInfoText((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 9:
				// Unsetting goes through the setter, so listeners see the change back to null.
				setInfoText(INFO_TEXT_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 9:
				// Because the default is null, the first branch always applies: any non-null text
				// counts as set.
				return INFO_TEXT_EDEFAULT == null ? infoText != null : !INFO_TEXT_EDEFAULT.equals(infoText);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		// Appends the text after the superclass description, printing null when no text is stored.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (infoText: ");
		result.append(infoText);
		result.append(')');
		return result.toString();
	}

} // SuppliesImpl

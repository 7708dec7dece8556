/*
 * Holds an info menu as an EMF object with two features: an ordered containment list of entries
 * (feature ID 0) and a string `aboutDialog` (feature ID 1). `eGet`, `eSet`, `eUnset` and `eIsSet`
 * switch on these IDs, which must match the feature order the package creates for this class.
 * Unknown IDs go to the superclass. The entries list is built lazily on first access, so code that
 * reads the `entries` field directly can see null. The string setter sends a SET notification only
 * when listeners are attached.
 */
package de.alsavan.limodor2.model.infomenu.impl;

import de.alsavan.limodor2.model.infomenu.InfoMenu;
import de.alsavan.limodor2.model.infomenu.InfoMenuEntry;
import de.alsavan.limodor2.model.infomenu.InfoMenuPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Info Menu</b></em>'.
 */
public class InfoMenuImpl extends EObjectImpl implements InfoMenu {
	/**
	 * The cached value of the '{@link #getEntries() <em>Entries</em>}' containment reference list.
	 * @see #getEntries()
	 */
	protected EList<InfoMenuEntry> entries;
	/**
	 * The default value of the '{@link #getAboutDialog() <em>About Dialog</em>}' attribute.
	 * @see #getAboutDialog()
	 */
	protected static final String ABOUT_DIALOG_EDEFAULT = null;
	/**
	 * The cached value of the '{@link #getAboutDialog() <em>About Dialog</em>}' attribute.
	 * @see #getAboutDialog()
	 */
	protected String aboutDialog = ABOUT_DIALOG_EDEFAULT;

	public InfoMenuImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return InfoMenuPackage.Literals.INFO_MENU;
	}

	@Override
	public EList<InfoMenuEntry> getEntries() {
		if (entries == null) {
			// The list is created with this object as owner and feature ID 0, so entries added
			// here get this menu as their container and list changes are reported under that
			// feature.
			entries = new EObjectContainmentEList<InfoMenuEntry>(InfoMenuEntry.class, this, 0);
		}
		return entries;
	}

	@Override
	public String getAboutDialog() {
		return aboutDialog;
	}

	@Override
	public void setAboutDialog(String newAboutDialog) {
		String oldAboutDialog = aboutDialog;
		aboutDialog = newAboutDialog;
		// Old and new values are captured before the check, so listeners receive both in the
		// notification.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldAboutDialog, aboutDialog));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				// Called when a contained entry leaves this menu, for example when it is added
				// elsewhere. It removes the entry from the list without triggering another inverse
				// update.
				return ((InternalEList<?>)getEntries()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getEntries();
			case 1:
				return getAboutDialog();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				// Replacing the list means clearing it and then adding every element of
				// `newValue`, which must be a collection of `InfoMenuEntry`; otherwise the cast
				// fails.
				getEntries().clear();
				getEntries().addAll((Collection<? extends InfoMenuEntry>)newValue);
				return;
			case 1:
				setAboutDialog((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				// Unsetting empties the list but keeps the list object.
				getEntries().clear();
				return;
			case 1:
				setAboutDialog(ABOUT_DIALOG_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// An empty list counts as unset, so a menu whose entries were all removed reports
				// the same as one never touched.
				return entries != null && !entries.isEmpty();
			case 1:
				// Because the default is null, any non-null value counts as set, including an
				// empty string.
				return ABOUT_DIALOG_EDEFAULT == null ? aboutDialog != null : !ABOUT_DIALOG_EDEFAULT.equals(aboutDialog);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy is printed in the base form only, without its attribute values.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (aboutDialog: ");
		result.append(aboutDialog);
		result.append(')');
		return result.toString();
	}

} // InfoMenuImpl

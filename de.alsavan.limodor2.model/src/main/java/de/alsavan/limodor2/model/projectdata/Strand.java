package de.alsavan.limodor2.model.projectdata;

import de.alsavan.limodor2.model.stranddata.impl.HasSuppliesImpl;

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
 * A representation of the model object '<em><b>Strand</b></em>'.
 */
public class Strand extends HasSuppliesImpl {
	protected EList<StrandRoot> roots;
	protected EList<Floor> floors;
	protected static final boolean DIN18017_COMPATIBLE_EDEFAULT = false;
	protected boolean din18017Compatible = DIN18017_COMPATIBLE_EDEFAULT;
	protected static final boolean DIN18017_COMPATIBILITY_IGNORED_EDEFAULT = false;
	protected boolean din18017CompatibilityIgnored = DIN18017_COMPATIBILITY_IGNORED_EDEFAULT;
	protected static final boolean CALCULATED_EDEFAULT = false;
	protected boolean calculated = CALCULATED_EDEFAULT;

	public Strand() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ProjectdataPackage.Literals.STRAND;
	}

	/**
	 * Returns the value of the '<em><b>Roots</b></em>' containment reference list.
	 * The list contents are of type {@link de.alsavan.limodor2.model.projectdata.StrandRoot}.
	 * @return the value of the '<em>Roots</em>' containment reference list.
	 */
	public EList<StrandRoot> getRoots() {
		if (roots == null) {
			roots = new EObjectContainmentEList<StrandRoot>(StrandRoot.class, this, 1);
		}
		return roots;
	}

	/**
	 * Returns the value of the '<em><b>Floors</b></em>' containment reference list.
	 * The list contents are of type {@link de.alsavan.limodor2.model.projectdata.Floor}.
	 * @return the value of the '<em>Floors</em>' containment reference list.
	 */
	public EList<Floor> getFloors() {
		if (floors == null) {
			floors = new EObjectContainmentEList<Floor>(Floor.class, this, 2);
		}
		return floors;
	}

	/**
	 * Returns the value of the '<em><b>Din18017 Compatible</b></em>' attribute.
	 * @return the value of the '<em>Din18017 Compatible</em>' attribute.
	 * @see #setDin18017Compatible(boolean)
	 */
	public boolean isDin18017Compatible() {
		return din18017Compatible;
	}

	/**
	 * Sets the value of the '{@link de.alsavan.limodor2.model.projectdata.Strand#isDin18017Compatible <em>Din18017 Compatible</em>}' attribute.
	 * @param newDin18017Compatible the new value of the '<em>Din18017 Compatible</em>' attribute.
	 * @see #isDin18017Compatible()
	 */
	public void setDin18017Compatible(boolean newDin18017Compatible) {
		boolean oldDin18017Compatible = din18017Compatible;
		din18017Compatible = newDin18017Compatible;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldDin18017Compatible, din18017Compatible));
	}

	/**
	 * Returns the value of the '<em><b>Din18017 Compatibility Ignored</b></em>' attribute.
	 * @return the value of the '<em>Din18017 Compatibility Ignored</em>' attribute.
	 * @see #setDin18017CompatibilityIgnored(boolean)
	 */
	public boolean isDin18017CompatibilityIgnored() {
		return din18017CompatibilityIgnored;
	}

	/**
	 * Sets the value of the '{@link de.alsavan.limodor2.model.projectdata.Strand#isDin18017CompatibilityIgnored <em>Din18017 Compatibility Ignored</em>}' attribute.
	 * @param newDin18017CompatibilityIgnored the new value of the '<em>Din18017 Compatibility Ignored</em>' attribute.
	 * @see #isDin18017CompatibilityIgnored()
	 */
	public void setDin18017CompatibilityIgnored(boolean newDin18017CompatibilityIgnored) {
		boolean oldDin18017CompatibilityIgnored = din18017CompatibilityIgnored;
		din18017CompatibilityIgnored = newDin18017CompatibilityIgnored;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldDin18017CompatibilityIgnored, din18017CompatibilityIgnored));
	}

	/**
	 * Returns the value of the '<em><b>Calculated</b></em>' attribute.
	 * @return the value of the '<em>Calculated</em>' attribute.
	 * @see #setCalculated(boolean)
	 */
	public boolean isCalculated() {
		return calculated;
	}

	/**
	 * Sets the value of the '{@link de.alsavan.limodor2.model.projectdata.Strand#isCalculated <em>Calculated</em>}' attribute.
	 * @param newCalculated the new value of the '<em>Calculated</em>' attribute.
	 * @see #isCalculated()
	 */
	public void setCalculated(boolean newCalculated) {
		boolean oldCalculated = calculated;
		calculated = newCalculated;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldCalculated, calculated));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 1:
				return ((InternalEList<?>)getRoots()).basicRemove(otherEnd, msgs);
			case 2:
				return ((InternalEList<?>)getFloors()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 1:
				return getRoots();
			case 2:
				return getFloors();
			case 3:
				return isDin18017Compatible();
			case 4:
				return isDin18017CompatibilityIgnored();
			case 5:
				return isCalculated();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 1:
				getRoots().clear();
				getRoots().addAll((Collection<? extends StrandRoot>)newValue);
				return;
			case 2:
				getFloors().clear();
				getFloors().addAll((Collection<? extends Floor>)newValue);
				return;
			case 3:
				setDin18017Compatible((Boolean)newValue);
				return;
			case 4:
				setDin18017CompatibilityIgnored((Boolean)newValue);
				return;
			case 5:
				setCalculated((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 1:
				getRoots().clear();
				return;
			case 2:
				getFloors().clear();
				return;
			case 3:
				setDin18017Compatible(DIN18017_COMPATIBLE_EDEFAULT);
				return;
			case 4:
				setDin18017CompatibilityIgnored(DIN18017_COMPATIBILITY_IGNORED_EDEFAULT);
				return;
			case 5:
				setCalculated(CALCULATED_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 1:
				return roots != null && !roots.isEmpty();
			case 2:
				return floors != null && !floors.isEmpty();
			case 3:
				return din18017Compatible != DIN18017_COMPATIBLE_EDEFAULT;
			case 4:
				return din18017CompatibilityIgnored != DIN18017_COMPATIBILITY_IGNORED_EDEFAULT;
			case 5:
				return calculated != CALCULATED_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (din18017Compatible: ");
		result.append(din18017Compatible);
		result.append(", din18017CompatibilityIgnored: ");
		result.append(din18017CompatibilityIgnored);
		result.append(", calculated: ");
		result.append(calculated);
		result.append(')');
		return result.toString();
	}

} // Strand

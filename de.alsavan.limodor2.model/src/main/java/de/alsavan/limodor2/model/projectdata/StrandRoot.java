package de.alsavan.limodor2.model.projectdata;

import de.alsavan.limodor2.masterdata.model.StrandType;
import de.alsavan.limodor2.model.stranddata.BaseElement;
import de.alsavan.limodor2.projectdata.model.Direction;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * A representation of the model object '<em><b>Strand Root</b></em>'.
 */
public class StrandRoot extends EObjectImpl implements EObject {
	protected BaseElement rootElement;
	protected EList<BaseElement> elements;
	protected static final StrandType STRAND_TYPE_EDEFAULT = null;
	protected StrandType strandType = STRAND_TYPE_EDEFAULT;
	protected static final Direction START_DIRECTION_EDEFAULT = null;
	protected Direction startDirection = START_DIRECTION_EDEFAULT;

	public StrandRoot() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ProjectdataPackage.Literals.STRAND_ROOT;
	}

	/**
	 * Returns the value of the '<em><b>Root Element</b></em>' reference.
	 * @return the value of the '<em>Root Element</em>' reference.
	 * @see #setRootElement(BaseElement)
	 */
	public BaseElement getRootElement() {
		if (rootElement != null && rootElement.eIsProxy()) {
			InternalEObject oldRootElement = (InternalEObject)rootElement;
			rootElement = (BaseElement)eResolveProxy(oldRootElement);
			if (rootElement != oldRootElement) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 0, oldRootElement, rootElement));
			}
		}
		return rootElement;
	}

	public BaseElement basicGetRootElement() {
		return rootElement;
	}

	/**
	 * Sets the value of the '{@link de.alsavan.limodor2.model.projectdata.StrandRoot#getRootElement <em>Root Element</em>}' reference.
	 * @param newRootElement the new value of the '<em>Root Element</em>' reference.
	 * @see #getRootElement()
	 */
	public void setRootElement(BaseElement newRootElement) {
		BaseElement oldRootElement = rootElement;
		rootElement = newRootElement;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldRootElement, rootElement));
	}

	/**
	 * Returns the value of the '<em><b>Elements</b></em>' reference list.
	 * The list contents are of type {@link de.alsavan.limodor2.model.stranddata.BaseElement}.
	 * @return the value of the '<em>Elements</em>' reference list.
	 */
	public EList<BaseElement> getElements() {
		if (elements == null) {
			elements = new EObjectResolvingEList<BaseElement>(BaseElement.class, this, 1);
		}
		return elements;
	}

	/**
	 * Returns the value of the '<em><b>Strand Type</b></em>' attribute.
	 * @return the value of the '<em>Strand Type</em>' attribute.
	 * @see #setStrandType(StrandType)
	 */
	public StrandType getStrandType() {
		return strandType;
	}

	/**
	 * Sets the value of the '{@link de.alsavan.limodor2.model.projectdata.StrandRoot#getStrandType <em>Strand Type</em>}' attribute.
	 * @param newStrandType the new value of the '<em>Strand Type</em>' attribute.
	 * @see #getStrandType()
	 */
	public void setStrandType(StrandType newStrandType) {
		StrandType oldStrandType = strandType;
		strandType = newStrandType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldStrandType, strandType));
	}

	/**
	 * Returns the value of the '<em><b>Start Direction</b></em>' attribute.
	 * @return the value of the '<em>Start Direction</em>' attribute.
	 * @see #setStartDirection(Direction)
	 */
	public Direction getStartDirection() {
		return startDirection;
	}

	/**
	 * Sets the value of the '{@link de.alsavan.limodor2.model.projectdata.StrandRoot#getStartDirection <em>Start Direction</em>}' attribute.
	 * @param newStartDirection the new value of the '<em>Start Direction</em>' attribute.
	 * @see #getStartDirection()
	 */
	public void setStartDirection(Direction newStartDirection) {
		Direction oldStartDirection = startDirection;
		startDirection = newStartDirection;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldStartDirection, startDirection));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				if (resolve) return getRootElement();
				return basicGetRootElement();
			case 1:
				return getElements();
			case 2:
				return getStrandType();
			case 3:
				return getStartDirection();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setRootElement((BaseElement)newValue);
				return;
			case 1:
				getElements().clear();
				getElements().addAll((Collection<? extends BaseElement>)newValue);
				return;
			case 2:
				setStrandType((StrandType)newValue);
				return;
			case 3:
				setStartDirection((Direction)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setRootElement((BaseElement)null);
				return;
			case 1:
				getElements().clear();
				return;
			case 2:
				setStrandType(STRAND_TYPE_EDEFAULT);
				return;
			case 3:
				setStartDirection(START_DIRECTION_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return rootElement != null;
			case 1:
				return elements != null && !elements.isEmpty();
			case 2:
				return STRAND_TYPE_EDEFAULT == null ? strandType != null : !STRAND_TYPE_EDEFAULT.equals(strandType);
			case 3:
				return START_DIRECTION_EDEFAULT == null ? startDirection != null : !START_DIRECTION_EDEFAULT.equals(startDirection);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (strandType: ");
		result.append(strandType);
		result.append(", startDirection: ");
		result.append(startDirection);
		result.append(')');
		return result.toString();
	}

} // StrandRoot

/*
 * Base implementation for strand elements with four connection positions. It stores a reference to
 * an external control, a two-way list of blower elements and three inlet measurements: airflow,
 * flow speed and pressure loss. Each setter stores its value and, when listeners are attached,
 * sends a SET notification tagged with feature ID 10 to 14. The reflective eGet, eSet, eUnset and
 * eIsSet methods switch on those same IDs and hand every other ID to the superclass, so the
 * numbers must agree across all of them. The inlet and outlet accessors read connections 0 to 3 by
 * position.
 */
package de.alsavan.limodor2.model.stranddata.impl;

import de.alsavan.limodor2.model.masterdata.Component;
import de.alsavan.limodor2.model.masterdata.ExternalControl;
import de.alsavan.limodor2.model.stranddata.AbstractHeatExchangerElement;
import de.alsavan.limodor2.model.stranddata.BaseElement;
import de.alsavan.limodor2.model.stranddata.BlowerElement;
import de.alsavan.limodor2.model.stranddata.StranddataPackage;
import de.alsavan.limodor2.model.visitors.BaseElementVisitor;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectWithInverseResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Abstract Heat Exchanger Element</b></em>'.
 */
public abstract class AbstractHeatExchangerElementImpl<T extends Component> extends StrandElementImpl<T> implements AbstractHeatExchangerElement<T> {
	/**
	 * May hold an unresolved proxy: getController swaps it for the resolved object on first
	 * access, while basicGetController returns it as stored.
	 */
	protected ExternalControl controller;
	/**
	 * Created lazily by getBlowers, so null means no blower was ever requested; eIsSet treats null
	 * and empty alike as unset.
	 */
	protected EList<BlowerElement> blowers;
	protected static final double INLET_AIRFLOW_EDEFAULT = 0.0;
	/**
	 * The three inlet doubles default to 0.0, and eIsSet reports one as set only when it differs
	 * from that default.
	 */
	protected double inletAirflow = INLET_AIRFLOW_EDEFAULT;
	protected static final double INLET_FLOW_SPEED_EDEFAULT = 0.0;
	protected double inletFlowSpeed = INLET_FLOW_SPEED_EDEFAULT;
	protected static final double INLET_PRESSURE_LOSS_EDEFAULT = 0.0;
	protected double inletPressureLoss = INLET_PRESSURE_LOSS_EDEFAULT;

	public AbstractHeatExchangerElementImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return StranddataPackage.Literals.ABSTRACT_HEAT_EXCHANGER_ELEMENT;
	}

	@Override
	public ExternalControl getController() {
		if (controller != null && controller.eIsProxy()) {
			InternalEObject oldController = (InternalEObject)controller;
			controller = (ExternalControl)eResolveProxy(oldController);
			// eResolveProxy returns the proxy itself when it cannot be resolved, so the RESOLVE
			// notification is sent only after a real replacement.
			if (controller != oldController) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 10, oldController, controller));
			}
		}
		return controller;
	}

	public ExternalControl basicGetController() {
		return controller;
	}

	@Override
	public void setController(ExternalControl newController) {
		ExternalControl oldController = controller;
		controller = newController;
		// The old value is captured before the assignment so the notification carries both old and
		// new controller; nothing is built when no listener is attached.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldController, controller));
	}

	@Override
	public EList<BlowerElement> getBlowers() {
		if (blowers == null) {
			// The list keeps both ends in step, with feature ID 11 on this side and inverse
			// feature ID 11 on the blower side. Adding a blower here also sets this exchanger on
			// that blower, and setting it from the blower arrives back here through eInverseAdd.
			blowers = new EObjectWithInverseResolvingEList<BlowerElement>(BlowerElement.class, this, 11, 11);
		}
		return blowers;
	}

	@Override
	public double getInletAirflow() {
		return inletAirflow;
	}

	@Override
	public void setInletAirflow(double newInletAirflow) {
		double oldInletAirflow = inletAirflow;
		inletAirflow = newInletAirflow;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 12, oldInletAirflow, inletAirflow));
	}

	@Override
	public double getInletFlowSpeed() {
		return inletFlowSpeed;
	}

	@Override
	public void setInletFlowSpeed(double newInletFlowSpeed) {
		double oldInletFlowSpeed = inletFlowSpeed;
		inletFlowSpeed = newInletFlowSpeed;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 13, oldInletFlowSpeed, inletFlowSpeed));
	}

	@Override
	public double getInletPressureLoss() {
		return inletPressureLoss;
	}

	@Override
	public void setInletPressureLoss(double newInletPressureLoss) {
		double oldInletPressureLoss = inletPressureLoss;
		inletPressureLoss = newInletPressureLoss;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 14, oldInletPressureLoss, inletPressureLoss));
	}

	@Override
	public BaseElement getInletIn() {
		// Expects at least four connections; with fewer, get throws IndexOutOfBoundsException.
		// Positions are used instead of slot letters because 'I' and 'O' each appear twice in
		// slots().
		return getConnections().get(0).getTo();
	}

	@Override
	public BaseElement getInletOut() {
		return getConnections().get(1).getTo();
	}

	@Override
	public BaseElement getOutletIn() {
		return getConnections().get(2).getTo();
	}

	@Override
	public BaseElement getOutletOut() {
		return getConnections().get(3).getTo();
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 11:
				// Reached when a blower sets its end of the relationship. basicAdd inserts without
				// calling the inverse again, which would otherwise bounce back to the blower.
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getBlowers()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 11:
				return ((InternalEList<?>)getBlowers()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 10:
				if (resolve) return getController();
				return basicGetController();
			case 11:
				return getBlowers();
			case 12:
				return getInletAirflow();
			case 13:
				return getInletFlowSpeed();
			case 14:
				return getInletPressureLoss();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 10:
				setController((ExternalControl)newValue);
				return;
			case 11:
				// Replaces the whole list. Clearing first detaches each old blower through the
				// inverse handling before the new collection is added.
				getBlowers().clear();
				getBlowers().addAll((Collection<? extends BlowerElement>)newValue);
				return;
			case 12:
				// Casts and unboxes, so a null value throws NullPointerException.
				setInletAirflow((Double)newValue);
				return;
			case 13:
				setInletFlowSpeed((Double)newValue);
				return;
			case 14:
				setInletPressureLoss((Double)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 10:
				setController((ExternalControl)null);
				return;
			case 11:
				getBlowers().clear();
				return;
			case 12:
				setInletAirflow(INLET_AIRFLOW_EDEFAULT);
				return;
			case 13:
				setInletFlowSpeed(INLET_FLOW_SPEED_EDEFAULT);
				return;
			case 14:
				setInletPressureLoss(INLET_PRESSURE_LOSS_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 10:
				return controller != null;
			case 11:
				return blowers != null && !blowers.isEmpty();
			case 12:
				// Exact comparison: NaN counts as set, while -0.0 equals 0.0 and so counts as
				// unset.
				return inletAirflow != INLET_AIRFLOW_EDEFAULT;
			case 13:
				return inletFlowSpeed != INLET_FLOW_SPEED_EDEFAULT;
			case 14:
				return inletPressureLoss != INLET_PRESSURE_LOSS_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the inherited text. A fresh instance appends ' (inletAirflow: 0.0,
		// inletFlowSpeed: 0.0, inletPressureLoss: 0.0)'.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (inletAirflow: ");
		result.append(inletAirflow);
		result.append(", inletFlowSpeed: ");
		result.append(inletFlowSpeed);
		result.append(", inletPressureLoss: ");
		result.append(inletPressureLoss);
		result.append(')');
		return result.toString();
	}

	/**
	 * Pairs with getInletIn through getOutletOut, which assume this same four-position order.
	 */
	@Override
	protected String slots() {
		// inlet in, inlet out, outlet in, outlet out
		return "IOIO";
	}

	/**
	 * An exchanger does not pass a walk on by itself: the visitors choose the air path.
	 */
	@Override
	protected Object forward(BaseElement from, BaseElementVisitor visitor) {
		return null;
	}

} // AbstractHeatExchangerElementImpl

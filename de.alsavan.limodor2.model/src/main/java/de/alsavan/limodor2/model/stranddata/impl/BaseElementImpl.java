package de.alsavan.limodor2.model.stranddata.impl;

import de.alsavan.limodor2.masterdata.model.FlowDirection;
import de.alsavan.limodor2.masterdata.model.StrandType;
import de.alsavan.limodor2.model.masterdata.Component;
import de.alsavan.limodor2.model.stranddata.BaseElement;
import de.alsavan.limodor2.model.stranddata.Connection;
import de.alsavan.limodor2.model.stranddata.InElement;
import de.alsavan.limodor2.model.stranddata.OutElement;
import de.alsavan.limodor2.model.stranddata.StrandElement;
import de.alsavan.limodor2.model.stranddata.StranddataPackage;
import de.alsavan.limodor2.model.visitors.BaseElementVisitor;

import java.util.Collection;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Base Element</b></em>'.
 */
public abstract class BaseElementImpl extends EObjectImpl implements BaseElement {
	protected EList<Connection> connections;
	protected static final String DESCRIPTION_EDEFAULT = "";
	protected String description = DESCRIPTION_EDEFAULT;
	protected static final String NUMBER_EDEFAULT = null;
	protected String number = NUMBER_EDEFAULT;
	protected static final double AIRFLOW_EDEFAULT = 0.0;
	protected double airflow = AIRFLOW_EDEFAULT;
	protected static final double PRESSURE_LOSS_EDEFAULT = 0.0;
	protected double pressureLoss = PRESSURE_LOSS_EDEFAULT;
	protected static final double FLOW_SPEED_EDEFAULT = 0.0;
	protected double flowSpeed = FLOW_SPEED_EDEFAULT;
	protected static final int INNER_DIAMETER_EDEFAULT = 0;
	protected int innerDiameter = INNER_DIAMETER_EDEFAULT;

	public BaseElementImpl() {
		super();
		// Every element starts with the free connection slots of its type.
		for (int i = 0; i < slots().length(); i++)
			getConnections().add(new ConnectionImpl());
		((Slots) getConnections()).fresh = slots().length();
	}

	/**
	 * The connection list. Its first adds replace the free slots made by the constructor instead of
	 * appending, so an element loaded from XMI has its saved slots and not twice as many.
	 */
	protected class Slots extends EObjectContainmentEList<Connection> {
		private static final long serialVersionUID = 1L;
		/**
		 * Number of constructor-made slots not replaced yet; they are the last ones.
		 */
		protected int fresh;

		protected Slots() {
			super(Connection.class, BaseElementImpl.this, 0);
		}

		@Override
		public void addUnique(Connection connection) {
			if (fresh > 0)
				setUnique(size - fresh--, connection);
			else
				super.addUnique(connection);
		}

		@Override
		public void clear() {
			fresh = 0;
			super.clear();
		}
	}

	/**
	 * The slot layout of the element type, one letter per connection slot: 'O' out and 'I' in on
	 * the main line, lower case for side slots (T-piece branch, diffuser caps) that a plain walk
	 * does not enter. The letter also gives the slot's flow direction. In and out elements have
	 * the out slot first.
	 */
	protected String slots() {
		return (this instanceof OutElement ? "O" : "") + (this instanceof InElement ? "I" : "");
	}

	/**
	 * The element on the first slot with the given layout letter.
	 */
	protected BaseElement slot(char kind) {
		return getConnections().get(slots().indexOf(kind)).getTo();
	}

	protected void setSlot(char kind, BaseElement element) {
		getConnections().get(slots().indexOf(kind)).setTo(element);
	}

	/**
	 * Calls the visit overload of the concrete element type.
	 */
	protected abstract Object visit(BaseElementVisitor visitor);

	/**
	 * Passes a walk on to the neighbours away from from, in slot order, and returns the first
	 * non-null result. Side slots are left out; coming in from a side slot, only slot 0 follows.
	 */
	protected Object forward(BaseElement from, BaseElementVisitor visitor) {
		String slots = slots();
		int back = from == null ? -1 : getConnectionIndex(from);
		boolean fromSide = back >= 0 && Character.isLowerCase(slots.charAt(back));
		for (int i = 0; i < slots.length(); i++) {
			BaseElement to = getConnections().get(i).getTo();
			if (to == null || i == back || Character.isLowerCase(slots.charAt(i)) || fromSide && i > 0)
				continue;
			Object result = to.accept(this, visitor);
			if (result != null)
				return result;
		}
		return null;
	}

	/**
	 * The inner diameters (else diameters) found in the component's data rows, ascending, or null
	 * when it has none.
	 */
	@SuppressWarnings("unchecked")
	protected static int[] innerDiameters(EObject component) {
		if (component == null)
			return null;
		SortedSet<Integer> diameters = new TreeSet<Integer>();
		for (EReference rows : component.eClass().getEAllContainments()) {
			if (!rows.isMany())
				continue;
			for (EObject row : (List<EObject>) component.eGet(rows)) {
				EStructuralFeature d = row.eClass().getEStructuralFeature("innerDiameter");
				if (d == null)
					d = row.eClass().getEStructuralFeature("diameter");
				if (d != null)
					diameters.add((Integer) row.eGet(d));
			}
		}
		return diameters.isEmpty() ? null : diameters.stream().mapToInt(Integer::intValue).toArray();
	}

	@Override
	protected EClass eStaticClass() {
		return StranddataPackage.Literals.BASE_ELEMENT;
	}

	@Override
	public EList<Connection> getConnections() {
		if (connections == null) {
			connections = new Slots();
		}
		return connections;
	}

	@Override
	public String getDescription() {
		// never null
		return description == null ? "" : description;
	}

	@Override
	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldDescription, description));
	}

	@Override
	public String getNumber() {
		return number;
	}

	@Override
	public void setNumber(String newNumber) {
		String oldNumber = number;
		number = newNumber;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldNumber, number));
	}

	@Override
	public double getAirflow() {
		return airflow;
	}

	@Override
	public void setAirflow(double newAirflow) {
		double oldAirflow = airflow;
		airflow = newAirflow;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldAirflow, airflow));
	}

	@Override
	public double getPressureLoss() {
		return pressureLoss;
	}

	@Override
	public void setPressureLoss(double newPressureLoss) {
		double oldPressureLoss = pressureLoss;
		pressureLoss = newPressureLoss;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldPressureLoss, pressureLoss));
	}

	@Override
	public double getFlowSpeed() {
		return flowSpeed;
	}

	@Override
	public void setFlowSpeed(double newFlowSpeed) {
		double oldFlowSpeed = flowSpeed;
		flowSpeed = newFlowSpeed;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldFlowSpeed, flowSpeed));
	}

	@Override
	public int getInnerDiameter() {
		return innerDiameter;
	}

	@Override
	public void setInnerDiameter(int newInnerDiameter) {
		int oldInnerDiameter = innerDiameter;
		innerDiameter = newInnerDiameter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldInnerDiameter, innerDiameter));
	}

	@Override
	public Object accept(final BaseElement from, final BaseElementVisitor visitor) {
		// A non-null visit result ends the walk and is handed back.
		Object result = visit(visitor);
		return result != null ? result : forward(from, visitor);
	}

	@Override
	public int getConnectionIndex(final BaseElement other) {
		// -1 when no slot leads to other
		for (int i = 0; i < getConnections().size(); i++) {
			if (getConnections().get(i).getTo() == other)
				return i;
		}
		return -1;
	}

	@Override
	public FlowDirection getFlowDirection(final StrandType strandType, final int slot) {
		// The slot layout is the same on both strand types.
		return Character.toUpperCase(slots().charAt(slot)) == 'I' ? FlowDirection.IN : FlowDirection.OUT;
	}

	@Override
	public int[] getAvailableInnerDiameters(final Component reference) {
		// null reference: the element's own component
		return innerDiameters(reference != null ? reference : getComponentReference());
	}

	@Override
	public Component getComponentReference() {
		return this instanceof StrandElement ? ((StrandElement<?>) this).getReference() : null;
	}

	@Override
	public void setComponentReference(final Component reference) {
		eSet(StranddataPackage.Literals.STRAND_ELEMENT__REFERENCE, reference);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				return ((InternalEList<?>)getConnections()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getConnections();
			case 1:
				return getDescription();
			case 2:
				return getNumber();
			case 3:
				return getAirflow();
			case 4:
				return getPressureLoss();
			case 5:
				return getFlowSpeed();
			case 6:
				return getInnerDiameter();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				getConnections().clear();
				getConnections().addAll((Collection<? extends Connection>)newValue);
				return;
			case 1:
				setDescription((String)newValue);
				return;
			case 2:
				setNumber((String)newValue);
				return;
			case 3:
				setAirflow((Double)newValue);
				return;
			case 4:
				setPressureLoss((Double)newValue);
				return;
			case 5:
				setFlowSpeed((Double)newValue);
				return;
			case 6:
				setInnerDiameter((Integer)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				getConnections().clear();
				return;
			case 1:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case 2:
				setNumber(NUMBER_EDEFAULT);
				return;
			case 3:
				setAirflow(AIRFLOW_EDEFAULT);
				return;
			case 4:
				setPressureLoss(PRESSURE_LOSS_EDEFAULT);
				return;
			case 5:
				setFlowSpeed(FLOW_SPEED_EDEFAULT);
				return;
			case 6:
				setInnerDiameter(INNER_DIAMETER_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return connections != null && !connections.isEmpty();
			case 1:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case 2:
				return NUMBER_EDEFAULT == null ? number != null : !NUMBER_EDEFAULT.equals(number);
			case 3:
				return airflow != AIRFLOW_EDEFAULT;
			case 4:
				return pressureLoss != PRESSURE_LOSS_EDEFAULT;
			case 5:
				return flowSpeed != FLOW_SPEED_EDEFAULT;
			case 6:
				return innerDiameter != INNER_DIAMETER_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (description: ");
		result.append(description);
		result.append(", number: ");
		result.append(number);
		result.append(", airflow: ");
		result.append(airflow);
		result.append(", pressureLoss: ");
		result.append(pressureLoss);
		result.append(", flowSpeed: ");
		result.append(flowSpeed);
		result.append(", innerDiameter: ");
		result.append(innerDiameter);
		result.append(')');
		return result.toString();
	}

} // BaseElementImpl

package de.alsavan.limodor2.model.stranddata;

import de.alsavan.limodor2.masterdata.model.FlowDirection;
import de.alsavan.limodor2.masterdata.model.StrandType;
import de.alsavan.limodor2.model.masterdata.Component;
import de.alsavan.limodor2.model.visitors.BaseElementVisitor;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Base Element</b></em>'.
 */
public interface BaseElement extends EObject {
	/**
	 * Returns the value of the '<em><b>Connections</b></em>' containment reference list.
	 * The list contents are of type {@link de.alsavan.limodor2.model.stranddata.Connection}.
	 * @return the value of the '<em>Connections</em>' containment reference list.
	 */
	EList<Connection> getConnections();

	/**
	 * Returns the value of the '<em><b>Description</b></em>' attribute.
	 * @return the value of the '<em>Description</em>' attribute.
	 * @see #setDescription(String)
	 */
	String getDescription();

	/**
	 * Sets the value of the '{@link de.alsavan.limodor2.model.stranddata.BaseElement#getDescription <em>Description</em>}' attribute.
	 * @param value the new value of the '<em>Description</em>' attribute.
	 * @see #getDescription()
	 */
	void setDescription(String value);

	/**
	 * Returns the value of the '<em><b>Number</b></em>' attribute.
	 * @return the value of the '<em>Number</em>' attribute.
	 * @see #setNumber(String)
	 */
	String getNumber();

	/**
	 * Sets the value of the '{@link de.alsavan.limodor2.model.stranddata.BaseElement#getNumber <em>Number</em>}' attribute.
	 * @param value the new value of the '<em>Number</em>' attribute.
	 * @see #getNumber()
	 */
	void setNumber(String value);

	/**
	 * Returns the value of the '<em><b>Airflow</b></em>' attribute.
	 * @return the value of the '<em>Airflow</em>' attribute.
	 * @see #setAirflow(double)
	 */
	double getAirflow();

	/**
	 * Sets the value of the '{@link de.alsavan.limodor2.model.stranddata.BaseElement#getAirflow <em>Airflow</em>}' attribute.
	 * @param value the new value of the '<em>Airflow</em>' attribute.
	 * @see #getAirflow()
	 */
	void setAirflow(double value);

	/**
	 * Returns the value of the '<em><b>Pressure Loss</b></em>' attribute.
	 * @return the value of the '<em>Pressure Loss</em>' attribute.
	 * @see #setPressureLoss(double)
	 */
	double getPressureLoss();

	/**
	 * Sets the value of the '{@link de.alsavan.limodor2.model.stranddata.BaseElement#getPressureLoss <em>Pressure Loss</em>}' attribute.
	 * @param value the new value of the '<em>Pressure Loss</em>' attribute.
	 * @see #getPressureLoss()
	 */
	void setPressureLoss(double value);

	/**
	 * Returns the value of the '<em><b>Flow Speed</b></em>' attribute.
	 * @return the value of the '<em>Flow Speed</em>' attribute.
	 * @see #setFlowSpeed(double)
	 */
	double getFlowSpeed();

	/**
	 * Sets the value of the '{@link de.alsavan.limodor2.model.stranddata.BaseElement#getFlowSpeed <em>Flow Speed</em>}' attribute.
	 * @param value the new value of the '<em>Flow Speed</em>' attribute.
	 * @see #getFlowSpeed()
	 */
	void setFlowSpeed(double value);

	/**
	 * Returns the value of the '<em><b>Inner Diameter</b></em>' attribute.
	 * @return the value of the '<em>Inner Diameter</em>' attribute.
	 * @see #setInnerDiameter(int)
	 */
	int getInnerDiameter();

	/**
	 * Sets the value of the '{@link de.alsavan.limodor2.model.stranddata.BaseElement#getInnerDiameter <em>Inner Diameter</em>}' attribute.
	 * @param value the new value of the '<em>Inner Diameter</em>' attribute.
	 * @see #getInnerDiameter()
	 */
	void setInnerDiameter(int value);

	Object accept(BaseElement from, BaseElementVisitor visitor);

	int getConnectionIndex(BaseElement other);

	FlowDirection getFlowDirection(StrandType strandType, int slot);

	int[] getAvailableInnerDiameters(Component reference);

	Component getComponentReference();

	void setComponentReference(Component reference);

} // BaseElement

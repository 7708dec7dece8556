package de.alsavan.limodor2.model.stranddata;

import de.alsavan.limodor2.model.masterdata.Component;
import de.alsavan.limodor2.model.masterdata.ExternalControl;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Abstract Heat Exchanger Element</b></em>'.
 */
public interface AbstractHeatExchangerElement<T extends Component> extends StrandElement<T> {
	/**
	 * Returns the value of the '<em><b>Controller</b></em>' reference.
	 * @return the value of the '<em>Controller</em>' reference.
	 * @see #setController(ExternalControl)
	 */
	ExternalControl getController();

	/**
	 * Sets the value of the '{@link de.alsavan.limodor2.model.stranddata.AbstractHeatExchangerElement#getController <em>Controller</em>}' reference.
	 * @param value the new value of the '<em>Controller</em>' reference.
	 * @see #getController()
	 */
	void setController(ExternalControl value);

	/**
	 * Returns the value of the '<em><b>Blowers</b></em>' reference list.
	 * The list contents are of type {@link de.alsavan.limodor2.model.stranddata.BlowerElement}.
	 * It is bidirectional and its opposite is '{@link de.alsavan.limodor2.model.stranddata.BlowerElement#getLinkedWith <em>Linked With</em>}'.
	 * @return the value of the '<em>Blowers</em>' reference list.
	 * @see de.alsavan.limodor2.model.stranddata.BlowerElement#getLinkedWith
	 */
	EList<BlowerElement> getBlowers();

	/**
	 * Returns the value of the '<em><b>Inlet Airflow</b></em>' attribute.
	 * @return the value of the '<em>Inlet Airflow</em>' attribute.
	 * @see #setInletAirflow(double)
	 */
	double getInletAirflow();

	/**
	 * Sets the value of the '{@link de.alsavan.limodor2.model.stranddata.AbstractHeatExchangerElement#getInletAirflow <em>Inlet Airflow</em>}' attribute.
	 * @param value the new value of the '<em>Inlet Airflow</em>' attribute.
	 * @see #getInletAirflow()
	 */
	void setInletAirflow(double value);

	/**
	 * Returns the value of the '<em><b>Inlet Flow Speed</b></em>' attribute.
	 * @return the value of the '<em>Inlet Flow Speed</em>' attribute.
	 * @see #setInletFlowSpeed(double)
	 */
	double getInletFlowSpeed();

	/**
	 * Sets the value of the '{@link de.alsavan.limodor2.model.stranddata.AbstractHeatExchangerElement#getInletFlowSpeed <em>Inlet Flow Speed</em>}' attribute.
	 * @param value the new value of the '<em>Inlet Flow Speed</em>' attribute.
	 * @see #getInletFlowSpeed()
	 */
	void setInletFlowSpeed(double value);

	/**
	 * Returns the value of the '<em><b>Inlet Pressure Loss</b></em>' attribute.
	 * @return the value of the '<em>Inlet Pressure Loss</em>' attribute.
	 * @see #setInletPressureLoss(double)
	 */
	double getInletPressureLoss();

	/**
	 * Sets the value of the '{@link de.alsavan.limodor2.model.stranddata.AbstractHeatExchangerElement#getInletPressureLoss <em>Inlet Pressure Loss</em>}' attribute.
	 * @param value the new value of the '<em>Inlet Pressure Loss</em>' attribute.
	 * @see #getInletPressureLoss()
	 */
	void setInletPressureLoss(double value);

	BaseElement getInletIn();

	BaseElement getInletOut();

	BaseElement getOutletIn();

	BaseElement getOutletOut();

} // AbstractHeatExchangerElement

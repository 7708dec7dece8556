package de.alsavan.limodor2.model.masterdata;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Characteristic Curve</b></em>'.
 */
public interface CharacteristicCurve extends EObject {
	/**
	 * Returns the value of the '<em><b>Airflow</b></em>' attribute.
	 * @return the value of the '<em>Airflow</em>' attribute.
	 * @see #setAirflow(double)
	 */
	double getAirflow();

	/**
	 * Sets the value of the '{@link de.alsavan.limodor2.model.masterdata.CharacteristicCurve#getAirflow <em>Airflow</em>}' attribute.
	 * @param value the new value of the '<em>Airflow</em>' attribute.
	 * @see #getAirflow()
	 */
	void setAirflow(double value);

	/**
	 * Returns the value of the '<em><b>Pressure</b></em>' attribute.
	 * @return the value of the '<em>Pressure</em>' attribute.
	 * @see #setPressure(double)
	 */
	double getPressure();

	/**
	 * Sets the value of the '{@link de.alsavan.limodor2.model.masterdata.CharacteristicCurve#getPressure <em>Pressure</em>}' attribute.
	 * @param value the new value of the '<em>Pressure</em>' attribute.
	 * @see #getPressure()
	 */
	void setPressure(double value);

} // CharacteristicCurve

package de.alsavan.limodor2.model.masterdata;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Operating Mode</b></em>'.
 */
public interface OperatingMode extends EObject {
	/**
	 * Returns the value of the '<em><b>Air Flow</b></em>' attribute.
	 * @return the value of the '<em>Air Flow</em>' attribute.
	 * @see #setAirFlow(int)
	 */
	int getAirFlow();

	/**
	 * Sets the value of the '{@link de.alsavan.limodor2.model.masterdata.OperatingMode#getAirFlow <em>Air Flow</em>}' attribute.
	 * @param value the new value of the '<em>Air Flow</em>' attribute.
	 * @see #getAirFlow()
	 */
	void setAirFlow(int value);

	/**
	 * Returns the value of the '<em><b>Noise</b></em>' attribute.
	 * @return the value of the '<em>Noise</em>' attribute.
	 * @see #setNoise(int)
	 */
	int getNoise();

	/**
	 * Sets the value of the '{@link de.alsavan.limodor2.model.masterdata.OperatingMode#getNoise <em>Noise</em>}' attribute.
	 * @param value the new value of the '<em>Noise</em>' attribute.
	 * @see #getNoise()
	 */
	void setNoise(int value);

	/**
	 * Returns the value of the '<em><b>Power Input</b></em>' attribute.
	 * @return the value of the '<em>Power Input</em>' attribute.
	 * @see #setPowerInput(int)
	 */
	int getPowerInput();

	/**
	 * Sets the value of the '{@link de.alsavan.limodor2.model.masterdata.OperatingMode#getPowerInput <em>Power Input</em>}' attribute.
	 * @param value the new value of the '<em>Power Input</em>' attribute.
	 * @see #getPowerInput()
	 */
	void setPowerInput(int value);

} // OperatingMode

package de.alsavan.limodor2.model.stranddata;

import de.alsavan.limodor2.model.masterdata.Tubing;

/**
 * A representation of the model object '<em><b>Abstract Tubing Element</b></em>'.
 */
public interface AbstractTubingElement extends StrandElement<Tubing>, InOutElement {
	/**
	 * Returns the value of the '<em><b>Displayed Length</b></em>' attribute.
	 * @return the value of the '<em>Displayed Length</em>' attribute.
	 * @see #setDisplayedLength(int)
	 */
	int getDisplayedLength();

	/**
	 * Sets the value of the '{@link de.alsavan.limodor2.model.stranddata.AbstractTubingElement#getDisplayedLength <em>Displayed Length</em>}' attribute.
	 * @param value the new value of the '<em>Displayed Length</em>' attribute.
	 * @see #getDisplayedLength()
	 */
	void setDisplayedLength(int value);

	/**
	 * Returns the value of the '<em><b>Length</b></em>' attribute.
	 * @return the value of the '<em>Length</em>' attribute.
	 * @see #setLength(double)
	 */
	double getLength();

	/**
	 * Sets the value of the '{@link de.alsavan.limodor2.model.stranddata.AbstractTubingElement#getLength <em>Length</em>}' attribute.
	 * @param value the new value of the '<em>Length</em>' attribute.
	 * @see #getLength()
	 */
	void setLength(double value);

	/**
	 * Returns the value of the '<em><b>Fixed Diameter</b></em>' attribute.
	 * @return the value of the '<em>Fixed Diameter</em>' attribute.
	 * @see #setFixedDiameter(boolean)
	 */
	boolean isFixedDiameter();

	/**
	 * Sets the value of the '{@link de.alsavan.limodor2.model.stranddata.AbstractTubingElement#isFixedDiameter <em>Fixed Diameter</em>}' attribute.
	 * @param value the new value of the '<em>Fixed Diameter</em>' attribute.
	 * @see #isFixedDiameter()
	 */
	void setFixedDiameter(boolean value);

} // AbstractTubingElement

package de.alsavan.limodor2.model.masterdata;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>DPZ Data</b></em>'.
 */
public interface DPZData extends EObject {
	/**
	 * Returns the value of the '<em><b>Diameter</b></em>' attribute.
	 * @return the value of the '<em>Diameter</em>' attribute.
	 * @see #setDiameter(int)
	 */
	int getDiameter();

	/**
	 * Sets the value of the '{@link de.alsavan.limodor2.model.masterdata.DPZData#getDiameter <em>Diameter</em>}' attribute.
	 * @param value the new value of the '<em>Diameter</em>' attribute.
	 * @see #getDiameter()
	 */
	void setDiameter(int value);

	/**
	 * Returns the value of the '<em><b>Pins</b></em>' attribute.
	 * @return the value of the '<em>Pins</em>' attribute.
	 * @see #setPins(int)
	 */
	int getPins();

	/**
	 * Sets the value of the '{@link de.alsavan.limodor2.model.masterdata.DPZData#getPins <em>Pins</em>}' attribute.
	 * @param value the new value of the '<em>Pins</em>' attribute.
	 * @see #getPins()
	 */
	void setPins(int value);

	/**
	 * Returns the value of the '<em><b>Zeta</b></em>' attribute.
	 * @return the value of the '<em>Zeta</em>' attribute.
	 * @see #setZeta(double)
	 */
	double getZeta();

	/**
	 * Sets the value of the '{@link de.alsavan.limodor2.model.masterdata.DPZData#getZeta <em>Zeta</em>}' attribute.
	 * @param value the new value of the '<em>Zeta</em>' attribute.
	 * @see #getZeta()
	 */
	void setZeta(double value);

} // DPZData

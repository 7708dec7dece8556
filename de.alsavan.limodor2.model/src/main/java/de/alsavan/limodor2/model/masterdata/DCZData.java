package de.alsavan.limodor2.model.masterdata;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>DCZ Data</b></em>'.
 */
public interface DCZData extends EObject {
	/**
	 * Returns the value of the '<em><b>Diameter</b></em>' attribute.
	 * @return the value of the '<em>Diameter</em>' attribute.
	 * @see #setDiameter(int)
	 */
	int getDiameter();

	/**
	 * Sets the value of the '{@link de.alsavan.limodor2.model.masterdata.DCZData#getDiameter <em>Diameter</em>}' attribute.
	 * @param value the new value of the '<em>Diameter</em>' attribute.
	 * @see #getDiameter()
	 */
	void setDiameter(int value);

	/**
	 * Returns the value of the '<em><b>Capacity</b></em>' attribute.
	 * @return the value of the '<em>Capacity</em>' attribute.
	 * @see #setCapacity(double)
	 */
	double getCapacity();

	/**
	 * Sets the value of the '{@link de.alsavan.limodor2.model.masterdata.DCZData#getCapacity <em>Capacity</em>}' attribute.
	 * @param value the new value of the '<em>Capacity</em>' attribute.
	 * @see #getCapacity()
	 */
	void setCapacity(double value);

	/**
	 * Returns the value of the '<em><b>Zeta</b></em>' attribute.
	 * @return the value of the '<em>Zeta</em>' attribute.
	 * @see #setZeta(double)
	 */
	double getZeta();

	/**
	 * Sets the value of the '{@link de.alsavan.limodor2.model.masterdata.DCZData#getZeta <em>Zeta</em>}' attribute.
	 * @param value the new value of the '<em>Zeta</em>' attribute.
	 * @see #getZeta()
	 */
	void setZeta(double value);

} // DCZData

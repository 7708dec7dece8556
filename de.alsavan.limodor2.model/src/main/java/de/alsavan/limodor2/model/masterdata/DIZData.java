package de.alsavan.limodor2.model.masterdata;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>DIZ Data</b></em>'.
 */
public interface DIZData extends EObject {
	/**
	 * Returns the value of the '<em><b>Diameter</b></em>' attribute.
	 * @return the value of the '<em>Diameter</em>' attribute.
	 * @see #setDiameter(int)
	 */
	int getDiameter();

	/**
	 * Sets the value of the '{@link de.alsavan.limodor2.model.masterdata.DIZData#getDiameter <em>Diameter</em>}' attribute.
	 * @param value the new value of the '<em>Diameter</em>' attribute.
	 * @see #getDiameter()
	 */
	void setDiameter(int value);

	/**
	 * Returns the value of the '<em><b>Inner Diameter</b></em>' attribute.
	 * @return the value of the '<em>Inner Diameter</em>' attribute.
	 * @see #setInnerDiameter(int)
	 */
	int getInnerDiameter();

	/**
	 * Sets the value of the '{@link de.alsavan.limodor2.model.masterdata.DIZData#getInnerDiameter <em>Inner Diameter</em>}' attribute.
	 * @param value the new value of the '<em>Inner Diameter</em>' attribute.
	 * @see #getInnerDiameter()
	 */
	void setInnerDiameter(int value);

	/**
	 * Returns the value of the '<em><b>Zeta</b></em>' attribute.
	 * @return the value of the '<em>Zeta</em>' attribute.
	 * @see #setZeta(double)
	 */
	double getZeta();

	/**
	 * Sets the value of the '{@link de.alsavan.limodor2.model.masterdata.DIZData#getZeta <em>Zeta</em>}' attribute.
	 * @param value the new value of the '<em>Zeta</em>' attribute.
	 * @see #getZeta()
	 */
	void setZeta(double value);

} // DIZData

package de.alsavan.limodor2.model.masterdata;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Tube Data</b></em>'.
 */
public interface TubeData extends EObject {
	/**
	 * Returns the value of the '<em><b>Diameter</b></em>' attribute.
	 * @return the value of the '<em>Diameter</em>' attribute.
	 * @see #setDiameter(int)
	 */
	int getDiameter();

	/**
	 * Sets the value of the '{@link de.alsavan.limodor2.model.masterdata.TubeData#getDiameter <em>Diameter</em>}' attribute.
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
	 * Sets the value of the '{@link de.alsavan.limodor2.model.masterdata.TubeData#getInnerDiameter <em>Inner Diameter</em>}' attribute.
	 * @param value the new value of the '<em>Inner Diameter</em>' attribute.
	 * @see #getInnerDiameter()
	 */
	void setInnerDiameter(int value);

	/**
	 * Returns the value of the '<em><b>Roughness</b></em>' attribute.
	 * @return the value of the '<em>Roughness</em>' attribute.
	 * @see #setRoughness(double)
	 */
	double getRoughness();

	/**
	 * Sets the value of the '{@link de.alsavan.limodor2.model.masterdata.TubeData#getRoughness <em>Roughness</em>}' attribute.
	 * @param value the new value of the '<em>Roughness</em>' attribute.
	 * @see #getRoughness()
	 */
	void setRoughness(double value);

} // TubeData

package de.alsavan.limodor2.model.masterdata;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>TPiece Common Data</b></em>'.
 */
public interface TPieceCommonData extends EObject {
	/**
	 * Returns the value of the '<em><b>Diameter</b></em>' attribute.
	 * @return the value of the '<em>Diameter</em>' attribute.
	 * @see #setDiameter(int)
	 */
	int getDiameter();

	/**
	 * Sets the value of the '{@link de.alsavan.limodor2.model.masterdata.TPieceCommonData#getDiameter <em>Diameter</em>}' attribute.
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
	 * Sets the value of the '{@link de.alsavan.limodor2.model.masterdata.TPieceCommonData#getInnerDiameter <em>Inner Diameter</em>}' attribute.
	 * @param value the new value of the '<em>Inner Diameter</em>' attribute.
	 * @see #getInnerDiameter()
	 */
	void setInnerDiameter(int value);

	/**
	 * Returns the value of the '<em><b>Inflow Diameter</b></em>' attribute.
	 * @return the value of the '<em>Inflow Diameter</em>' attribute.
	 * @see #setInflowDiameter(int)
	 */
	int getInflowDiameter();

	/**
	 * Sets the value of the '{@link de.alsavan.limodor2.model.masterdata.TPieceCommonData#getInflowDiameter <em>Inflow Diameter</em>}' attribute.
	 * @param value the new value of the '<em>Inflow Diameter</em>' attribute.
	 * @see #getInflowDiameter()
	 */
	void setInflowDiameter(int value);

	/**
	 * Returns the value of the '<em><b>Inflow Inner Diameter</b></em>' attribute.
	 * @return the value of the '<em>Inflow Inner Diameter</em>' attribute.
	 * @see #setInflowInnerDiameter(int)
	 */
	int getInflowInnerDiameter();

	/**
	 * Sets the value of the '{@link de.alsavan.limodor2.model.masterdata.TPieceCommonData#getInflowInnerDiameter <em>Inflow Inner Diameter</em>}' attribute.
	 * @param value the new value of the '<em>Inflow Inner Diameter</em>' attribute.
	 * @see #getInflowInnerDiameter()
	 */
	void setInflowInnerDiameter(int value);

} // TPieceCommonData

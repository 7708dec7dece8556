package de.alsavan.limodor2.model.masterdata;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>TPiece</b></em>'.
 */
public interface TPiece extends BuiltInPart {
	/**
	 * Returns the value of the '<em><b>Diameter Visible</b></em>' attribute.
	 * @return the value of the '<em>Diameter Visible</em>' attribute.
	 * @see #setDiameterVisible(boolean)
	 */
	boolean isDiameterVisible();

	/**
	 * Sets the value of the '{@link de.alsavan.limodor2.model.masterdata.TPiece#isDiameterVisible <em>Diameter Visible</em>}' attribute.
	 * @param value the new value of the '<em>Diameter Visible</em>' attribute.
	 * @see #isDiameterVisible()
	 */
	void setDiameterVisible(boolean value);

	/**
	 * Returns the value of the '<em><b>Inner Diameter Visible</b></em>' attribute.
	 * @return the value of the '<em>Inner Diameter Visible</em>' attribute.
	 * @see #setInnerDiameterVisible(boolean)
	 */
	boolean isInnerDiameterVisible();

	/**
	 * Sets the value of the '{@link de.alsavan.limodor2.model.masterdata.TPiece#isInnerDiameterVisible <em>Inner Diameter Visible</em>}' attribute.
	 * @param value the new value of the '<em>Inner Diameter Visible</em>' attribute.
	 * @see #isInnerDiameterVisible()
	 */
	void setInnerDiameterVisible(boolean value);

	/**
	 * Returns the value of the '<em><b>Inflow Diameter Visible</b></em>' attribute.
	 * @return the value of the '<em>Inflow Diameter Visible</em>' attribute.
	 * @see #setInflowDiameterVisible(boolean)
	 */
	boolean isInflowDiameterVisible();

	/**
	 * Sets the value of the '{@link de.alsavan.limodor2.model.masterdata.TPiece#isInflowDiameterVisible <em>Inflow Diameter Visible</em>}' attribute.
	 * @param value the new value of the '<em>Inflow Diameter Visible</em>' attribute.
	 * @see #isInflowDiameterVisible()
	 */
	void setInflowDiameterVisible(boolean value);

	/**
	 * Returns the value of the '<em><b>Inflow Inner Diameter Visible</b></em>' attribute.
	 * @return the value of the '<em>Inflow Inner Diameter Visible</em>' attribute.
	 * @see #setInflowInnerDiameterVisible(boolean)
	 */
	boolean isInflowInnerDiameterVisible();

	/**
	 * Sets the value of the '{@link de.alsavan.limodor2.model.masterdata.TPiece#isInflowInnerDiameterVisible <em>Inflow Inner Diameter Visible</em>}' attribute.
	 * @param value the new value of the '<em>Inflow Inner Diameter Visible</em>' attribute.
	 * @see #isInflowInnerDiameterVisible()
	 */
	void setInflowInnerDiameterVisible(boolean value);

	/**
	 * Returns the value of the '<em><b>Data</b></em>' containment reference list.
	 * The list contents are of type {@link de.alsavan.limodor2.model.masterdata.TPieceCommonData}.
	 * @return the value of the '<em>Data</em>' containment reference list.
	 */
	EList<TPieceCommonData> getData();

	/**
	 * Returns the value of the '<em><b>Inflow Data</b></em>' containment reference list.
	 * The list contents are of type {@link de.alsavan.limodor2.model.masterdata.TPieceData}.
	 * @return the value of the '<em>Inflow Data</em>' containment reference list.
	 */
	EList<TPieceData> getInflowData();

} // TPiece

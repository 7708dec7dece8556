package de.alsavan.limodor2.model.masterdata;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>TPiece Data</b></em>'.
 */
public interface TPieceData extends EObject {
	/**
	 * Returns the value of the '<em><b>Flow In</b></em>' attribute.
	 * @return the value of the '<em>Flow In</em>' attribute.
	 * @see #setFlowIn(double)
	 */
	double getFlowIn();

	/**
	 * Sets the value of the '{@link de.alsavan.limodor2.model.masterdata.TPieceData#getFlowIn <em>Flow In</em>}' attribute.
	 * @param value the new value of the '<em>Flow In</em>' attribute.
	 * @see #getFlowIn()
	 */
	void setFlowIn(double value);

	/**
	 * Returns the value of the '<em><b>Flow Through</b></em>' attribute.
	 * @return the value of the '<em>Flow Through</em>' attribute.
	 * @see #setFlowThrough(double)
	 */
	double getFlowThrough();

	/**
	 * Sets the value of the '{@link de.alsavan.limodor2.model.masterdata.TPieceData#getFlowThrough <em>Flow Through</em>}' attribute.
	 * @param value the new value of the '<em>Flow Through</em>' attribute.
	 * @see #getFlowThrough()
	 */
	void setFlowThrough(double value);

	/**
	 * Returns the value of the '<em><b>Relative V1V2</b></em>' attribute.
	 * @return the value of the '<em>Relative V1V2</em>' attribute.
	 * @see #setRelativeV1V2(double)
	 */
	double getRelativeV1V2();

	/**
	 * Sets the value of the '{@link de.alsavan.limodor2.model.masterdata.TPieceData#getRelativeV1V2 <em>Relative V1V2</em>}' attribute.
	 * @param value the new value of the '<em>Relative V1V2</em>' attribute.
	 * @see #getRelativeV1V2()
	 */
	void setRelativeV1V2(double value);

} // TPieceData

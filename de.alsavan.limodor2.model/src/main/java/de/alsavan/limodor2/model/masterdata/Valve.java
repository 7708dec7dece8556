package de.alsavan.limodor2.model.masterdata;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Valve</b></em>'.
 */
public interface Valve extends BuiltInPart {
	/**
	 * Returns the value of the '<em><b>DVisible</b></em>' attribute.
	 * @return the value of the '<em>DVisible</em>' attribute.
	 * @see #setDVisible(boolean)
	 */
	boolean isDVisible();

	/**
	 * Sets the value of the '{@link de.alsavan.limodor2.model.masterdata.Valve#isDVisible <em>DVisible</em>}' attribute.
	 * @param value the new value of the '<em>DVisible</em>' attribute.
	 * @see #isDVisible()
	 */
	void setDVisible(boolean value);

	/**
	 * Returns the value of the '<em><b>IVisible</b></em>' attribute.
	 * @return the value of the '<em>IVisible</em>' attribute.
	 * @see #setIVisible(boolean)
	 */
	boolean isIVisible();

	/**
	 * Sets the value of the '{@link de.alsavan.limodor2.model.masterdata.Valve#isIVisible <em>IVisible</em>}' attribute.
	 * @param value the new value of the '<em>IVisible</em>' attribute.
	 * @see #isIVisible()
	 */
	void setIVisible(boolean value);

	/**
	 * Returns the value of the '<em><b>Data</b></em>' containment reference list.
	 * The list contents are of type {@link de.alsavan.limodor2.model.masterdata.DIData}.
	 * @return the value of the '<em>Data</em>' containment reference list.
	 */
	EList<DIData> getData();

	/**
	 * Returns the value of the '<em><b>Min Curve</b></em>' containment reference list.
	 * The list contents are of type {@link de.alsavan.limodor2.model.masterdata.CharacteristicCurve}.
	 * @return the value of the '<em>Min Curve</em>' containment reference list.
	 */
	EList<CharacteristicCurve> getMinCurve();

	/**
	 * Returns the value of the '<em><b>Max Curve</b></em>' containment reference list.
	 * The list contents are of type {@link de.alsavan.limodor2.model.masterdata.CharacteristicCurve}.
	 * @return the value of the '<em>Max Curve</em>' containment reference list.
	 */
	EList<CharacteristicCurve> getMaxCurve();

} // Valve

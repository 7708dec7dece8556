package de.alsavan.limodor2.model.stranddata;

import de.alsavan.limodor2.model.masterdata.BuiltInPart;

/**
 * A representation of the model object '<em><b>Adapter Element</b></em>'.
 */
public interface AdapterElement extends BuiltInPartElement<BuiltInPart>, InOutElement {
	/**
	 * Returns the value of the '<em><b>Implicit</b></em>' attribute.
	 * @return the value of the '<em>Implicit</em>' attribute.
	 * @see #setImplicit(boolean)
	 */
	boolean isImplicit();

	/**
	 * Sets the value of the '{@link de.alsavan.limodor2.model.stranddata.AdapterElement#isImplicit <em>Implicit</em>}' attribute.
	 * @param value the new value of the '<em>Implicit</em>' attribute.
	 * @see #isImplicit()
	 */
	void setImplicit(boolean value);

	/**
	 * Returns the value of the '<em><b>Inner Diameter Out</b></em>' attribute.
	 * @return the value of the '<em>Inner Diameter Out</em>' attribute.
	 * @see #setInnerDiameterOut(int)
	 */
	int getInnerDiameterOut();

	/**
	 * Sets the value of the '{@link de.alsavan.limodor2.model.stranddata.AdapterElement#getInnerDiameterOut <em>Inner Diameter Out</em>}' attribute.
	 * @param value the new value of the '<em>Inner Diameter Out</em>' attribute.
	 * @see #getInnerDiameterOut()
	 */
	void setInnerDiameterOut(int value);

} // AdapterElement

package de.alsavan.limodor2.model.stranddata;

import de.alsavan.limodor2.model.masterdata.FanConnection;

/**
 * A representation of the model object '<em><b>Fan Connection Element</b></em>'.
 */
public interface FanConnectionElement extends BuiltInPartElement<FanConnection>, InOutElement, FlippableElement, DisplayableAsStraightElement {
	/**
	 * Returns the value of the '<em><b>Inner Diameter Out</b></em>' attribute.
	 * @return the value of the '<em>Inner Diameter Out</em>' attribute.
	 * @see #setInnerDiameterOut(int)
	 */
	int getInnerDiameterOut();

	/**
	 * Sets the value of the '{@link de.alsavan.limodor2.model.stranddata.FanConnectionElement#getInnerDiameterOut <em>Inner Diameter Out</em>}' attribute.
	 * @param value the new value of the '<em>Inner Diameter Out</em>' attribute.
	 * @see #getInnerDiameterOut()
	 */
	void setInnerDiameterOut(int value);

} // FanConnectionElement

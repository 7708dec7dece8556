package de.alsavan.limodor2.model.stranddata;

import de.alsavan.limodor2.model.masterdata.Blower;

/**
 * A representation of the model object '<em><b>Blower Element</b></em>'.
 */
public interface BlowerElement extends FanElement<Blower>, InElement, OutElement, HasSupplies {
	/**
	 * Returns the value of the '<em><b>Linked With</b></em>' reference.
	 * It is bidirectional and its opposite is '{@link de.alsavan.limodor2.model.stranddata.AbstractHeatExchangerElement#getBlowers <em>Blowers</em>}'.
	 * @return the value of the '<em>Linked With</em>' reference.
	 * @see #setLinkedWith(AbstractHeatExchangerElement)
	 * @see de.alsavan.limodor2.model.stranddata.AbstractHeatExchangerElement#getBlowers
	 */
	AbstractHeatExchangerElement<?> getLinkedWith();

	/**
	 * Sets the value of the '{@link de.alsavan.limodor2.model.stranddata.BlowerElement#getLinkedWith <em>Linked With</em>}' reference.
	 * @param value the new value of the '<em>Linked With</em>' reference.
	 * @see #getLinkedWith()
	 */
	void setLinkedWith(AbstractHeatExchangerElement<?> value);

} // BlowerElement

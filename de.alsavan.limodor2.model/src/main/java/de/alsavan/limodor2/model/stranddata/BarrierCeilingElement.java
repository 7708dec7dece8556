package de.alsavan.limodor2.model.stranddata;

import de.alsavan.limodor2.model.masterdata.FireProtectionElement;

/**
 * A representation of the model object '<em><b>Barrier Ceiling Element</b></em>'.
 */
public interface BarrierCeilingElement extends StrandElement<FireProtectionElement>, InOutElement {
	/**
	 * Returns the value of the '<em><b>Floor</b></em>' attribute.
	 * @return the value of the '<em>Floor</em>' attribute.
	 * @see #setFloor(int)
	 */
	int getFloor();

	/**
	 * Sets the value of the '{@link de.alsavan.limodor2.model.stranddata.BarrierCeilingElement#getFloor <em>Floor</em>}' attribute.
	 * @param value the new value of the '<em>Floor</em>' attribute.
	 * @see #getFloor()
	 */
	void setFloor(int value);

} // BarrierCeilingElement

package de.alsavan.limodor2.model.stranddata;

import de.alsavan.limodor2.model.masterdata.Component;

/**
 * A representation of the model object '<em><b>Strand Element</b></em>'.
 */
public interface StrandElement<T extends Component> extends BaseElement {
	/**
	 * Returns the value of the '<em><b>Reference</b></em>' reference.
	 * @return the value of the '<em>Reference</em>' reference.
	 * @see #setReference(Component)
	 */
	T getReference();

	/**
	 * Sets the value of the '{@link de.alsavan.limodor2.model.stranddata.StrandElement#getReference <em>Reference</em>}' reference.
	 * @param value the new value of the '<em>Reference</em>' reference.
	 * @see #getReference()
	 */
	void setReference(T value);

	/**
	 * Returns the value of the '<em><b>Planned Air Flow</b></em>' attribute.
	 * @return the value of the '<em>Planned Air Flow</em>' attribute.
	 * @see #setPlannedAirFlow(double)
	 */
	double getPlannedAirFlow();

	/**
	 * Sets the value of the '{@link de.alsavan.limodor2.model.stranddata.StrandElement#getPlannedAirFlow <em>Planned Air Flow</em>}' attribute.
	 * @param value the new value of the '<em>Planned Air Flow</em>' attribute.
	 * @see #getPlannedAirFlow()
	 */
	void setPlannedAirFlow(double value);

	/**
	 * Returns the value of the '<em><b>Amount</b></em>' attribute.
	 * @return the value of the '<em>Amount</em>' attribute.
	 * @see #setAmount(int)
	 */
	int getAmount();

	/**
	 * Sets the value of the '{@link de.alsavan.limodor2.model.stranddata.StrandElement#getAmount <em>Amount</em>}' attribute.
	 * @param value the new value of the '<em>Amount</em>' attribute.
	 * @see #getAmount()
	 */
	void setAmount(int value);

} // StrandElement

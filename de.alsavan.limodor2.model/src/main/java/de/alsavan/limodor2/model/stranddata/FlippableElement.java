package de.alsavan.limodor2.model.stranddata;

/**
 * A representation of the model object '<em><b>Flippable Element</b></em>'.
 */
public interface FlippableElement extends BaseElement {
	/**
	 * Returns the value of the '<em><b>Flipped</b></em>' attribute.
	 * @return the value of the '<em>Flipped</em>' attribute.
	 * @see #setFlipped(boolean)
	 */
	boolean isFlipped();

	/**
	 * Sets the value of the '{@link de.alsavan.limodor2.model.stranddata.FlippableElement#isFlipped <em>Flipped</em>}' attribute.
	 * @param value the new value of the '<em>Flipped</em>' attribute.
	 * @see #isFlipped()
	 */
	void setFlipped(boolean value);

} // FlippableElement

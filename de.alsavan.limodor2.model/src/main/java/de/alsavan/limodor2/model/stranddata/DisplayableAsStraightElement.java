package de.alsavan.limodor2.model.stranddata;

/**
 * A representation of the model object '<em><b>Displayable As Straight Element</b></em>'.
 */
public interface DisplayableAsStraightElement extends BaseElement {
	/**
	 * Returns the value of the '<em><b>Displayed Straight</b></em>' attribute.
	 * @return the value of the '<em>Displayed Straight</em>' attribute.
	 * @see #setDisplayedStraight(boolean)
	 */
	boolean isDisplayedStraight();

	/**
	 * Sets the value of the '{@link de.alsavan.limodor2.model.stranddata.DisplayableAsStraightElement#isDisplayedStraight <em>Displayed Straight</em>}' attribute.
	 * @param value the new value of the '<em>Displayed Straight</em>' attribute.
	 * @see #isDisplayedStraight()
	 */
	void setDisplayedStraight(boolean value);

} // DisplayableAsStraightElement

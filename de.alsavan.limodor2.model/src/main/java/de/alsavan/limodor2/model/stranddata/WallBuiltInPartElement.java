package de.alsavan.limodor2.model.stranddata;

import de.alsavan.limodor2.model.masterdata.WallBuiltInPart;

/**
 * A representation of the model object '<em><b>Wall Built In Part Element</b></em>'.
 */
public interface WallBuiltInPartElement extends StrandElement<WallBuiltInPart> {
	/**
	 * Returns the value of the '<em><b>Blow Out</b></em>' containment reference.
	 * @return the value of the '<em>Blow Out</em>' containment reference.
	 * @see #setBlowOut(BlowOutElement)
	 */
	BlowOutElement getBlowOut();

	/**
	 * Sets the value of the '{@link de.alsavan.limodor2.model.stranddata.WallBuiltInPartElement#getBlowOut <em>Blow Out</em>}' containment reference.
	 * @param value the new value of the '<em>Blow Out</em>' containment reference.
	 * @see #getBlowOut()
	 */
	void setBlowOut(BlowOutElement value);

} // WallBuiltInPartElement

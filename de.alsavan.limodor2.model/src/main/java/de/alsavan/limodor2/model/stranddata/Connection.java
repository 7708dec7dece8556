package de.alsavan.limodor2.model.stranddata;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Connection</b></em>'.
 */
public interface Connection extends EObject {
	/**
	 * Returns the value of the '<em><b>To</b></em>' reference.
	 * @return the value of the '<em>To</em>' reference.
	 * @see #setTo(BaseElement)
	 */
	BaseElement getTo();

	/**
	 * Sets the value of the '{@link de.alsavan.limodor2.model.stranddata.Connection#getTo <em>To</em>}' reference.
	 * @param value the new value of the '<em>To</em>' reference.
	 * @see #getTo()
	 */
	void setTo(BaseElement value);

} // Connection

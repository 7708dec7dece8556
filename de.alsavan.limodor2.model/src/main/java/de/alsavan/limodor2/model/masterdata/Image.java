package de.alsavan.limodor2.model.masterdata;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Image</b></em>'.
 */
public interface Image extends EObject {
	/**
	 * Returns the value of the '<em><b>Hash</b></em>' attribute.
	 * @return the value of the '<em>Hash</em>' attribute.
	 * @see #setHash(String)
	 */
	String getHash();

	/**
	 * Sets the value of the '{@link de.alsavan.limodor2.model.masterdata.Image#getHash <em>Hash</em>}' attribute.
	 * @param value the new value of the '<em>Hash</em>' attribute.
	 * @see #getHash()
	 */
	void setHash(String value);

	/**
	 * Returns the value of the '<em><b>Description</b></em>' attribute.
	 * @return the value of the '<em>Description</em>' attribute.
	 * @see #setDescription(String)
	 */
	String getDescription();

	/**
	 * Sets the value of the '{@link de.alsavan.limodor2.model.masterdata.Image#getDescription <em>Description</em>}' attribute.
	 * @param value the new value of the '<em>Description</em>' attribute.
	 * @see #getDescription()
	 */
	void setDescription(String value);

} // Image

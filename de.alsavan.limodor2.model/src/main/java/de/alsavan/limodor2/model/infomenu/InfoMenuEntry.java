package de.alsavan.limodor2.model.infomenu;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Entry</b></em>'.
 */
public interface InfoMenuEntry extends EObject {
	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute.
	 * @return the value of the '<em>Name</em>' attribute.
	 * @see #setName(String)
	 */
	String getName();

	/**
	 * Sets the value of the '{@link de.alsavan.limodor2.model.infomenu.InfoMenuEntry#getName <em>Name</em>}' attribute.
	 * @param value the new value of the '<em>Name</em>' attribute.
	 * @see #getName()
	 */
	void setName(String value);

	/**
	 * Returns the value of the '<em><b>Action</b></em>' attribute.
	 * @return the value of the '<em>Action</em>' attribute.
	 * @see #setAction(String)
	 */
	String getAction();

	/**
	 * Sets the value of the '{@link de.alsavan.limodor2.model.infomenu.InfoMenuEntry#getAction <em>Action</em>}' attribute.
	 * @param value the new value of the '<em>Action</em>' attribute.
	 * @see #getAction()
	 */
	void setAction(String value);

	/**
	 * Returns the value of the '<em><b>Type</b></em>' attribute.
	 * The literals are from the enumeration {@link de.alsavan.limodor2.model.infomenu.ActionType}.
	 * @return the value of the '<em>Type</em>' attribute.
	 * @see de.alsavan.limodor2.model.infomenu.ActionType
	 * @see #setType(ActionType)
	 */
	ActionType getType();

	/**
	 * Sets the value of the '{@link de.alsavan.limodor2.model.infomenu.InfoMenuEntry#getType <em>Type</em>}' attribute.
	 * @param value the new value of the '<em>Type</em>' attribute.
	 * @see de.alsavan.limodor2.model.infomenu.ActionType
	 * @see #getType()
	 */
	void setType(ActionType value);

} // InfoMenuEntry

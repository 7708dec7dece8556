package de.alsavan.limodor2.model.masterdata;

import java.util.UUID;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>ID Mapping</b></em>'.
 */
public interface IDMapping extends EObject {
	/**
	 * Returns the value of the '<em><b>Old Id</b></em>' attribute.
	 * @return the value of the '<em>Old Id</em>' attribute.
	 * @see #setOldId(int)
	 */
	int getOldId();

	/**
	 * Sets the value of the '{@link de.alsavan.limodor2.model.masterdata.IDMapping#getOldId <em>Old Id</em>}' attribute.
	 * @param value the new value of the '<em>Old Id</em>' attribute.
	 * @see #getOldId()
	 */
	void setOldId(int value);

	/**
	 * Returns the value of the '<em><b>New Id</b></em>' attribute.
	 * @return the value of the '<em>New Id</em>' attribute.
	 * @see #setNewId(UUID)
	 */
	UUID getNewId();

	/**
	 * Sets the value of the '{@link de.alsavan.limodor2.model.masterdata.IDMapping#getNewId <em>New Id</em>}' attribute.
	 * @param value the new value of the '<em>New Id</em>' attribute.
	 * @see #getNewId()
	 */
	void setNewId(UUID value);

} // IDMapping

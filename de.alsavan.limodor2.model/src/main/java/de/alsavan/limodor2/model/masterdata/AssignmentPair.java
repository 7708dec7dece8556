package de.alsavan.limodor2.model.masterdata;

import java.util.UUID;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Assignment Pair</b></em>'.
 */
public interface AssignmentPair extends EObject {
	/**
	 * Returns the value of the '<em><b>Component Id</b></em>' attribute.
	 * @return the value of the '<em>Component Id</em>' attribute.
	 * @see #setComponentId(UUID)
	 */
	UUID getComponentId();

	/**
	 * Sets the value of the '{@link de.alsavan.limodor2.model.masterdata.AssignmentPair#getComponentId <em>Component Id</em>}' attribute.
	 * @param value the new value of the '<em>Component Id</em>' attribute.
	 * @see #getComponentId()
	 */
	void setComponentId(UUID value);

	/**
	 * Returns the value of the '<em><b>Assigned Id</b></em>' attribute.
	 * @return the value of the '<em>Assigned Id</em>' attribute.
	 * @see #setAssignedId(UUID)
	 */
	UUID getAssignedId();

	/**
	 * Sets the value of the '{@link de.alsavan.limodor2.model.masterdata.AssignmentPair#getAssignedId <em>Assigned Id</em>}' attribute.
	 * @param value the new value of the '<em>Assigned Id</em>' attribute.
	 * @see #getAssignedId()
	 */
	void setAssignedId(UUID value);

} // AssignmentPair

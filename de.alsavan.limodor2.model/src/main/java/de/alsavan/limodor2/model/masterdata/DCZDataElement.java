package de.alsavan.limodor2.model.masterdata;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>DCZ Data Element</b></em>'.
 */
public interface DCZDataElement extends EObject {
	/**
	 * Returns the value of the '<em><b>Data</b></em>' containment reference list.
	 * The list contents are of type {@link de.alsavan.limodor2.model.masterdata.DCZData}.
	 * @return the value of the '<em>Data</em>' containment reference list.
	 */
	EList<DCZData> getData();

} // DCZDataElement

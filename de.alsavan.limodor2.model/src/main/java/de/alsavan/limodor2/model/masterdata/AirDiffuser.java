package de.alsavan.limodor2.model.masterdata;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Air Diffuser</b></em>'.
 */
public interface AirDiffuser extends BuiltInPart {
	/**
	 * Returns the value of the '<em><b>Data</b></em>' containment reference list.
	 * The list contents are of type {@link de.alsavan.limodor2.model.masterdata.DPZData}.
	 * @return the value of the '<em>Data</em>' containment reference list.
	 */
	EList<DPZData> getData();

} // AirDiffuser

package de.alsavan.limodor2.model.masterdata;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Cap</b></em>'.
 */
public interface Cap extends BuiltInPart {
	/**
	 * Returns the value of the '<em><b>Data</b></em>' containment reference list.
	 * The list contents are of type {@link de.alsavan.limodor2.model.masterdata.DIData}.
	 * @return the value of the '<em>Data</em>' containment reference list.
	 */
	EList<DIData> getData();

} // Cap

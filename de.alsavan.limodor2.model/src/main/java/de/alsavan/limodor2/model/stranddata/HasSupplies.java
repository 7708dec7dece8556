package de.alsavan.limodor2.model.stranddata;

import de.alsavan.limodor2.model.masterdata.Supplies;

import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Has Supplies</b></em>'.
 */
public interface HasSupplies extends EObject {
	/**
	 * Returns the value of the '<em><b>Supplies</b></em>' map.
	 * @return the value of the '<em>Supplies</em>' map.
	 */
	EMap<Supplies, Integer> getSupplies();

} // HasSupplies

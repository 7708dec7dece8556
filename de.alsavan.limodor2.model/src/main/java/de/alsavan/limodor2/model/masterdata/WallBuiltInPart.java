package de.alsavan.limodor2.model.masterdata;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Wall Built In Part</b></em>'.
 */
public interface WallBuiltInPart extends Fan {
	/**
	 * Returns the value of the '<em><b>Out Flow Curve</b></em>' containment reference list.
	 * The list contents are of type {@link de.alsavan.limodor2.model.masterdata.CharacteristicCurve}.
	 * @return the value of the '<em>Out Flow Curve</em>' containment reference list.
	 */
	EList<CharacteristicCurve> getOutFlowCurve();

} // WallBuiltInPart

package de.alsavan.limodor2.model.stranddata;

import de.alsavan.limodor2.model.masterdata.TPiece;

/**
 * A representation of the model object '<em><b>TPiece Element</b></em>'.
 */
public interface TPieceElement extends StrandElement<TPiece>, FlippableElement, InElement, OutElement {
	/**
	 * Returns the value of the '<em><b>Branch Inner Diameter</b></em>' attribute.
	 * @return the value of the '<em>Branch Inner Diameter</em>' attribute.
	 * @see #setBranchInnerDiameter(int)
	 */
	int getBranchInnerDiameter();

	/**
	 * Sets the value of the '{@link de.alsavan.limodor2.model.stranddata.TPieceElement#getBranchInnerDiameter <em>Branch Inner Diameter</em>}' attribute.
	 * @param value the new value of the '<em>Branch Inner Diameter</em>' attribute.
	 * @see #getBranchInnerDiameter()
	 */
	void setBranchInnerDiameter(int value);

	/**
	 * Whether the branch is switched off.
	 */
	boolean isBranchDisabled();

	void setBranchDisabled(boolean value);

	BaseElement getBranch();

} // TPieceElement

/*
 * Strand element typed to generic component master data, with no attributes and a single
 * connection position.
 */
package de.alsavan.limodor2.model.stranddata.impl;

import de.alsavan.limodor2.model.masterdata.Component;
import de.alsavan.limodor2.model.stranddata.AirDiffuserNullElement;
import de.alsavan.limodor2.model.stranddata.StranddataPackage;
import de.alsavan.limodor2.model.visitors.BaseElementVisitor;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Air Diffuser Null Element</b></em>'.
 */
public class AirDiffuserNullElementImpl extends StrandElementImpl<Component> implements AirDiffuserNullElement {
	public AirDiffuserNullElementImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return StranddataPackage.Literals.AIR_DIFFUSER_NULL_ELEMENT;
	}

	/**
	 * One letter gives one position, so index 0 is the only connection this element has.
	 */
	@Override
	protected String slots() {
		// the slot on the diffuser
		return "O";
	}

	@Override
	protected Object visit(BaseElementVisitor visitor) {
		// Dispatches to the visitor overload for this type; without the override a more general
		// overload would be chosen.
		return visitor.visit(this);
	}

} // AirDiffuserNullElementImpl

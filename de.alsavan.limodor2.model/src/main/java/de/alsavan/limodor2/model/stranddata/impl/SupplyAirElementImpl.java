/*
 * Strand element for a supply air component, typed on the general master-data Component. It names
 * its EClass, declares an out and an in slot, and sends visitors to their supply-air overload.
 */
package de.alsavan.limodor2.model.stranddata.impl;

import de.alsavan.limodor2.model.masterdata.Component;
import de.alsavan.limodor2.model.stranddata.StranddataPackage;
import de.alsavan.limodor2.model.stranddata.SupplyAirElement;
import de.alsavan.limodor2.model.visitors.BaseElementVisitor;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Supply Air Element</b></em>'.
 */
public class SupplyAirElementImpl extends StrandElementImpl<Component> implements SupplyAirElement {
	public SupplyAirElementImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return StranddataPackage.Literals.SUPPLY_AIR_ELEMENT;
	}

	/**
	 * Each letter names one slot. The T-piece in this package reads 'O' as out and 'I' as in
	 * through slot(...).
	 */
	@Override
	protected String slots() {
		// out, in
		return "OI";
	}

	@Override
	protected Object visit(BaseElementVisitor visitor) {
		return visitor.visit(this);
	}

} // SupplyAirElementImpl

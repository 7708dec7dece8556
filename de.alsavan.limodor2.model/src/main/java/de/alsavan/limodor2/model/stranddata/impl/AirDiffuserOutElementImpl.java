/*
 * Outlet-side counterpart of the inlet diffuser element, exposing only its main outlet neighbour
 * by slot letter; cap slots come through the inherited getADConnections.
 */
package de.alsavan.limodor2.model.stranddata.impl;

import de.alsavan.limodor2.model.stranddata.AirDiffuserOutElement;
import de.alsavan.limodor2.model.stranddata.BaseElement;
import de.alsavan.limodor2.model.stranddata.StranddataPackage;
import de.alsavan.limodor2.model.visitors.BaseElementVisitor;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Air Diffuser Out Element</b></em>'.
 */
public class AirDiffuserOutElementImpl extends AbstractAirDiffuserElementImpl implements AirDiffuserOutElement {
	public AirDiffuserOutElementImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return StranddataPackage.Literals.AIR_DIFFUSER_OUT_ELEMENT;
	}

	@Override
	public BaseElement getOut() {
		return slot('O');
	}

	@Override
	public void setOut(final BaseElement out) {
		setSlot('O', out);
	}

	/**
	 * Nine positions mirroring the inlet element: 'O' at index 0 for getOut and setOut, and
	 * lowercase 'i' at indices 1 to 8, which getADConnections collects when their far end is
	 * non-null.
	 */
	@Override
	protected String slots() {
		// main line, then four pairs of cap slots
		return "Oiiiiiiii";
	}

	@Override
	protected Object visit(BaseElementVisitor visitor) {
		return visitor.visit(this);
	}

} // AirDiffuserOutElementImpl

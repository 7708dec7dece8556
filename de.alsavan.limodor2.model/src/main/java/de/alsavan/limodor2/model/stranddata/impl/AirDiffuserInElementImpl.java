/*
 * Inlet-side air diffuser element whose only extra accessors are for its main inlet neighbour; its
 * cap slots are read through the inherited getADConnections.
 */
package de.alsavan.limodor2.model.stranddata.impl;

import de.alsavan.limodor2.model.stranddata.AirDiffuserInElement;
import de.alsavan.limodor2.model.stranddata.BaseElement;
import de.alsavan.limodor2.model.stranddata.StranddataPackage;
import de.alsavan.limodor2.model.visitors.BaseElementVisitor;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Air Diffuser In Element</b></em>'.
 */
public class AirDiffuserInElementImpl extends AbstractAirDiffuserElementImpl implements AirDiffuserInElement {
	public AirDiffuserInElementImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return StranddataPackage.Literals.AIR_DIFFUSER_IN_ELEMENT;
	}

	@Override
	public BaseElement getIn() {
		return slot('I');
	}

	@Override
	public void setIn(final BaseElement in) {
		setSlot('I', in);
	}

	/**
	 * Nine positions. Index 0 holds the single uppercase 'I' that getIn and setIn target, and
	 * indices 1 to 8 are the cap positions that getADConnections walks.
	 */
	@Override
	protected String slots() {
		// main line, then four pairs of cap slots
		return "Ioooooooo";
	}

	@Override
	protected Object visit(BaseElementVisitor visitor) {
		return visitor.visit(this);
	}

} // AirDiffuserInElementImpl

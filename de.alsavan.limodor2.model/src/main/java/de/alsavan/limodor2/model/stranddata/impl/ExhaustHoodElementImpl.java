/*
 * Fan element backed by an ExhaustHood component. It exposes only an outlet neighbour, stored
 * under slot key 'O', and has no inlet accessor, so in a strand it acts as a source. visit routes
 * visitors to the exhaust-hood overload.
 */
package de.alsavan.limodor2.model.stranddata.impl;

import de.alsavan.limodor2.model.masterdata.ExhaustHood;
import de.alsavan.limodor2.model.stranddata.BaseElement;
import de.alsavan.limodor2.model.stranddata.ExhaustHoodElement;
import de.alsavan.limodor2.model.stranddata.StranddataPackage;
import de.alsavan.limodor2.model.visitors.BaseElementVisitor;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Exhaust Hood Element</b></em>'.
 */
public class ExhaustHoodElementImpl extends FanElementImpl<ExhaustHood> implements ExhaustHoodElement {
	public ExhaustHoodElementImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return StranddataPackage.Literals.EXHAUST_HOOD_ELEMENT;
	}

	@Override
	public BaseElement getOut() {
		// Reads the slot that setOut fills; both use 'O'.
		return slot('O');
	}

	@Override
	public void setOut(final BaseElement out) {
		setSlot('O', out);
	}

	@Override
	protected Object visit(BaseElementVisitor visitor) {
		// This uses the ExhaustHoodElementImpl static type, so the visitor's exhaust-hood case
		// runs rather than a generic fan case.
		return visitor.visit(this);
	}

} // ExhaustHoodElementImpl

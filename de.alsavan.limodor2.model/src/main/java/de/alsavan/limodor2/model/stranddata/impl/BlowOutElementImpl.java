/*
 * Cap element for a blow-out component that exposes only an in neighbour. It reads and writes that
 * neighbour through the inherited slot lookup and dispatches visitors to its own overload.
 */
package de.alsavan.limodor2.model.stranddata.impl;

import de.alsavan.limodor2.model.masterdata.BlowOut;
import de.alsavan.limodor2.model.stranddata.BaseElement;
import de.alsavan.limodor2.model.stranddata.BlowOutElement;
import de.alsavan.limodor2.model.stranddata.StranddataPackage;
import de.alsavan.limodor2.model.visitors.BaseElementVisitor;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Blow Out Element</b></em>'.
 */
public class BlowOutElementImpl extends CapElementImpl<BlowOut> implements BlowOutElement {
	public BlowOutElementImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return StranddataPackage.Literals.BLOW_OUT_ELEMENT;
	}

	@Override
	public BaseElement getIn() {
		// The layout from slots() must contain 'I'; the connection at its first position holds the
		// neighbour, and setIn retargets that same connection.
		return slot('I');
	}

	@Override
	public void setIn(final BaseElement in) {
		setSlot('I', in);
	}

	@Override
	protected Object visit(BaseElementVisitor visitor) {
		return visitor.visit(this);
	}

} // BlowOutElementImpl

/*
 * Concrete strand element for a cold smoke blocker backed by a BuiltInPart. It has an inlet and an
 * outlet neighbour stored in inherited slots keyed 'I' and 'O', and it dispatches visitors to the
 * cold-smoke-blocker overload.
 */
package de.alsavan.limodor2.model.stranddata.impl;

import de.alsavan.limodor2.model.masterdata.BuiltInPart;
import de.alsavan.limodor2.model.stranddata.BaseElement;
import de.alsavan.limodor2.model.stranddata.ColdSmokeBlockerElement;
import de.alsavan.limodor2.model.stranddata.StranddataPackage;
import de.alsavan.limodor2.model.visitors.BaseElementVisitor;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Cold Smoke Blocker Element</b></em>'.
 */
public class ColdSmokeBlockerElementImpl extends BuiltInPartElementImpl<BuiltInPart> implements ColdSmokeBlockerElement {
	public ColdSmokeBlockerElementImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return StranddataPackage.Literals.COLD_SMOKE_BLOCKER_ELEMENT;
	}

	@Override
	public BaseElement getOut() {
		return slot('O');
	}

	@Override
	public void setOut(final BaseElement out) {
		setSlot('O', out);
	}

	@Override
	public BaseElement getIn() {
		// Uses the 'I' key, kept apart from the 'O' key of getOut so the inlet and outlet
		// neighbours never overwrite each other.
		return slot('I');
	}

	@Override
	public void setIn(final BaseElement in) {
		setSlot('I', in);
	}

	@Override
	protected Object visit(BaseElementVisitor visitor) {
		// The static type of this here decides which visitor overload runs.
		return visitor.visit(this);
	}

} // ColdSmokeBlockerElementImpl

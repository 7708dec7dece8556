/*
 * Barrier strand element with no fields of its own. It narrows the reference to a fire protection
 * element, reads and writes its out and in neighbours through the inherited slot lookup, and
 * dispatches visitors to its own overload.
 */
package de.alsavan.limodor2.model.stranddata.impl;

import de.alsavan.limodor2.model.masterdata.FireProtectionElement;
import de.alsavan.limodor2.model.stranddata.BarrierWallElement;
import de.alsavan.limodor2.model.stranddata.BaseElement;
import de.alsavan.limodor2.model.stranddata.StranddataPackage;
import de.alsavan.limodor2.model.visitors.BaseElementVisitor;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Barrier Wall Element</b></em>'.
 */
public class BarrierWallElementImpl extends StrandElementImpl<FireProtectionElement> implements BarrierWallElement {
	public BarrierWallElementImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return StranddataPackage.Literals.BARRIER_WALL_ELEMENT;
	}

	/**
	 * This is specialized for the more specific type known in this context.
	 */
	@Override
	public void setReference(FireProtectionElement newReference) {
		// Passes straight to the inherited setter; only the accepted parameter type is narrower.
		super.setReference(newReference);
	}

	@Override
	public BaseElement getOut() {
		// Uses the first 'O' position in slots(); setOut and setIn retarget an existing connection
		// instead of adding one.
		return slot('O');
	}

	@Override
	public void setOut(final BaseElement out) {
		setSlot('O', out);
	}

	@Override
	public BaseElement getIn() {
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

} // BarrierWallElementImpl

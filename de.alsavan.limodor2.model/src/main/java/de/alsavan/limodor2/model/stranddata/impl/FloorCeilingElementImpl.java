/*
 * Strand element for a floor or ceiling passage, typed with plain Component instead of a specific
 * master-data kind. It holds inlet and outlet neighbours in the inherited slots 'I' and 'O' and
 * routes visitors to the floor-ceiling overload.
 */
package de.alsavan.limodor2.model.stranddata.impl;

import de.alsavan.limodor2.model.masterdata.Component;
import de.alsavan.limodor2.model.stranddata.BaseElement;
import de.alsavan.limodor2.model.stranddata.FloorCeilingElement;
import de.alsavan.limodor2.model.stranddata.StranddataPackage;
import de.alsavan.limodor2.model.visitors.BaseElementVisitor;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Floor Ceiling Element</b></em>'.
 */
public class FloorCeilingElementImpl extends StrandElementImpl<Component> implements FloorCeilingElement {
	public FloorCeilingElementImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return StranddataPackage.Literals.FLOOR_CEILING_ELEMENT;
	}

	@Override
	public BaseElement getOut() {
		// Shares the 'O' key with setOut, so the outlet written there is what comes back here.
		return slot('O');
	}

	@Override
	public void setOut(final BaseElement out) {
		setSlot('O', out);
	}

	@Override
	public BaseElement getIn() {
		// The 'I' key keeps the inlet separate from the outlet slot.
		return slot('I');
	}

	@Override
	public void setIn(final BaseElement in) {
		setSlot('I', in);
	}

	@Override
	protected Object visit(BaseElementVisitor visitor) {
		// Dispatch depends on this being typed FloorCeilingElementImpl, which selects the
		// floor-ceiling visitor case.
		return visitor.visit(this);
	}

} // FloorCeilingElementImpl

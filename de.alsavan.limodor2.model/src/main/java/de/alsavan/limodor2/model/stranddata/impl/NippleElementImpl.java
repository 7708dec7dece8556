/*
 * Built-in-part element for a nipple backed by a BuiltInPart. It keeps inlet and outlet neighbours
 * in the inherited slots keyed 'I' and 'O', and it routes visitors to the nipple overload.
 */
package de.alsavan.limodor2.model.stranddata.impl;

import de.alsavan.limodor2.model.masterdata.BuiltInPart;
import de.alsavan.limodor2.model.stranddata.BaseElement;
import de.alsavan.limodor2.model.stranddata.NippleElement;
import de.alsavan.limodor2.model.stranddata.StranddataPackage;
import de.alsavan.limodor2.model.visitors.BaseElementVisitor;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Nipple Element</b></em>'.
 */
public class NippleElementImpl extends BuiltInPartElementImpl<BuiltInPart> implements NippleElement {
	public NippleElementImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return StranddataPackage.Literals.NIPPLE_ELEMENT;
	}

	@Override
	public BaseElement getOut() {
		// Same 'O' key as setOut; the pair must agree on the character to read back what was
		// stored.
		return slot('O');
	}

	@Override
	public void setOut(final BaseElement out) {
		setSlot('O', out);
	}

	@Override
	public BaseElement getIn() {
		// 'I' separates the inlet from the outlet slot.
		return slot('I');
	}

	@Override
	public void setIn(final BaseElement in) {
		setSlot('I', in);
	}

	@Override
	protected Object visit(BaseElementVisitor visitor) {
		// The static type NippleElementImpl drives overload resolution to the nipple case.
		return visitor.visit(this);
	}

} // NippleElementImpl

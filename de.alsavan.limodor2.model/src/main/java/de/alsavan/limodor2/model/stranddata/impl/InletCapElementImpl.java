/*
 * Cap element backed by a Cap component that has only an inlet neighbour, stored in the inherited
 * slot 'I', and no outlet accessor, so it ends a strand. visit dispatches to the inlet-cap visitor
 * overload.
 */
package de.alsavan.limodor2.model.stranddata.impl;

import de.alsavan.limodor2.model.masterdata.Cap;
import de.alsavan.limodor2.model.stranddata.BaseElement;
import de.alsavan.limodor2.model.stranddata.InletCapElement;
import de.alsavan.limodor2.model.stranddata.StranddataPackage;
import de.alsavan.limodor2.model.visitors.BaseElementVisitor;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Inlet Cap Element</b></em>'.
 */
public class InletCapElementImpl extends CapElementImpl<Cap> implements InletCapElement {
	public InletCapElementImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return StranddataPackage.Literals.INLET_CAP_ELEMENT;
	}

	@Override
	public BaseElement getIn() {
		// Reads the slot setIn writes; both pass 'I'.
		return slot('I');
	}

	@Override
	public void setIn(final BaseElement in) {
		setSlot('I', in);
	}

	@Override
	protected Object visit(BaseElementVisitor visitor) {
		// Java picks the inlet-cap overload from this static type, which keeps it apart from the
		// outlet-cap case.
		return visitor.visit(this);
	}

} // InletCapElementImpl

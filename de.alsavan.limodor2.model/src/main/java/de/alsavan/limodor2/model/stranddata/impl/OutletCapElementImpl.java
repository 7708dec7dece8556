/*
 * Cap element backed by a Cap component that has only an outlet neighbour, kept in the inherited
 * slot 'O', and no inlet accessor, so it begins a strand. visit dispatches to the outlet-cap
 * visitor overload.
 */
package de.alsavan.limodor2.model.stranddata.impl;

import de.alsavan.limodor2.model.masterdata.Cap;
import de.alsavan.limodor2.model.stranddata.BaseElement;
import de.alsavan.limodor2.model.stranddata.OutletCapElement;
import de.alsavan.limodor2.model.stranddata.StranddataPackage;
import de.alsavan.limodor2.model.visitors.BaseElementVisitor;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Outlet Cap Element</b></em>'.
 */
public class OutletCapElementImpl extends CapElementImpl<Cap> implements OutletCapElement {
	public OutletCapElementImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return StranddataPackage.Literals.OUTLET_CAP_ELEMENT;
	}

	@Override
	public BaseElement getOut() {
		// Reads the slot setOut fills; both use 'O'.
		return slot('O');
	}

	@Override
	public void setOut(final BaseElement out) {
		setSlot('O', out);
	}

	@Override
	protected Object visit(BaseElementVisitor visitor) {
		// Java chooses the outlet-cap overload from this static type, keeping it distinct from the
		// inlet-cap case.
		return visitor.visit(this);
	}

} // OutletCapElementImpl

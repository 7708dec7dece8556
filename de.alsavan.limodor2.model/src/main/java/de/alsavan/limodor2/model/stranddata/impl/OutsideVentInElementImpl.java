/*
 * Element tied to a BlowOut master-data entry through the cap-element base class. It exposes only
 * its out side, kept under slot key 'O' by the inherited slot methods, and has no in accessor.
 */
package de.alsavan.limodor2.model.stranddata.impl;

import de.alsavan.limodor2.model.masterdata.BlowOut;
import de.alsavan.limodor2.model.stranddata.BaseElement;
import de.alsavan.limodor2.model.stranddata.OutsideVentInElement;
import de.alsavan.limodor2.model.stranddata.StranddataPackage;
import de.alsavan.limodor2.model.visitors.BaseElementVisitor;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Outside Vent In Element</b></em>'.
 */
public class OutsideVentInElementImpl extends CapElementImpl<BlowOut> implements OutsideVentInElement {
	public OutsideVentInElementImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return StranddataPackage.Literals.OUTSIDE_VENT_IN_ELEMENT;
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
	 * Passing this with its static type lets overload resolution pick the visitor method for
	 * exactly this element type.
	 */
	@Override
	protected Object visit(BaseElementVisitor visitor) {
		return visitor.visit(this);
	}

} // OutsideVentInElementImpl

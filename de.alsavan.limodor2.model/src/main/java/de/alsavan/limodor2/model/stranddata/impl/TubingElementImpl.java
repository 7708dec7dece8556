/*
 * Concrete tubing element that adds only its own EClass and a visit overload to the inherited
 * tubing behaviour. In the strand test, tubes sit between other elements and are linked both as in
 * and as out.
 */
package de.alsavan.limodor2.model.stranddata.impl;

import de.alsavan.limodor2.model.stranddata.StranddataPackage;
import de.alsavan.limodor2.model.stranddata.TubingElement;
import de.alsavan.limodor2.model.visitors.BaseElementVisitor;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Tubing Element</b></em>'.
 */
public class TubingElementImpl extends AbstractTubingElementImpl implements TubingElement {
	public TubingElementImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return StranddataPackage.Literals.TUBING_ELEMENT;
	}

	@Override
	protected Object visit(BaseElementVisitor visitor) {
		return visitor.visit(this);
	}

} // TubingElementImpl

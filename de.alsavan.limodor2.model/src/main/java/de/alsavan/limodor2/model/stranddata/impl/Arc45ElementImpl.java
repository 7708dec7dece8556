/*
 * Concrete arc element type: it supplies its own model class and visitor dispatch, while the
 * flipped and straight flags and the out and in slots come from the abstract arc class.
 */
package de.alsavan.limodor2.model.stranddata.impl;

import de.alsavan.limodor2.model.stranddata.Arc45Element;
import de.alsavan.limodor2.model.stranddata.StranddataPackage;
import de.alsavan.limodor2.model.visitors.BaseElementVisitor;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Arc45 Element</b></em>'.
 */
public class Arc45ElementImpl extends ArcAbstractElementImpl implements Arc45Element {
	public Arc45ElementImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return StranddataPackage.Literals.ARC45_ELEMENT;
	}

	@Override
	protected Object visit(BaseElementVisitor visitor) {
		// The static type of this selects the visitor overload for this element class.
		return visitor.visit(this);
	}

} // Arc45ElementImpl

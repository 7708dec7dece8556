/*
 * Concrete arc element type that adds no state: it names its model class and dispatches visitor
 * walks to its own overload, inheriting both flags and both slots.
 */
package de.alsavan.limodor2.model.stranddata.impl;

import de.alsavan.limodor2.model.stranddata.Arc90Element;
import de.alsavan.limodor2.model.stranddata.StranddataPackage;
import de.alsavan.limodor2.model.visitors.BaseElementVisitor;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Arc90 Element</b></em>'.
 */
public class Arc90ElementImpl extends ArcAbstractElementImpl implements Arc90Element {
	public Arc90ElementImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return StranddataPackage.Literals.ARC90_ELEMENT;
	}

	@Override
	protected Object visit(BaseElementVisitor visitor) {
		// The static type of this picks the matching visitor overload.
		return visitor.visit(this);
	}

} // Arc90ElementImpl

/*
 * Concrete arc element type for double connection tubing. It adds no fields and supplies only its
 * model class and its visitor dispatch. The flags and the out and in slots come from the abstract
 * arc class.
 */
package de.alsavan.limodor2.model.stranddata.impl;

import de.alsavan.limodor2.model.stranddata.ArcConnectionTubingDoubleElement;
import de.alsavan.limodor2.model.stranddata.StranddataPackage;
import de.alsavan.limodor2.model.visitors.BaseElementVisitor;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Arc Connection Tubing Double Element</b></em>'.
 */
public class ArcConnectionTubingDoubleElementImpl extends ArcAbstractElementImpl implements ArcConnectionTubingDoubleElement {
	public ArcConnectionTubingDoubleElementImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return StranddataPackage.Literals.ARC_CONNECTION_TUBING_DOUBLE_ELEMENT;
	}

	@Override
	protected Object visit(BaseElementVisitor visitor) {
		// Passing this with its static type selects the visitor overload meant for this element
		// class.
		return visitor.visit(this);
	}

} // ArcConnectionTubingDoubleElementImpl

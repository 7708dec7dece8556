/*
 * Concrete arc element type for connection tubing. It has no state of its own and only names its
 * model class and dispatches visitors, with the flags and slots inherited.
 */
package de.alsavan.limodor2.model.stranddata.impl;

import de.alsavan.limodor2.model.stranddata.ArcConnectionTubingElement;
import de.alsavan.limodor2.model.stranddata.StranddataPackage;
import de.alsavan.limodor2.model.visitors.BaseElementVisitor;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Arc Connection Tubing Element</b></em>'.
 */
public class ArcConnectionTubingElementImpl extends ArcAbstractElementImpl implements ArcConnectionTubingElement {
	public ArcConnectionTubingElementImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return StranddataPackage.Literals.ARC_CONNECTION_TUBING_ELEMENT;
	}

	@Override
	protected Object visit(BaseElementVisitor visitor) {
		// The static type of this picks the visitor overload for this class.
		return visitor.visit(this);
	}

} // ArcConnectionTubingElementImpl

/*
 * Concrete tubing element for double connection tubing. All state comes from
 * AbstractTubingElementImpl, and this class adds only its EClass and the visit override that lets
 * visitors treat it separately from single connection tubing.
 */
package de.alsavan.limodor2.model.stranddata.impl;

import de.alsavan.limodor2.model.stranddata.DoubleConnectionTubingElement;
import de.alsavan.limodor2.model.stranddata.StranddataPackage;
import de.alsavan.limodor2.model.visitors.BaseElementVisitor;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Double Connection Tubing Element</b></em>'.
 */
public class DoubleConnectionTubingElementImpl extends AbstractTubingElementImpl implements DoubleConnectionTubingElement {
	public DoubleConnectionTubingElementImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return StranddataPackage.Literals.DOUBLE_CONNECTION_TUBING_ELEMENT;
	}

	@Override
	protected Object visit(BaseElementVisitor visitor) {
		// The static type DoubleConnectionTubingElementImpl is what makes Java select the
		// double-tubing visitor overload.
		return visitor.visit(this);
	}

} // DoubleConnectionTubingElementImpl

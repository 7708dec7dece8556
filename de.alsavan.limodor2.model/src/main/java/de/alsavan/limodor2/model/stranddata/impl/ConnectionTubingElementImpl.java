/*
 * Concrete tubing element built entirely on AbstractTubingElementImpl. It supplies only its EClass
 * for EMF reflection and a visit override so visitors can tell plain connection tubing apart from
 * other tubing kinds.
 */
package de.alsavan.limodor2.model.stranddata.impl;

import de.alsavan.limodor2.model.stranddata.ConnectionTubingElement;
import de.alsavan.limodor2.model.stranddata.StranddataPackage;
import de.alsavan.limodor2.model.visitors.BaseElementVisitor;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Connection Tubing Element</b></em>'.
 */
public class ConnectionTubingElementImpl extends AbstractTubingElementImpl implements ConnectionTubingElement {
	public ConnectionTubingElementImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return StranddataPackage.Literals.CONNECTION_TUBING_ELEMENT;
	}

	@Override
	protected Object visit(BaseElementVisitor visitor) {
		// Overload resolution on this static type routes to the connection-tubing case of the
		// visitor.
		return visitor.visit(this);
	}

} // ConnectionTubingElementImpl

/*
 * Abstract generic base for cap strand elements. It holds no state of its own. It only swaps in
 * the cap EClass that EMF uses for reflective feature lookup, and leaves storage and neighbour
 * handling to StrandElementImpl.
 */
package de.alsavan.limodor2.model.stranddata.impl;

import de.alsavan.limodor2.model.masterdata.Component;
import de.alsavan.limodor2.model.stranddata.CapElement;
import de.alsavan.limodor2.model.stranddata.StranddataPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Cap Element</b></em>'.
 */
public abstract class CapElementImpl<T extends Component> extends StrandElementImpl<T> implements CapElement<T> {
	public CapElementImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return StranddataPackage.Literals.CAP_ELEMENT;
	}

} // CapElementImpl

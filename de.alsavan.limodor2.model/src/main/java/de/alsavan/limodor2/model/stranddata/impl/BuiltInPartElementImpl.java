/*
 * Abstract generic base for strand elements that wrap a built-in part component. It adds no state
 * to StrandElementImpl. It only reports its own EClass, which EMF reflection uses unless a
 * subclass supplies a more specific one.
 */
package de.alsavan.limodor2.model.stranddata.impl;

import de.alsavan.limodor2.model.masterdata.Component;
import de.alsavan.limodor2.model.stranddata.BuiltInPartElement;
import de.alsavan.limodor2.model.stranddata.StranddataPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Built In Part Element</b></em>'.
 */
public abstract class BuiltInPartElementImpl<T extends Component> extends StrandElementImpl<T> implements BuiltInPartElement<T> {
	public BuiltInPartElementImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return StranddataPackage.Literals.BUILT_IN_PART_ELEMENT;
	}

} // BuiltInPartElementImpl

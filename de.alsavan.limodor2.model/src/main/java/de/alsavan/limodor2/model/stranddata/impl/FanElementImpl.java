/*
 * Abstract generic base for fan strand elements. It adds no state and only reports the fan EClass,
 * which EMF uses for reflection and which subclasses such as the exhaust hood element replace with
 * their own.
 */
package de.alsavan.limodor2.model.stranddata.impl;

import de.alsavan.limodor2.model.masterdata.Component;
import de.alsavan.limodor2.model.stranddata.FanElement;
import de.alsavan.limodor2.model.stranddata.StranddataPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Fan Element</b></em>'.
 */
public abstract class FanElementImpl<T extends Component> extends StrandElementImpl<T> implements FanElement<T> {
	public FanElementImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return StranddataPackage.Literals.FAN_ELEMENT;
	}

} // FanElementImpl

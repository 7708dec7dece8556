/*
 * Abstract base for the project fan elements whose only work is naming the PROJECT_FAN_ELEMENT
 * metamodel class. Reference, planned air flow and amount come from StrandElementImpl, and each
 * subclass adds its own slot accessors and visitor dispatch.
 */
package de.alsavan.limodor2.model.stranddata.impl;

import de.alsavan.limodor2.model.masterdata.Component;
import de.alsavan.limodor2.model.stranddata.ProjectFanElement;
import de.alsavan.limodor2.model.stranddata.StranddataPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Project Fan Element</b></em>'.
 */
public abstract class ProjectFanElementImpl<T extends Component> extends StrandElementImpl<T> implements ProjectFanElement<T> {
	public ProjectFanElementImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return StranddataPackage.Literals.PROJECT_FAN_ELEMENT;
	}

} // ProjectFanElementImpl

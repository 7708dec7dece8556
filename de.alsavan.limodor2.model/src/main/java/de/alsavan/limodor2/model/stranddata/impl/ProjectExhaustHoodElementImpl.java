/*
 * Project fan element with a Component reference that exposes only its out side, stored under slot
 * key 'O'. The metamodel gives it ProjectFanElement and OutElement as supertypes but not
 * InElement.
 */
package de.alsavan.limodor2.model.stranddata.impl;

import de.alsavan.limodor2.model.masterdata.Component;
import de.alsavan.limodor2.model.stranddata.BaseElement;
import de.alsavan.limodor2.model.stranddata.ProjectExhaustHoodElement;
import de.alsavan.limodor2.model.stranddata.StranddataPackage;
import de.alsavan.limodor2.model.visitors.BaseElementVisitor;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Project Exhaust Hood Element</b></em>'.
 */
public class ProjectExhaustHoodElementImpl extends ProjectFanElementImpl<Component> implements ProjectExhaustHoodElement {
	public ProjectExhaustHoodElementImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return StranddataPackage.Literals.PROJECT_EXHAUST_HOOD_ELEMENT;
	}

	@Override
	public BaseElement getOut() {
		return slot('O');
	}

	@Override
	public void setOut(final BaseElement out) {
		setSlot('O', out);
	}

	/**
	 * Passing this with its static type selects the visitor overload for this exact class.
	 */
	@Override
	protected Object visit(BaseElementVisitor visitor) {
		return visitor.visit(this);
	}

} // ProjectExhaustHoodElementImpl

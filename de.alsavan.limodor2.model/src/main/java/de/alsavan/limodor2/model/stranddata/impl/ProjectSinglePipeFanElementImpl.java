/*
 * Project fan element with a Component reference and a single out side under slot key 'O'. It has
 * the same shape as the project exhaust hood element and differs only in its metamodel class and
 * in the visitor overload that visit selects by passing this.
 */
package de.alsavan.limodor2.model.stranddata.impl;

import de.alsavan.limodor2.model.masterdata.Component;
import de.alsavan.limodor2.model.stranddata.BaseElement;
import de.alsavan.limodor2.model.stranddata.ProjectSinglePipeFanElement;
import de.alsavan.limodor2.model.stranddata.StranddataPackage;
import de.alsavan.limodor2.model.visitors.BaseElementVisitor;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Project Single Pipe Fan Element</b></em>'.
 */
public class ProjectSinglePipeFanElementImpl extends ProjectFanElementImpl<Component> implements ProjectSinglePipeFanElement {
	public ProjectSinglePipeFanElementImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return StranddataPackage.Literals.PROJECT_SINGLE_PIPE_FAN_ELEMENT;
	}

	/**
	 * There is no in accessor because the metamodel gives this class OutElement but not InElement.
	 */
	@Override
	public BaseElement getOut() {
		return slot('O');
	}

	@Override
	public void setOut(final BaseElement out) {
		setSlot('O', out);
	}

	@Override
	protected Object visit(BaseElementVisitor visitor) {
		return visitor.visit(this);
	}

} // ProjectSinglePipeFanElementImpl

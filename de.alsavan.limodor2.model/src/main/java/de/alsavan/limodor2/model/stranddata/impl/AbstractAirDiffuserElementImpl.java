package de.alsavan.limodor2.model.stranddata.impl;

import de.alsavan.limodor2.model.masterdata.AirDiffuser;
import de.alsavan.limodor2.model.stranddata.AbstractAirDiffuserElement;
import de.alsavan.limodor2.model.stranddata.BaseElement;
import de.alsavan.limodor2.model.stranddata.StranddataPackage;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Abstract Air Diffuser Element</b></em>'.
 */
public abstract class AbstractAirDiffuserElementImpl extends StrandElementImpl<AirDiffuser> implements AbstractAirDiffuserElement {
	public AbstractAirDiffuserElementImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return StranddataPackage.Literals.ABSTRACT_AIR_DIFFUSER_ELEMENT;
	}

	/**
	 * This is specialized for the more specific type known in this context.
	 */
	@Override
	public void setReference(AirDiffuser newReference) {
		super.setReference(newReference);
	}

	@Override
	public EList<BaseElement> getADConnections() {
		// the elements on the cap slots (all but slot 0)
		EList<BaseElement> result = new BasicEList<BaseElement>();
		for (int i = 1; i < getConnections().size(); i++) {
			BaseElement to = getConnections().get(i).getTo();
			if (to != null)
				result.add(to);
		}
		return result;
	}

} // AbstractAirDiffuserElementImpl

package de.alsavan.limodor2.model.stranddata.impl;

import de.alsavan.limodor2.model.masterdata.Cap;
import de.alsavan.limodor2.model.stranddata.AbstractAirDiffuserElement;
import de.alsavan.limodor2.model.stranddata.AirDiffuserCapElement;
import de.alsavan.limodor2.model.stranddata.BaseElement;
import de.alsavan.limodor2.model.stranddata.StranddataPackage;
import de.alsavan.limodor2.model.visitors.BaseElementVisitor;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Air Diffuser Cap Element</b></em>'.
 */
public class AirDiffuserCapElementImpl extends StrandElementImpl<Cap> implements AirDiffuserCapElement {
	public AirDiffuserCapElementImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return StranddataPackage.Literals.AIR_DIFFUSER_CAP_ELEMENT;
	}

	/**
	 * This is specialized for the more specific type known in this context.
	 */
	@Override
	public void setReference(Cap newReference) {
		super.setReference(newReference);
	}

	@Override
	public AbstractAirDiffuserElement getAirDiffuser() {
		// the diffuser this cap is plugged into
		BaseElement to = getConnections().get(0).getTo();
		return to instanceof AbstractAirDiffuserElement ? (AbstractAirDiffuserElement) to : null;
	}

	@Override
	protected String slots() {
		// the slot on the diffuser
		return "O";
	}

	@Override
	protected Object visit(BaseElementVisitor visitor) {
		return visitor.visit(this);
	}

} // AirDiffuserCapElementImpl

package de.alsavan.limodor2.model.stranddata;

import de.alsavan.limodor2.model.masterdata.AirDiffuser;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Abstract Air Diffuser Element</b></em>'.
 */
public interface AbstractAirDiffuserElement extends StrandElement<AirDiffuser> {
	EList<BaseElement> getADConnections();

} // AbstractAirDiffuserElement

package de.alsavan.limodor2.model.stranddata;

import de.alsavan.limodor2.model.masterdata.Cap;

/**
 * A representation of the model object '<em><b>Air Diffuser Cap Element</b></em>'.
 */
public interface AirDiffuserCapElement extends StrandElement<Cap> {
	AbstractAirDiffuserElement getAirDiffuser();

} // AirDiffuserCapElement

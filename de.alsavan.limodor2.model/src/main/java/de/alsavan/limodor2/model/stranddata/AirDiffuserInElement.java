package de.alsavan.limodor2.model.stranddata;

/**
 * A representation of the model object '<em><b>Air Diffuser In Element</b></em>'.
 */
public interface AirDiffuserInElement extends AbstractAirDiffuserElement, InElement {
} // AirDiffuserInElement

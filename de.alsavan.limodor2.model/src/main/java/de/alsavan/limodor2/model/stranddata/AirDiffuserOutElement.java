package de.alsavan.limodor2.model.stranddata;

/**
 * A representation of the model object '<em><b>Air Diffuser Out Element</b></em>'.
 */
public interface AirDiffuserOutElement extends AbstractAirDiffuserElement, OutElement {
} // AirDiffuserOutElement

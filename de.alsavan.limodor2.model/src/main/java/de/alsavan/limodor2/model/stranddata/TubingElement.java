package de.alsavan.limodor2.model.stranddata;

/**
 * A representation of the model object '<em><b>Tubing Element</b></em>'.
 */
public interface TubingElement extends AbstractTubingElement {
} // TubingElement

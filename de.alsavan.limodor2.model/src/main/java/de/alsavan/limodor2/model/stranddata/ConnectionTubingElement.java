package de.alsavan.limodor2.model.stranddata;

/**
 * A representation of the model object '<em><b>Connection Tubing Element</b></em>'.
 */
public interface ConnectionTubingElement extends AbstractTubingElement {
} // ConnectionTubingElement

package de.alsavan.limodor2.model.stranddata;

/**
 * A representation of the model object '<em><b>Double Connection Tubing Element</b></em>'.
 */
public interface DoubleConnectionTubingElement extends AbstractTubingElement {
} // DoubleConnectionTubingElement

package de.alsavan.limodor2.model.stranddata;

/**
 * A representation of the model object '<em><b>Arc Connection Tubing Element</b></em>'.
 */
public interface ArcConnectionTubingElement extends ArcAbstractElement {
} // ArcConnectionTubingElement

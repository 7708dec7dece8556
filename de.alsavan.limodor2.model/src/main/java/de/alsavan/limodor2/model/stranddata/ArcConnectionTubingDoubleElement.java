package de.alsavan.limodor2.model.stranddata;

/**
 * A representation of the model object '<em><b>Arc Connection Tubing Double Element</b></em>'.
 */
public interface ArcConnectionTubingDoubleElement extends ArcAbstractElement {
} // ArcConnectionTubingDoubleElement

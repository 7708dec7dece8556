package de.alsavan.limodor2.model.stranddata;

/**
 * A representation of the model object '<em><b>Arc90 Element</b></em>'.
 */
public interface Arc90Element extends ArcAbstractElement {
} // Arc90Element

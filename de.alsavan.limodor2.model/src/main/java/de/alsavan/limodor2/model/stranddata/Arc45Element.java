package de.alsavan.limodor2.model.stranddata;

/**
 * A representation of the model object '<em><b>Arc45 Element</b></em>'.
 */
public interface Arc45Element extends ArcAbstractElement {
} // Arc45Element

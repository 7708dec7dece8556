package de.alsavan.limodor2.model.stranddata;

/**
 * A representation of the model object '<em><b>In Out Element</b></em>'.
 */
public interface InOutElement extends InElement, OutElement {
} // InOutElement

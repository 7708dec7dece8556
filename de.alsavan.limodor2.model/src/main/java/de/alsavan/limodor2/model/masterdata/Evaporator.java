package de.alsavan.limodor2.model.masterdata;


/**
 * A representation of the model object '<em><b>Evaporator</b></em>'.
 */
public interface Evaporator extends BuiltInPart, DCZDataElement {
} // Evaporator

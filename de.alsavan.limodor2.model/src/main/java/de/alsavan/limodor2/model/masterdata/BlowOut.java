package de.alsavan.limodor2.model.masterdata;


/**
 * A representation of the model object '<em><b>Blow Out</b></em>'.
 */
public interface BlowOut extends BuiltInPart, DIZDataElement {
} // BlowOut

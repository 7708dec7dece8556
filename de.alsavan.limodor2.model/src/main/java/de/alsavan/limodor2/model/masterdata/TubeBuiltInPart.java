package de.alsavan.limodor2.model.masterdata;


/**
 * A representation of the model object '<em><b>Tube Built In Part</b></em>'.
 */
public interface TubeBuiltInPart extends BuiltInPart, DIZDataElement {
} // TubeBuiltInPart

package de.alsavan.limodor2.model.masterdata;


/**
 * A representation of the model object '<em><b>Fire Protection Element</b></em>'.
 */
public interface FireProtectionElement extends BuiltInPart {
} // FireProtectionElement

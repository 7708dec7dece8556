package de.alsavan.limodor2.model.masterdata;


/**
 * A representation of the model object '<em><b>Air Cooler</b></em>'.
 */
public interface AirCooler extends BuiltInPart, DCZDataElement {
} // AirCooler

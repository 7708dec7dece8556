package de.alsavan.limodor2.model.stranddata;

import de.alsavan.limodor2.model.masterdata.AirCooler;

/**
 * A representation of the model object '<em><b>Air Cooler Element</b></em>'.
 */
public interface AirCoolerElement extends BuiltInPartElement<AirCooler>, InOutElement {
} // AirCoolerElement

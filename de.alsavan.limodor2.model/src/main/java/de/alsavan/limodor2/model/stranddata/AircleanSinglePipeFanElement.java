package de.alsavan.limodor2.model.stranddata;

import de.alsavan.limodor2.model.masterdata.Component;

/**
 * A representation of the model object '<em><b>Airclean Single Pipe Fan Element</b></em>'.
 */
public interface AircleanSinglePipeFanElement extends ProjectFanElement<Component>, OutElement {
} // AircleanSinglePipeFanElement

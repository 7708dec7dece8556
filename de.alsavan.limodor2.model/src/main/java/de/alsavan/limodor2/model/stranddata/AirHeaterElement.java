package de.alsavan.limodor2.model.stranddata;

import de.alsavan.limodor2.model.masterdata.BuiltInPart;

/**
 * A representation of the model object '<em><b>Air Heater Element</b></em>'.
 */
public interface AirHeaterElement extends BuiltInPartElement<BuiltInPart>, InOutElement {
} // AirHeaterElement

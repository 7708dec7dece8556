package de.alsavan.limodor2.model.stranddata;

import de.alsavan.limodor2.model.masterdata.Evaporator;

/**
 * A representation of the model object '<em><b>Evaporator Element</b></em>'.
 */
public interface EvaporatorElement extends BuiltInPartElement<Evaporator>, InOutElement {
} // EvaporatorElement

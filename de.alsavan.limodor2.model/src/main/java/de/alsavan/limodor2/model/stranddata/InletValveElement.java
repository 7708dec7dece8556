package de.alsavan.limodor2.model.stranddata;

import de.alsavan.limodor2.model.masterdata.Valve;

/**
 * A representation of the model object '<em><b>Inlet Valve Element</b></em>'.
 */
public interface InletValveElement extends StrandElement<Valve>, OutElement {
} // InletValveElement

package de.alsavan.limodor2.model.stranddata;

import de.alsavan.limodor2.model.masterdata.Valve;

/**
 * A representation of the model object '<em><b>Outlet Valve Element</b></em>'.
 */
public interface OutletValveElement extends StrandElement<Valve>, InElement {
} // OutletValveElement

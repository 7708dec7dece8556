package de.alsavan.limodor2.model.stranddata;

import de.alsavan.limodor2.model.masterdata.Component;

/**
 * A representation of the model object '<em><b>Supply Air Element</b></em>'.
 */
public interface SupplyAirElement extends StrandElement<Component> {
} // SupplyAirElement

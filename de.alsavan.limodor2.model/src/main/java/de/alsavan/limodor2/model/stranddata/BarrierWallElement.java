package de.alsavan.limodor2.model.stranddata;

import de.alsavan.limodor2.model.masterdata.FireProtectionElement;

/**
 * A representation of the model object '<em><b>Barrier Wall Element</b></em>'.
 */
public interface BarrierWallElement extends StrandElement<FireProtectionElement>, InOutElement {
} // BarrierWallElement

package de.alsavan.limodor2.model.stranddata;

import de.alsavan.limodor2.model.masterdata.BlowOut;

/**
 * A representation of the model object '<em><b>Outside Vent In Element</b></em>'.
 */
public interface OutsideVentInElement extends CapElement<BlowOut>, OutElement {
} // OutsideVentInElement

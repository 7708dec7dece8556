package de.alsavan.limodor2.model.stranddata;

import de.alsavan.limodor2.model.masterdata.BlowOut;

/**
 * A representation of the model object '<em><b>Blow Out Element</b></em>'.
 */
public interface BlowOutElement extends CapElement<BlowOut>, InElement {
} // BlowOutElement

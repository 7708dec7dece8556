package de.alsavan.limodor2.model.stranddata;

import de.alsavan.limodor2.model.masterdata.SinglePipeFan;

/**
 * A representation of the model object '<em><b>Single Pipe Fan Element</b></em>'.
 */
public interface SinglePipeFanElement extends FanElement<SinglePipeFan>, OutElement {
} // SinglePipeFanElement

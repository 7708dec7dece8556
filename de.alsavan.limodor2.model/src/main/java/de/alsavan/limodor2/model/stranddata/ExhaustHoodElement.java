package de.alsavan.limodor2.model.stranddata;

import de.alsavan.limodor2.model.masterdata.ExhaustHood;

/**
 * A representation of the model object '<em><b>Exhaust Hood Element</b></em>'.
 */
public interface ExhaustHoodElement extends FanElement<ExhaustHood>, OutElement {
} // ExhaustHoodElement

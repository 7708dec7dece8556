package de.alsavan.limodor2.model.stranddata;

import de.alsavan.limodor2.model.masterdata.Component;

/**
 * A representation of the model object '<em><b>Floor Ceiling Element</b></em>'.
 */
public interface FloorCeilingElement extends StrandElement<Component>, InOutElement {
} // FloorCeilingElement

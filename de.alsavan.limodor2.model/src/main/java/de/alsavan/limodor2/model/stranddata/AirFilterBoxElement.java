package de.alsavan.limodor2.model.stranddata;

import de.alsavan.limodor2.model.masterdata.BuiltInPart;

/**
 * A representation of the model object '<em><b>Air Filter Box Element</b></em>'.
 */
public interface AirFilterBoxElement extends BuiltInPartElement<BuiltInPart>, InOutElement {
} // AirFilterBoxElement

package de.alsavan.limodor2.model.stranddata;

import de.alsavan.limodor2.model.masterdata.BuiltInPart;

/**
 * A representation of the model object '<em><b>Nipple Element</b></em>'.
 */
public interface NippleElement extends BuiltInPartElement<BuiltInPart>, InOutElement {
} // NippleElement

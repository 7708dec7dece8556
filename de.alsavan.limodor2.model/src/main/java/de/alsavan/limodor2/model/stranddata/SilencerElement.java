package de.alsavan.limodor2.model.stranddata;

import de.alsavan.limodor2.model.masterdata.TubeBuiltInPart;

/**
 * A representation of the model object '<em><b>Silencer Element</b></em>'.
 */
public interface SilencerElement extends BuiltInPartElement<TubeBuiltInPart>, InOutElement {
} // SilencerElement

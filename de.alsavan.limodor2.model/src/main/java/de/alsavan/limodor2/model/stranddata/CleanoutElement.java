package de.alsavan.limodor2.model.stranddata;

import de.alsavan.limodor2.model.masterdata.BuiltInPart;

/**
 * A representation of the model object '<em><b>Cleanout Element</b></em>'.
 */
public interface CleanoutElement extends BuiltInPartElement<BuiltInPart>, InOutElement {
} // CleanoutElement

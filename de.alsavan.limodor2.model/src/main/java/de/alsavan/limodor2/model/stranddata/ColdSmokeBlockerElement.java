package de.alsavan.limodor2.model.stranddata;

import de.alsavan.limodor2.model.masterdata.BuiltInPart;

/**
 * A representation of the model object '<em><b>Cold Smoke Blocker Element</b></em>'.
 */
public interface ColdSmokeBlockerElement extends BuiltInPartElement<BuiltInPart>, InOutElement {
} // ColdSmokeBlockerElement

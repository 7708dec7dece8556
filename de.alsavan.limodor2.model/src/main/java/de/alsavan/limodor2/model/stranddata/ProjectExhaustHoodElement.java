package de.alsavan.limodor2.model.stranddata;

import de.alsavan.limodor2.model.masterdata.Component;

/**
 * A representation of the model object '<em><b>Project Exhaust Hood Element</b></em>'.
 */
public interface ProjectExhaustHoodElement extends ProjectFanElement<Component>, OutElement {
} // ProjectExhaustHoodElement

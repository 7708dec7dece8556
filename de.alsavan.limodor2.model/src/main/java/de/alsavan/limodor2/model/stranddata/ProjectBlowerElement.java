package de.alsavan.limodor2.model.stranddata;

import de.alsavan.limodor2.model.masterdata.Component;

/**
 * A representation of the model object '<em><b>Project Blower Element</b></em>'.
 */
public interface ProjectBlowerElement extends ProjectFanElement<Component>, InElement, OutElement {
} // ProjectBlowerElement

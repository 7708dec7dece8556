package de.alsavan.limodor2.model.stranddata;

import de.alsavan.limodor2.model.masterdata.Component;

/**
 * A representation of the model object '<em><b>Project Single Pipe Fan Element</b></em>'.
 */
public interface ProjectSinglePipeFanElement extends ProjectFanElement<Component>, OutElement {
} // ProjectSinglePipeFanElement

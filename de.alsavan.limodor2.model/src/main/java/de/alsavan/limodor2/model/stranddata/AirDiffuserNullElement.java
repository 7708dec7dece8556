package de.alsavan.limodor2.model.stranddata;

import de.alsavan.limodor2.model.masterdata.Component;

/**
 * A representation of the model object '<em><b>Air Diffuser Null Element</b></em>'.
 */
public interface AirDiffuserNullElement extends StrandElement<Component> {
} // AirDiffuserNullElement

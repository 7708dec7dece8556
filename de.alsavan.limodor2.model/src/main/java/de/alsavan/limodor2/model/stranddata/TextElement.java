package de.alsavan.limodor2.model.stranddata;

import de.alsavan.limodor2.model.masterdata.Component;

/**
 * A representation of the model object '<em><b>Text Element</b></em>'.
 */
public interface TextElement extends StrandElement<Component> {
} // TextElement

package de.alsavan.limodor2.model.stranddata;

import de.alsavan.limodor2.model.masterdata.BuiltInPart;

/**
 * A representation of the model object '<em><b>Arc Abstract Element</b></em>'.
 */
public interface ArcAbstractElement extends BuiltInPartElement<BuiltInPart>, InOutElement, FlippableElement, DisplayableAsStraightElement {
} // ArcAbstractElement

package de.alsavan.limodor2.model.stranddata;

import de.alsavan.limodor2.model.masterdata.BuiltInPart;

/**
 * A representation of the model object '<em><b>Air Diffuser TPiece Element</b></em>'.
 */
public interface AirDiffuserTPieceElement extends BuiltInPartElement<BuiltInPart>, InOutElement {
} // AirDiffuserTPieceElement

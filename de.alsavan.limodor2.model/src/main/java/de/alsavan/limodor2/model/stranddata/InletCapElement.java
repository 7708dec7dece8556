package de.alsavan.limodor2.model.stranddata;

import de.alsavan.limodor2.model.masterdata.Cap;

/**
 * A representation of the model object '<em><b>Inlet Cap Element</b></em>'.
 */
public interface InletCapElement extends CapElement<Cap>, InElement {
} // InletCapElement

package de.alsavan.limodor2.model.stranddata;

import de.alsavan.limodor2.model.masterdata.Cap;

/**
 * A representation of the model object '<em><b>Outlet Cap Element</b></em>'.
 */
public interface OutletCapElement extends CapElement<Cap>, OutElement {
} // OutletCapElement

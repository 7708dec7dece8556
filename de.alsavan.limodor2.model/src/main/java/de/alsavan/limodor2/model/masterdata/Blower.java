package de.alsavan.limodor2.model.masterdata;


/**
 * A representation of the model object '<em><b>Blower</b></em>'.
 */
public interface Blower extends Fan {
} // Blower

package de.alsavan.limodor2.model.masterdata;


/**
 * A representation of the model object '<em><b>External Control</b></em>'.
 */
public interface ExternalControl extends Supplies {
} // ExternalControl

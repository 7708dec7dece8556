package de.alsavan.limodor2.model.masterdata;


/**
 * A representation of the model object '<em><b>Fan Connection</b></em>'.
 */
public interface FanConnection extends BuiltInPart {
} // FanConnection

package de.alsavan.limodor2.model.masterdata;


/**
 * A representation of the model object '<em><b>Heat Pump</b></em>'.
 */
public interface HeatPump extends BuiltInPart {
} // HeatPump

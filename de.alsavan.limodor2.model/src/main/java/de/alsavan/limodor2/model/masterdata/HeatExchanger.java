package de.alsavan.limodor2.model.masterdata;


/**
 * A representation of the model object '<em><b>Heat Exchanger</b></em>'.
 */
public interface HeatExchanger extends Fan {
} // HeatExchanger

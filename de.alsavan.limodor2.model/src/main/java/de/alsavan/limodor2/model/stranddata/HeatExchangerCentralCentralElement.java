package de.alsavan.limodor2.model.stranddata;

import de.alsavan.limodor2.model.masterdata.HeatExchanger;

/**
 * A representation of the model object '<em><b>Heat Exchanger Central Central Element</b></em>'.
 */
public interface HeatExchangerCentralCentralElement extends AbstractHeatExchangerElement<HeatExchanger> {
} // HeatExchangerCentralCentralElement

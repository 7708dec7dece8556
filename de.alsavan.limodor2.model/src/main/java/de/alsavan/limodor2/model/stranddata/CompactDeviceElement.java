package de.alsavan.limodor2.model.stranddata;

import de.alsavan.limodor2.model.masterdata.CompactDevice;

/**
 * A representation of the model object '<em><b>Compact Device Element</b></em>'.
 */
public interface CompactDeviceElement extends AbstractHeatExchangerElement<CompactDevice> {
} // CompactDeviceElement

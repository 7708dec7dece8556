package de.alsavan.limodor2.model.stranddata;

import de.alsavan.limodor2.model.masterdata.Component;

/**
 * A representation of the model object '<em><b>Overflow Device Element</b></em>'.
 */
public interface OverflowDeviceElement extends StrandElement<Component> {
} // OverflowDeviceElement

package de.alsavan.limodor2.model.stranddata;

import de.alsavan.limodor2.model.masterdata.Component;

/**
 * A representation of the model object '<em><b>Fan Element</b></em>'.
 */
public interface FanElement<T extends Component> extends StrandElement<T> {
} // FanElement

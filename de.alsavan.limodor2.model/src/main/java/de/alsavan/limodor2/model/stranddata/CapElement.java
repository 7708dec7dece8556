package de.alsavan.limodor2.model.stranddata;

import de.alsavan.limodor2.model.masterdata.Component;

/**
 * A representation of the model object '<em><b>Cap Element</b></em>'.
 */
public interface CapElement<T extends Component> extends StrandElement<T> {
} // CapElement

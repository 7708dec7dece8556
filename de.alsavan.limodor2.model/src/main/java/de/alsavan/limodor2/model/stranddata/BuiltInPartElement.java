package de.alsavan.limodor2.model.stranddata;

import de.alsavan.limodor2.model.masterdata.Component;

/**
 * A representation of the model object '<em><b>Built In Part Element</b></em>'.
 */
public interface BuiltInPartElement<T extends Component> extends StrandElement<T> {
} // BuiltInPartElement

package de.alsavan.limodor2.model.stranddata;

import de.alsavan.limodor2.model.masterdata.Component;

/**
 * A representation of the model object '<em><b>Project Fan Element</b></em>'.
 */
public interface ProjectFanElement<T extends Component> extends StrandElement<T> {
} // ProjectFanElement

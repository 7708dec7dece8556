package de.alsavan.limodor2.model.stranddata;

/**
 * A representation of the model object '<em><b>In Element</b></em>'.
 */
public interface InElement extends BaseElement {
	BaseElement getIn();

	void setIn(BaseElement in);

} // InElement

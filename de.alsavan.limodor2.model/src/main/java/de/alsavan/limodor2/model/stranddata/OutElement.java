package de.alsavan.limodor2.model.stranddata;

/**
 * A representation of the model object '<em><b>Out Element</b></em>'.
 */
public interface OutElement extends BaseElement {
	BaseElement getOut();

	void setOut(BaseElement out);

} // OutElement

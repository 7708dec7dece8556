/*
 * Builder step for tubing elements; it adds three length setters, each returning this type so a
 * length can be set and the chain continued.
 */
package de.alsavan.limodor2.graphicaleditor.builder.interfaces.out;

import de.alsavan.limodor2.graphicaleditor.builder.interfaces.LengthChangeable;
import de.alsavan.limodor2.model.stranddata.AbstractTubingElement;
import de.alsavan.limodor2.model.stranddata.BaseElement;

public interface AddingToOutLengthChangeable<TStart extends BaseElement, TCur extends AbstractTubingElement> extends LengthChangeable<TStart, TCur>, AddingToOut<TStart, TCur> {

	AddingToOutLengthChangeable<TStart, TCur> setLength(double length);
	AddingToOutLengthChangeable<TStart, TCur> setDisplayedLength(int length);
	AddingToOutLengthChangeable<TStart, TCur> setLengthFactor(double factor);

}

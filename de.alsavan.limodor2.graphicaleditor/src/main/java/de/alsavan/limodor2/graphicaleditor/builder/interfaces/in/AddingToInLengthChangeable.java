/*
 * Joins LengthChangeable and AddingToIn and narrows the three length setters to return this type.
 * Lengths can then be set, and the chain either continued with further elements or finished.
 */
package de.alsavan.limodor2.graphicaleditor.builder.interfaces.in;

import de.alsavan.limodor2.graphicaleditor.builder.interfaces.LengthChangeable;
import de.alsavan.limodor2.model.stranddata.AbstractTubingElement;
import de.alsavan.limodor2.model.stranddata.BaseElement;

public interface AddingToInLengthChangeable<TStart extends BaseElement, TCur extends AbstractTubingElement>
	extends LengthChangeable<TStart, TCur>, AddingToIn<TStart, TCur>
{
	@Override
	AddingToInLengthChangeable<TStart, TCur> setLength(double length);

	@Override
	AddingToInLengthChangeable<TStart, TCur> setDisplayedLength(int displayedLength);

	@Override
	AddingToInLengthChangeable<TStart, TCur> setLengthFactor(double factor);
}

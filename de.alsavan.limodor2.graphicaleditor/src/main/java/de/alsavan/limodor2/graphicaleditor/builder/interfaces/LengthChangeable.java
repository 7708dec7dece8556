/*
 * Holds the length settings for a tubing step. Each setter returns this same interface so several
 * can be chained, but none of them leads back to adding elements.
 */
package de.alsavan.limodor2.graphicaleditor.builder.interfaces;

import de.alsavan.limodor2.model.stranddata.AbstractTubingElement;
import de.alsavan.limodor2.model.stranddata.BaseElement;

public interface LengthChangeable<TStart extends BaseElement, TCur extends AbstractTubingElement> 
{
	LengthChangeable<TStart, TCur> setLength(double length);
	LengthChangeable<TStart, TCur> setDisplayedLength(int displayedLength);
	LengthChangeable<TStart, TCur> setLengthFactor(double factor);
	
}

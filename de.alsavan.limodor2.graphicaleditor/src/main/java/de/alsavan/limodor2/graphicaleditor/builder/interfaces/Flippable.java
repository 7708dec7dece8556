/*
 * A step whose element can be flipped; both flipped variants lead back to Adding, so flipping
 * closes this step.
 */
package de.alsavan.limodor2.graphicaleditor.builder.interfaces;

import de.alsavan.limodor2.model.stranddata.BaseElement;
import de.alsavan.limodor2.model.stranddata.FlippableElement;

public interface Flippable<TStart extends BaseElement, TCur extends FlippableElement> {

	Adding<TStart, TCur> flipped();
	Adding<TStart, TCur> flipped(boolean flipped);
	
}

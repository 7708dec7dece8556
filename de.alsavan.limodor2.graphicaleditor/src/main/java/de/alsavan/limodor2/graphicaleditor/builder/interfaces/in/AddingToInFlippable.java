/*
 * Joins Flippable and AddingToIn, so flipping is optional here. Adding methods stay directly
 * callable, and both flipped variants return this same type so the chain can go on.
 */
package de.alsavan.limodor2.graphicaleditor.builder.interfaces.in;

import de.alsavan.limodor2.graphicaleditor.builder.interfaces.Flippable;
import de.alsavan.limodor2.model.stranddata.BaseElement;
import de.alsavan.limodor2.model.stranddata.FlippableElement;

public interface AddingToInFlippable<TStart extends BaseElement, TCur extends FlippableElement> extends Flippable<TStart, TCur>, AddingToIn<TStart, TCur> {
	@Override
	AddingToInFlippable<TStart, TCur> flipped();
	@Override
	AddingToInFlippable<TStart, TCur> flipped(boolean flipped);
	
}

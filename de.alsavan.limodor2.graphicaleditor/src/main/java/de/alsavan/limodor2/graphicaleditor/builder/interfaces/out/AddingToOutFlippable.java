/*
 * Builder step for an element that can be flipped; it joins Flippable with AddingToOut and narrows
 * both flipped setters to return this type, so chaining continues.
 */
package de.alsavan.limodor2.graphicaleditor.builder.interfaces.out;

import de.alsavan.limodor2.graphicaleditor.builder.interfaces.Flippable;
import de.alsavan.limodor2.model.stranddata.BaseElement;
import de.alsavan.limodor2.model.stranddata.FlippableElement;

public interface AddingToOutFlippable<TStart extends BaseElement, TCur extends FlippableElement> extends Flippable<TStart, TCur>, AddingToOut<TStart, TCur> {

	AddingToOutFlippable<TStart, TCur> flipped();

	AddingToOutFlippable<TStart, TCur> flipped(boolean flipped);

}

/*
 * Narrows Result for in-chains so the four All setters return InResult rather than All. After
 * naming, referencing or collecting an element, the chain can still be turned into a Strand.
 */
package de.alsavan.limodor2.graphicaleditor.builder.interfaces.in;

import de.alsavan.limodor2.graphicaleditor.builder.interfaces.Result;
import de.alsavan.limodor2.model.masterdata.Component;
import de.alsavan.limodor2.model.stranddata.BaseElement;

import java.util.List;

public interface InResult<TStart extends BaseElement, TCur extends BaseElement> extends Result<TStart, TCur> {
	@Override
	InResult<TStart, TCur> get(Object[] parameter);
	@Override
	InResult<TStart, TCur> addTo(List<? super TCur> elements);
	@Override
	InResult<TStart, TCur> ref(Component ref);
	@Override
	InResult<TStart, TCur> name(String name);
}

/*
 * Result of an out-side build chain, typed by its start and current element; its four setters
 * return OutResult, so no further element can be appended through this type.
 */
package de.alsavan.limodor2.graphicaleditor.builder.interfaces.out;

import de.alsavan.limodor2.graphicaleditor.builder.interfaces.Result;
import de.alsavan.limodor2.model.masterdata.Component;
import de.alsavan.limodor2.model.stranddata.BaseElement;

import java.util.List;

public interface OutResult<TStart extends BaseElement, TCur extends BaseElement> extends Result<TStart, TCur> {

	OutResult<TStart, TCur> get(Object[] args);

	OutResult<TStart, TCur> addTo(List<? super TCur> list);

	OutResult<TStart, TCur> ref(Component ref);

	OutResult<TStart, TCur> name(String name);

}

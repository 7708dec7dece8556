/*
 * Common tail of a chain: it reads the current or start element, turns the chain into a Strand,
 * and applies a name, reference or parameters while keeping the chain's type.
 */
package de.alsavan.limodor2.graphicaleditor.builder.interfaces;

import de.alsavan.limodor2.model.masterdata.Component;
import de.alsavan.limodor2.model.projectdata.Strand;
import de.alsavan.limodor2.model.stranddata.BaseElement;

import java.util.List;

public interface All<TStart extends BaseElement, TCur extends BaseElement> {

	TCur get();
	TStart getStart();
	Strand toCircularStrand();
	All<TStart, TCur> get(Object[] parameter);
	All<TStart, TCur> addTo(List<? super TCur> elements);
	All<TStart, TCur> ref(Component ref);
	All<TStart, TCur> name(String name);
	
}

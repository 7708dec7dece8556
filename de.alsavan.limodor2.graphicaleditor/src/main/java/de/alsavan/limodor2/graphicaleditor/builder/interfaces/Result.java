/*
 * A chain that can end; it adds toStrand to the All methods, next to toCircularStrand.
 */
package de.alsavan.limodor2.graphicaleditor.builder.interfaces;

import de.alsavan.limodor2.model.projectdata.Strand;
import de.alsavan.limodor2.model.stranddata.BaseElement;

public interface Result<TStart extends BaseElement, TCur extends BaseElement> extends All<TStart, TCur> {
	Strand toStrand();
}

package de.alsavan.limodor2.model.stranddata.impl;

import de.alsavan.limodor2.model.masterdata.Component;
import de.alsavan.limodor2.model.masterdata.Fan;
import de.alsavan.limodor2.model.projectdata.ProjectFan;
import de.alsavan.limodor2.model.stranddata.BaseElement;
import de.alsavan.limodor2.model.stranddata.FanElement;
import de.alsavan.limodor2.model.stranddata.ProjectFanElement;

/**
 * Finds the master-data fan that a strand element stands for.
 */
public class FanFinder {

	/**
	 * The referenced fan of a fan element, the fan behind the project fan of a project fan
	 * element, else null.
	 */
	public static Fan fanFrom(BaseElement element) {
		Component reference = element.getComponentReference();
		if (element instanceof ProjectFanElement)
			return reference == null ? null : ((ProjectFan<?>) reference).getFan();
		return element instanceof FanElement ? (Fan) reference : null;
	}
}

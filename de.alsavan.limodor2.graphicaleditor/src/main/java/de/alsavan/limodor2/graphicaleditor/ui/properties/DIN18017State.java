/*
 * Classifies a strand's DIN 18017 compatibility into three display states; the ignored flag only
 * counts when the strand is compatible.
 */
package de.alsavan.limodor2.graphicaleditor.ui.properties;

import de.alsavan.limodor2.model.projectdata.Strand;

public enum DIN18017State {
	COMPATIBLE,
	COMPATIBLE_IGNORED,
	INCOMPATIBLE;
	
	public static DIN18017State get(final Strand strand) {
		if (strand.isDin18017Compatible()) {
			if (strand.isDin18017CompatibilityIgnored()) {
				return COMPATIBLE_IGNORED;
			} else {
				return COMPATIBLE;
			}
		} else {
			return INCOMPATIBLE;
		}
	}
}

package de.alsavan.limodor2.graphicaleditor.editpolicy;

import org.eclipse.gef.editpolicies.NonResizableEditPolicy;

/**
 * Selection policy of parts that may be dragged (strand roots).
 */
public class DraggingAllowedEditPolicy extends NonResizableEditPolicy {

	public DraggingAllowedEditPolicy() {
		setDragAllowed(true);
	}
}

package de.alsavan.limodor2.masterdata.ui.event;

/**
 * Reason carried by a ComponentEvent.
 */
public enum ComponentUpdate {
	/**
	 * The event ComponentUpdateReason is ADDED when the components was added to the model
	 */
	ADDED,
	/**
	 * The event ComponentUpdateReason is REMOVED when the components was removed from the model
	 */
	REMOVED,
}

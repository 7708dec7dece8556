package de.alsavan.limodor2.graphicaleditor.util;

/**
 * Gibt an, ob von einem Punkt im Baum aus weiter traversiert werden soll {@link #CONTINUE} oder nicht {@link #STOP}
 *
 */
public enum RecursionControl {
	/**
	 * A per-node traversal decision; only these two values exist.
	 */
	STOP, CONTINUE
}

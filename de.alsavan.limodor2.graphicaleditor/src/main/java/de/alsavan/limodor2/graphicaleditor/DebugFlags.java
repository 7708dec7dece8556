/*
 * Central switches for diagnostic output and behaviour in layout, validation, strand copying and
 * component compatibility; all six return false, so changing one return value turns that
 * diagnostic on.
 */
package de.alsavan.limodor2.graphicaleditor;

/**
 * Flags for debugging, toggle them to help yourself with investigations.
 */
public final class DebugFlags {

	public static boolean layoutShowCounter() {
		return false;
	}

	public static boolean layoutTrace() {
		return false;
	}

	public static boolean validationPrintDeltaErrors() {
		return false;
	}

	public static boolean validationIgnoreErrors() {
	    return false;
	}

    public static boolean strandCopyModifyNames() {
        return false;
    }

    public static boolean componentCompatibilityShowErrors() {
        return false;
    }
}

package de.alsavan.limodor2.masterdata.model.interfaces;

import java.io.IOException;

/**
 * Writes the currently opened strand as text, for the crash report.
 */
public interface StrandDumper {

	String dump() throws IOException;
}

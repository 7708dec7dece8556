/*
 * Declares loading and saving of the report preface text and logo; the logo can be read as an SWT
 * image or as raw bytes, found by its path, and saved from a stream.
 */
package de.alsavan.limodor2.masterdata.model.interfaces;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Path;

import org.eclipse.swt.graphics.Image;

/**
 * Preface and logo of the reports.
 */
public interface ReportSettingsDAO {

	String loadPreface() throws IOException;

	void savePreface(String preface) throws IOException;

	Path getLogoPath();

	Image loadLogo() throws IOException;

	byte[] loadLogoBytes() throws IOException;

	void saveLogo(InputStream in) throws IOException;
}

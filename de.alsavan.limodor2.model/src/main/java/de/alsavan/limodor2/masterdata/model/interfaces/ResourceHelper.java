package de.alsavan.limodor2.masterdata.model.interfaces;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Path;

/**
 * Access to the files of the master data bundle's resources folder. Paths are relative to that
 * folder; changes are kept in a working copy until they are flushed.
 */
public interface ResourceHelper extends Closeable {

	InputStream read(String path) throws IOException;

	OutputStream write(String path);

	boolean exists(String path);

	boolean delete(String path);

	/**
	 * Makes all changes of the working copy permanent.
	 */
	void flush();

	/**
	 * Makes the changes of the given files permanent.
	 */
	void flush(String... relativepaths);

	/**
	 * Drops all changes that were not flushed.
	 */
	void revert();

	/**
	 * Copies the resources into the given folder, replacing its contents.
	 */
	void export(Path folder);

	/**
	 * Returns the absolute path of the resources folder.
	 */
	Path getAbsolutePath();

	/**
	 * Returns the absolute path of the given file relative to the resources folder.
	 */
	Path getAbsolutePath(String relativePath);
}

package de.alsavan.limodor2.masterdata.model.interfaces;

import java.io.Closeable;
import java.io.IOException;
import java.nio.file.Path;

/**
 * Loads and saves the whole master data.
 */
public interface PersistenceLayer extends Closeable {

	boolean save();

	void revert();

	void register(MasterDataObserver observer);

	/**
	 * Replaces the master data by the data of the given jar, after a trial load of it.
	 */
	void importJar(Path path) throws IllegalStateException, IllegalArgumentException, IOException;

	void export(Path path);
}

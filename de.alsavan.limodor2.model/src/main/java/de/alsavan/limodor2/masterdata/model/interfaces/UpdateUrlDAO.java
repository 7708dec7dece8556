package de.alsavan.limodor2.masterdata.model.interfaces;

import java.net.URI;

/**
 * The location of the update site.
 */
public interface UpdateUrlDAO {

	URI load() throws Exception;
}

/*
 * Reads the update URL file through the ResourceHelper on each call and returns its content as a
 * java.net.URI.
 */
package de.alsavan.limodor2.persistence;

import de.alsavan.limodor2.masterdata.model.interfaces.ResourceHelper;
import de.alsavan.limodor2.masterdata.model.interfaces.UpdateUrlDAO;

import java.io.InputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;

import javax.inject.Inject;

/**
 * The update site's address, the one line of preferences/updateUrl.txt in the master data.
 */
public class UpdateUrlDAOImpl implements UpdateUrlDAO {

	static final String FILE = "preferences/updateUrl.txt";

	private final ResourceHelper resourceHelper;

	@Inject
	public UpdateUrlDAOImpl(ResourceHelper resourceHelper) {
		this.resourceHelper = resourceHelper;
	}

	@Override
	public URI load() throws Exception {
		try (InputStream in = resourceHelper.read(FILE)) {
			// The whole file is taken and trimmed, so a trailing newline is dropped; bad syntax
			// throws URISyntaxException.
			return new URI(new String(in.readAllBytes(), StandardCharsets.UTF_8).trim());
		}
	}
}

/*
 * Reads the standard components file through the ResourceHelper on every call and turns it into a
 * map from ComponentDescriptor to UUID; nothing is cached.
 */
package de.alsavan.limodor2.persistence;

import de.alsavan.limodor2.masterdata.model.components.ComponentDescriptor;
import de.alsavan.limodor2.masterdata.model.interfaces.ResourceHelper;
import de.alsavan.limodor2.masterdata.model.interfaces.StandardComponentDAO;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.EnumMap;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;

import javax.inject.Inject;

/**
 * The administrator's standard components, as "&lt;descriptor&gt;=&lt;component id&gt;" lines in
 * preferences/standardComponents.properties of the master data.
 */
public class StandardComponentDAOImpl implements StandardComponentDAO {

	static final String FILE = "preferences/standardComponents.properties";

	private final ResourceHelper resourceHelper;

	@Inject
	public StandardComponentDAOImpl(ResourceHelper resourceHelper) {
		this.resourceHelper = resourceHelper;
	}

	@Override
	public Map<ComponentDescriptor, UUID> getSelectedStandardComponents() {
		Properties properties = new Properties();
		try (InputStream in = resourceHelper.read(FILE)) {
			properties.load(in);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		// An EnumMap iterates in enum order, whatever the order of the lines in the file.
		Map<ComponentDescriptor, UUID> result = new EnumMap<>(ComponentDescriptor.class);
		// Properties already strips whitespace around keys but keeps trailing whitespace of
		// values, hence the trim. An unknown key or a malformed id throws
		// IllegalArgumentException.
		for (String key : properties.stringPropertyNames())
			result.put(ComponentDescriptor.valueOf(key), UUID.fromString(properties.getProperty(key).trim()));
		return result;
	}
}

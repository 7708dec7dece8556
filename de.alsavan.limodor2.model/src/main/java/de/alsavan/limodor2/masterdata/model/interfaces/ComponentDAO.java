package de.alsavan.limodor2.masterdata.model.interfaces;

import de.alsavan.limodor2.model.masterdata.Component;

import java.util.Collection;
import java.util.UUID;

/**
 * Read access to the master data components.
 */
public interface ComponentDAO {

	/**
	 * Throws IllegalArgumentException for a null or unknown id.
	 */
	<T extends Component> T get(Class<T> clazz, UUID componentId);

	boolean exists(UUID id);

	<T extends Component> Collection<T> getAll(Class<T> clazz);
}

package de.alsavan.limodor2.masterdata.model.interfaces;

import java.util.Collection;
import java.util.UUID;

/**
 * Which components are assigned to (fit) each other, and which ones a component requires.
 */
public interface AssignmentDAO {

	/**
	 * Returns the ids of the components assigned to the given one.
	 */
	Collection<UUID> get(UUID id);

	boolean isPossiblyCompatibleWith(UUID id, UUID otherId);

	/**
	 * Returns the ids of the components the given one requires; never null.
	 */
	Collection<UUID> getRequires(UUID id);
}

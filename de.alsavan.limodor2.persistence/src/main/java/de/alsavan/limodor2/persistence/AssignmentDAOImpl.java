/*
 * Answers assignment and requirement queries from two maps, each from a component id to other ids,
 * and checks those maps for consistency. The maps are fixed at construction: the injected
 * constructor takes each provider's value once, and this object then reads the maps without
 * copying them.
 */
package de.alsavan.limodor2.persistence;

import de.alsavan.limodor2.masterdata.model.interfaces.AssignmentDAO;
import de.alsavan.limodor2.masterdata.model.interfaces.Inconsistency;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Provider;

/**
 * {@link AssignmentDAO} over the shared assignment and requirement maps that
 * {@link PersistenceLayerImpl} fills.
 */
public class AssignmentDAOImpl implements AssignmentDAO {

	private final Map<UUID, Collection<UUID>> assignments;
	private final Map<UUID, Collection<UUID>> requirements;

	@Inject
	public AssignmentDAOImpl(@Named("assignments") Provider<Map<UUID, Collection<UUID>>> assignments,
			@Named("requirements") Provider<Map<UUID, Collection<UUID>>> requirements) {
		// Each provider is asked only once. Later changes to the maps it returned are seen, but a
		// new map from the provider is not.
		this(assignments.get(), requirements.get());
	}

	public AssignmentDAOImpl(Map<UUID, Collection<UUID>> assignments, Map<UUID, Collection<UUID>> requirements) {
		this.assignments = assignments;
		this.requirements = requirements;
	}

	@Override
	public Collection<UUID> get(UUID id) {
		// An unknown id gives an empty set. The view is read-only but follows changes to the
		// stored collection.
		return Collections.unmodifiableCollection(assignments.getOrDefault(id, Collections.emptySet()));
	}

	@Override
	public boolean isPossiblyCompatibleWith(UUID id, UUID otherId) {
		// One-directional: true only if otherId is among id's assignments, not the reverse.
		// validate makes the reverse call to find one-sided pairs.
		return assignments.getOrDefault(id, Collections.emptySet()).contains(otherId);
	}

	@Override
	public Collection<UUID> getRequires(UUID id) {
		return Collections.unmodifiableCollection(requirements.getOrDefault(id, Collections.emptySet()));
	}

	/**
	 * Finds assignments that hold in one direction only and components assigned to or requiring
	 * themselves.
	 */
	public Collection<Inconsistency<UUID>> validate() {
		// For example, assignments {A:[A, B], B:[]} give "A ist sich selbst zugeordnet A" and "A
		// ist nur einseitig zugeordnet zu B". A mutual pair gives nothing, and a one-sided pair is
		// reported once, from the side that lists it.
		Collection<Inconsistency<UUID>> result = new ArrayList<>();
		for (Map.Entry<UUID, Collection<UUID>> e : assignments.entrySet()) {
			for (UUID other : e.getValue()) {
				if (other.equals(e.getKey()))
					result.add(new AssignmentInconsistency(e.getKey(), other, "ist sich selbst zugeordnet"));
				else if (!isPossiblyCompatibleWith(other, e.getKey()))
					result.add(new AssignmentInconsistency(e.getKey(), other, "ist nur einseitig zugeordnet zu"));
			}
		}
		// Requirements are checked only for self-reference; one-sided requirements pass.
		for (Map.Entry<UUID, Collection<UUID>> e : requirements.entrySet()) {
			if (e.getValue().contains(e.getKey()))
				result.add(new AssignmentInconsistency(e.getKey(), e.getKey(), "benötigt sich selbst"));
		}
		return result;
	}

	/**
	 * An inconsistency between two components: "&lt;first&gt; &lt;text&gt; &lt;second&gt;".
	 */
	static final class AssignmentInconsistency implements Inconsistency<UUID> {
		/**
		 * AssignmentInconsistenciesDialog reads these fields directly to build its message line.
		 */
		final UUID first;
		final UUID second;
		final String text;

		AssignmentInconsistency(UUID first, UUID second, String text) {
			this.first = first;
			this.second = second;
			this.text = text;
		}
	}
}

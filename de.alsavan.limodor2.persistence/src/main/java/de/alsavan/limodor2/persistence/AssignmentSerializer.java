/*
 * Turns maps from a UUID to a set of UUIDs into lists of AssignmentPair objects and back. Imports
 * add to the given map and create a HashSet for each new key, so existing entries stay and
 * repeated pairs collapse. Assignment import stores each pair under both ids, while requirement
 * import and export keep one direction.
 */
package de.alsavan.limodor2.persistence;

import de.alsavan.limodor2.model.masterdata.AssignmentPair;
import de.alsavan.limodor2.model.masterdata.MasterDataFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Converts between the assignment maps and the pair lists of the files. Assignments hold in both
 * directions, each written once; requirements are directed.
 */
public class AssignmentSerializer {

	public void importAssignmentData(Map<UUID, Collection<UUID>> map, List<AssignmentPair> pairs) {
		for (AssignmentPair pair : pairs) {
			add(map, pair.getComponentId(), pair.getAssignedId());
			add(map, pair.getAssignedId(), pair.getComponentId());
		}
	}

	public void importRequirementsData(Map<UUID, Collection<UUID>> map, List<AssignmentPair> pairs) {
		for (AssignmentPair pair : pairs)
			add(map, pair.getComponentId(), pair.getAssignedId());
	}

	public List<AssignmentPair> exportAssignmentData(Map<UUID, Collection<UUID>> map) {
		List<AssignmentPair> result = new ArrayList<>();
		for (Map.Entry<UUID, Collection<UUID>> e : map.entrySet()) {
			// Example: importing (A,B) with A<B gives A:{B} and B:{A}. From A the pair is written
			// because A<B. From B it is skipped because A's set holds B, so one pair results. A
			// self-pair compares equal and is written once. A direction present without its mirror
			// is always written.
			for (UUID other : e.getValue()) {
				// the pair in its other direction is written from the smaller id
				if (e.getKey().compareTo(other) <= 0 || !map.getOrDefault(other, new HashSet<>()).contains(e.getKey()))
					result.add(pair(e.getKey(), other));
			}
		}
		return result;
	}

	public List<AssignmentPair> exportRequirementsData(Map<UUID, Collection<UUID>> map) {
		List<AssignmentPair> result = new ArrayList<>();
		for (Map.Entry<UUID, Collection<UUID>> e : map.entrySet())
			for (UUID other : e.getValue())
				result.add(pair(e.getKey(), other));
		return result;
	}

	private static void add(Map<UUID, Collection<UUID>> map, UUID key, UUID value) {
		map.computeIfAbsent(key, k -> new HashSet<>()).add(value);
	}

	private static AssignmentPair pair(UUID componentId, UUID assignedId) {
		AssignmentPair pair = MasterDataFactory.eINSTANCE.createAssignmentPair();
		pair.setComponentId(componentId);
		pair.setAssignedId(assignedId);
		return pair;
	}
}

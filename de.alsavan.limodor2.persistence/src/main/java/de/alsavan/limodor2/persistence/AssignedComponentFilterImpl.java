/*
 * Looks up the ids assigned to a component in AssignmentDAO and loads each one that ComponentDAO
 * still has. It keeps only those that are instances of the requested class, cast to that class.
 * The result is a new list in the order the assignment collection yields the ids.
 */
package de.alsavan.limodor2.persistence;

import de.alsavan.limodor2.masterdata.model.interfaces.AssignedComponentFilter;
import de.alsavan.limodor2.masterdata.model.interfaces.AssignmentDAO;
import de.alsavan.limodor2.masterdata.model.interfaces.ComponentDAO;
import de.alsavan.limodor2.model.masterdata.Component;

import java.util.ArrayList;
import java.util.Collection;
import java.util.UUID;

import javax.inject.Inject;

/**
 * The existing components of a class that are assigned to a component.
 */
public class AssignedComponentFilterImpl<T> implements AssignedComponentFilter<T> {

	private final ComponentDAO componentDAO;
	private final AssignmentDAO assignmentDAO;

	@Inject
	public AssignedComponentFilterImpl(ComponentDAO componentDAO, AssignmentDAO assignmentDAO) {
		this.componentDAO = componentDAO;
		this.assignmentDAO = assignmentDAO;
	}

	@Override
	public Collection<T> get(Class<T> clazz, Component component) {
		Collection<T> result = new ArrayList<>();
		for (UUID id : assignmentDAO.get(component.getId())) {
			// Ids with no component are skipped rather than failing. For example, assigned ids {a,
			// b}, where only a exists and is an instance of clazz, give [a].
			if (componentDAO.exists(id)) {
				Component assigned = componentDAO.get(Component.class, id);
				if (clazz.isInstance(assigned))
					result.add(clazz.cast(assigned));
			}
		}
		return result;
	}
}

package de.alsavan.limodor2.masterdata.model.interfaces;

import de.alsavan.limodor2.model.masterdata.Component;

import java.util.Collection;

/**
 * Returns the components of a class that are assigned to a given component.
 */
public interface AssignedComponentFilter<T> {

	Collection<T> get(Class<T> clazz, Component component);
}

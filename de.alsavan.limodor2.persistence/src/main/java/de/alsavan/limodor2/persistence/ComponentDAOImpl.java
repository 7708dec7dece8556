/*
 * Keeps master-data components in memory, grouped in a map from a category class to a map from
 * UUID to component, with the ComponentCategorizer deciding which category a component class
 * belongs to. add files a component under its category after checking that its id is set and
 * unused in every category. get, exists and remove search across the category maps by UUID. getAll
 * chooses between a direct lookup of one category map and a scan of every category whose key is
 * the requested type or a subtype. The map is the only state and is shared by reference with
 * whoever supplied it.
 */
package de.alsavan.limodor2.persistence;

import de.alsavan.limodor2.masterdata.model.interfaces.ComponentDAO;
import de.alsavan.limodor2.model.masterdata.Component;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Map.Entry;
import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Provider;
import javax.inject.Singleton;
import javax.xml.bind.ValidationException;

import org.eclipse.e4.core.di.annotations.Creatable;

@Creatable
@Singleton
public class ComponentDAOImpl implements ComponentDAO {

    public static final String MASTERDATA = "masterdata";

    public static final String RESOURCE_SET = MASTERDATA + "_resources";
    private final ComponentCategorizer cc;

    /**
     * The outer key is a category class as returned by categorize, and the inner map holds each
     * component under its own id; add keeps each UUID in at most one inner map by checking exists
     * first.
     */
    private final Map<Class<?>, Map<UUID, Component>> components;

    @Inject
    public ComponentDAOImpl(ComponentCategorizer cc,
            @Named(MASTERDATA) Provider<Map<Class<?>, Map<UUID, Component>>> components) {
        // The provider is read once here, so the DAO keeps working on the map instance it returned
        // at construction.
        this(cc, components.get());
    }

    public ComponentDAOImpl(ComponentCategorizer cc, Map<Class<?>, Map<UUID, Component>> components) {
        this.cc = cc;
        this.components = components;
    }

    @Override
    public <T extends Component> T get(final Class<T> clazz, final UUID componentId) {
        if (componentId == null) {
            throw new IllegalArgumentException("componentId may not be null");
        }

        // A category matches when its key is clazz itself or a subtype of it. For example, asking
        // for Component matches every category, while asking for one concrete category class
        // matches only that category.
        for (Entry<Class<?>, Map<UUID, Component>> e : this.components.entrySet()) {
            if (clazz.isAssignableFrom(e.getKey())) {
                for (Entry<UUID, Component> c : e.getValue()
                        .entrySet()) {
                    if (c.getKey()
                            .equals(componentId)) {
                        return clazz.cast(c.getValue());
                    }
                }
            }
        }

        throw new IllegalArgumentException(
                "componentId not found " + componentId + " for class " + clazz.getSimpleName() + "!");
    }

    public void add(Component component) throws ValidationException {
        UUID id = component.getId();
        if (id == null) {
            throw new ValidationException("component has no UUID");
        }

        // This is checked over all categories, not only the target one, so the same id cannot be
        // filed twice under different categories.
        if (exists(id)) {
            throw new IllegalStateException("component already exists");
        }

        Class<?> category = this.cc.categorize(component.getClass());

        Map<UUID, Component> categoryMap = this.components.get(category);
        // Category maps are created on the first add for that category, so an unused category has
        // no entry and lookups must expect null.
        if (categoryMap == null) {
            components.put(category, categoryMap = new HashMap<UUID, Component>());
        }
        categoryMap.put(id, component);
    }

    @Override
    public boolean exists(UUID id) {
        for (Entry<Class<?>, Map<UUID, Component>> e : this.components.entrySet()) {
            if (e.getValue()
                    .get(id) != null) {
                return true;
            }
        }

        return false;
    }

    @Override
    public <T extends Component> Collection<T> getAll(Class<T> clazz) {
        Class<?> category = this.cc.categorize(clazz);

        // If the category is one of the categorizer's classes, a single lookup keyed by the category
        // is done. Otherwise every category assignable to clazz is scanned.
        if (this.cc.classes.contains(category)) {
            // Returns a read-only view over the live category map, so components added to that
            // category later also appear in the returned collection.
            return getAllSingleMap(clazz);
        } else {
            // Builds a copy, so later adds or removes do not change the returned collection.
            return getAllIterateAllMaps(clazz);
        }
    }

    @SuppressWarnings("unchecked")
    private <T extends Component> Collection<T> getAllSingleMap(Class<T> clazz) {
        Map<UUID, Component> map = components.get(this.cc.categorize(clazz));

        if (map == null) {
            return Collections.emptyList();
        }

        // The cast is unchecked; the elements are whatever add stored under this category.
        Collection<T> values = (Collection<T>) map.values();
        return Collections.unmodifiableCollection(values);
    }

    @SuppressWarnings("unchecked")
    private <T extends Component> Collection<T> getAllIterateAllMaps(Class<T> clazz) {
        Collection<T> ret = new ArrayList<>();

        for (Entry<Class<?>, Map<UUID, Component>> e : this.components.entrySet()) {
            if (clazz.isAssignableFrom(e.getKey())) {
                for (Entry<UUID, Component> c : e.getValue()
                        .entrySet()) {
                    T t = (T) c.getValue();
                    ret.add(t);
                }
            }
        }

        return Collections.unmodifiableCollection(ret);
    }

    public void remove(UUID componentId) {
        // Stops at the first category map that held the id; an id held in no map ends in
        // IllegalArgumentException.
        for (Entry<Class<?>, Map<UUID, Component>> e : this.components.entrySet()) {
            Component old = e.getValue()
                    .remove(componentId);
            if (old != null) {
                return; // found and removed
            }
        }

        throw new IllegalArgumentException("component not found");
    }

}

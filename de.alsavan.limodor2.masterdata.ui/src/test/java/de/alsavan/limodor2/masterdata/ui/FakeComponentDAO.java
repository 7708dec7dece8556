/*
 * Keeps components in a public list that tests fill through add, and answers the ComponentDAO
 * lookups by scanning that list in order. add gives each component a random UUID before storing
 * it, and get and exists then match on that id with equals.
 */
package de.alsavan.limodor2.masterdata.ui;

import de.alsavan.limodor2.masterdata.model.interfaces.ComponentDAO;
import de.alsavan.limodor2.model.masterdata.Component;
import de.alsavan.limodor2.model.masterdata.MasterDataPackage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.UUID;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;

/** Master data held in a list, for the tests. */
public class FakeComponentDAO implements ComponentDAO {

	public final List<Component> components = new ArrayList<>();

	public <T extends Component> T add(T component, String name) {
		component.setId(UUID.randomUUID());
		component.setName(name);
		components.add(component);
		return component;
	}

	@Override
	public <T extends Component> T get(Class<T> clazz, UUID id) {
		for (Component c : components)
			if (c.getId().equals(id))
				return clazz.cast(c);
		// An id that is in no stored component throws here instead of returning null.
		throw new IllegalArgumentException();
	}

	@Override
	public boolean exists(UUID id) {
		return components.stream().anyMatch(c -> c.getId().equals(id));
	}

	/** Like the persistence: a concrete type gives its own components only, Supplies no ExternalControl. */
	@Override
	public <T extends Component> Collection<T> getAll(Class<T> clazz) {
		EClassifier type = MasterDataPackage.eINSTANCE.getEClassifier(clazz.getSimpleName());
		// The model class is looked up by the simple name of the requested interface; a concrete
		// EClass is matched exactly, so subtypes are left out, while an abstract or unknown name
		// falls back to isInstance.
		boolean exact = type instanceof EClass && !((EClass) type).isAbstract();
		List<T> all = new ArrayList<>();
		for (Component c : components)
			if (exact ? c.eClass() == type : clazz.isInstance(c))
				all.add(clazz.cast(c));
		return all;
	}
}

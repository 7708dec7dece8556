/*
 * Four static maps back the named Providers bound here, so every provider instance hands out the
 * same map, and all objects injected with them share one state. bind registers these providers and
 * a singleton ResourceSet under their names. It must be called before objects that inject them are
 * made.
 */
package de.alsavan.limodor2.persistence;

import de.alsavan.limodor2.model.masterdata.Component;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.inject.Provider;
import javax.inject.Singleton;

import org.eclipse.e4.core.di.IInjector;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;

/**
 * The named objects shared by the DAOs, one instance each, which {@link PersistenceLayerImpl}
 * fills. The injector takes a Provider of a generic type for a plain object, so the names are
 * bound for Provider.
 */
final class SharedObjects {

	/**
	 * Keyed by component class, then by component id.
	 */
	static final Map<Class<?>, Map<UUID, Component>> MASTERDATA = new HashMap<>();
	/**
	 * Same map shape that AssignmentSerializer imports into and exports from.
	 */
	static final Map<UUID, Collection<UUID>> ASSIGNMENTS = new HashMap<>();
	static final Map<UUID, Collection<UUID>> REQUIREMENTS = new HashMap<>();
	static final Map<String, Integer> REFCOUNTER = new HashMap<>();

	private SharedObjects() {
	}

	static void bind(IInjector di) {
		di.addBinding(Provider.class).named(ComponentDAOImpl.MASTERDATA).implementedBy(Masterdata.class);
		di.addBinding(org.eclipse.emf.ecore.resource.ResourceSet.class).named(ComponentDAOImpl.RESOURCE_SET)
				.implementedBy(MasterdataResources.class);
		di.addBinding(Provider.class).named("assignments").implementedBy(Assignments.class);
		di.addBinding(Provider.class).named("requirements").implementedBy(Requirements.class);
		di.addBinding(Provider.class).named(ImageDAOImpl.REFCOUNTER).implementedBy(RefCounter.class);
	}

	/**
	 * Singleton so that every injection of the named ResourceSet gets one instance; the providers
	 * need no scope because they return the static maps.
	 */
	@Singleton
	public static class MasterdataResources extends ResourceSetImpl {
	}

	public static class Masterdata implements Provider<Map<Class<?>, Map<UUID, Component>>> {
		@Override
		public Map<Class<?>, Map<UUID, Component>> get() {
			return MASTERDATA;
		}
	}

	public static class Assignments implements Provider<Map<UUID, Collection<UUID>>> {
		@Override
		public Map<UUID, Collection<UUID>> get() {
			return ASSIGNMENTS;
		}
	}

	public static class Requirements implements Provider<Map<UUID, Collection<UUID>>> {
		@Override
		public Map<UUID, Collection<UUID>> get() {
			return REQUIREMENTS;
		}
	}

	public static class RefCounter implements Provider<Map<String, Integer>> {
		@Override
		public Map<String, Integer> get() {
			return REFCOUNTER;
		}
	}
}

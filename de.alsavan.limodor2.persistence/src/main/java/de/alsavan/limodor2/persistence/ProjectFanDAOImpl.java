/*
 * Loads, caches and saves lists of fan components for project editing, and answers which
 * controllers and blowers fit a heat exchanger. Reads go through getUnfilteredComponents: project
 * descriptors come from the given Project or from a user file in the workspace ".settings" project
 * or an admin file under "preferences/", and other descriptors come from the deliverable master
 * data. Both file sources are cached per descriptor, and each read returns fresh copies. The
 * constructor builds the compatibility maps once, so later changes to master data or assignments
 * are not reflected until a new instance is created.
 */
package de.alsavan.limodor2.persistence;

import de.alsavan.limodor2.masterdata.model.Compare;
import de.alsavan.limodor2.masterdata.model.components.ComponentDescriptor;
import de.alsavan.limodor2.masterdata.model.interfaces.AssignmentDAO;
import de.alsavan.limodor2.masterdata.model.interfaces.ComponentDAO;
import de.alsavan.limodor2.masterdata.model.interfaces.ProjectFanDAO;
import de.alsavan.limodor2.masterdata.model.interfaces.ResourceHelper;
import de.alsavan.limodor2.model.masterdata.BlowOut;
import de.alsavan.limodor2.model.masterdata.Blower;
import de.alsavan.limodor2.model.masterdata.CompactDevice;
import de.alsavan.limodor2.model.masterdata.Component;
import de.alsavan.limodor2.model.masterdata.ExternalControl;
import de.alsavan.limodor2.model.masterdata.HeatExchanger;
import de.alsavan.limodor2.model.masterdata.SinglePipeFan;
import de.alsavan.limodor2.model.projectdata.Project;
import de.alsavan.limodor2.model.projectdata.ProjectFan;
import de.alsavan.limodor2.model.util.ExceptionUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.e4.core.di.annotations.Creatable;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xmi.XMIResource;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;

/**
 * Created through Eclipse e4 dependency injection, with one shared instance, so both caches and
 * both maps are shared by every caller.
 */
@Creatable
@Singleton
public class ProjectFanDAOImpl extends ProjectFanDAO {

	private final ResourceSet resourceSet;
	private final ComponentDAO cDao;
	private final AssignmentDAO aDao;
	private final ResourceHelper resource;

	/**
	 * Holds the loaded user lists per descriptor, plus the SinglePipeFanWall list built in the
	 * constructor. A missing key means the list has not been read yet, while a null value means
	 * the last read failed.
	 */
	private final Map<ComponentDescriptor, Collection<?>> userCache = new EnumMap<ComponentDescriptor, Collection<?>>(
			ComponentDescriptor.class);
	/**
	 * Holds the admin lists read from "preferences/". Unlike the user cache, it never holds null,
	 * because a read error throws instead.
	 */
	private final Map<ComponentDescriptor, Collection<?>> adminCache = new EnumMap<ComponentDescriptor, Collection<?>>(
			ComponentDescriptor.class);

	/**
	 * maps heat exchangers to possible controllers
	 */
	private final Map<Component, Collection<ExternalControl>> heToControllersMap;

	/**
	 * maps controllers to valid blowers
	 */
	private final Map<ExternalControl, Collection<Blower>> controllerToBlowersMap;

	@Inject
	public ProjectFanDAOImpl(
			@Named("masterdata_resources") final ResourceSet resourceSet,
			final ComponentDAO cDao, final AssignmentDAO aDao, final ResourceHelper resource) {
		this.resourceSet = resourceSet;
		this.cDao = cDao;
		this.aDao = aDao;
		this.resource = resource;

		// Without both DAOs the maps stay empty and no SinglePipeFanWall entry is cached, so a
		// SinglePipeFanWall lookup then returns null.
		if (cDao == null || aDao == null) {
			System.err.println("Warning, skipping " + ProjectFanDAO.class.getSimpleName() + " initialization");
			this.controllerToBlowersMap = Collections.emptyMap();
			this.heToControllersMap = Collections.emptyMap();
		} else {
			// Keeps only single pipe fans that may be compatible with at least one fan blow-out.
			// The result is cached read-only and served as is, without copying.
			final List<UUID> blowoutIds = getSPFBlowOutIds();
			final List<SinglePipeFan> compatibleFans = getCompatibleFans(blowoutIds);
			userCache.put(ComponentDescriptor.SinglePipeFanWall, Collections.unmodifiableCollection(compatibleFans));

			this.heToControllersMap = getHeToControllersMap();
			this.controllerToBlowersMap = getControllerToBlowersMap();
		}
	}

	@Override
	public <T extends Component> Collection<T> getComponents(final ComponentDescriptor cd, final Project project, final Class<T> clazz) {
		// A null forceAdmin reads user data first and falls back to admin data when the user list
		// is empty.
		final Collection<T> fans = getUnfilteredComponents(cd, project, clazz, null);
		return cd.filter.filtered(fans);
	}

	@Override
	public <T extends Component> Collection<T> getUserComponents(ComponentDescriptor cd, Project project, Class<T> clazz) {
		final Collection<T> fans = getUnfilteredComponents(cd, project, clazz, false);
		return cd.filter.filtered(fans);
	}

	@Override
	public <T extends Component> Collection<T> getAdminComponents(ComponentDescriptor cd, Project project, Class<T> clazz) {
		final Collection<T> fans = getUnfilteredComponents(cd, project, clazz, true);
		return cd.filter.filtered(fans);
	}

	@Override
	public <T extends ProjectFan<?>> void saveUserProjectFans(final ComponentDescriptor cd, final List<T> fans) {
		// The check comes before any file work, so an unknown descriptor leaves both the file and
		// the cache unchanged.
		if (!FILE_PATH_MAP.containsKey(cd))
			throw new IllegalArgumentException("FILE_PATH_MAP entry not found");

		try {
			try (final ByteArrayOutputStream outStream = new ByteArrayOutputStream()) {
				// Serializes into memory first, so the workspace file is written only with a
				// complete XMI document.
				final IFile file = getOrCreateFile(FILE_PATH_MAP.get(cd));

				serializeProjectFans(fans, outStream);

				final InputStream input = new ByteArrayInputStream(outStream.toByteArray());
				final IProgressMonitor monitor = new NullProgressMonitor();
				// Creates the file on the first save and replaces its contents on later saves,
				// with force set to true.
				if (file.exists())
					file.setContents(input, true, false, monitor);
				else
					file.create(input, true, monitor);
			}
		} catch (IOException | CoreException e) {
			ExceptionUtils.showDialog("beim Speichern der Daten", e);
		}

		// Runs after the try block, so the cache holds a copy of the passed list even if the write
		// failed and a dialog was shown.
		userCache.put(cd, new ArrayList<>(fans));
	}

	<T extends ProjectFan<?>> void serializeProjectFans(final List<T> fans, final OutputStream outStream) throws IOException {
		// A standalone XMI resource in UTF-8. Adding the fans to its contents detaches them from
		// any container they had before.
		final XMIResource resource = new XMIResourceImpl();
		resource.setEncoding("UTF-8");
		resource.getContents().addAll(fans);
		resource.save(outStream, Collections.emptyMap());
	}

	@Override
	public <T extends ProjectFan<?>> void saveAdminProjectFans(final ComponentDescriptor cd, final List<T> fans) {
		// Checked only when assertions are enabled; otherwise an unknown descriptor yields the
		// path "preferences/null".
		assert FILE_PATH_MAP.get(cd) != null;

		final String path = new StringBuilder("preferences/").append(FILE_PATH_MAP.get(cd)).toString();
		try (final OutputStream outStream = resource.write(path)) {;
			serializeProjectFans(fans, outStream);
		} catch (IOException e) {
			ExceptionUtils.showDialog("beim Speichern der Admin-Daten", e);
		}

		// Flushes even when writing failed, then caches a copy of the list, as the user save does.
		resource.flush();
		adminCache.put(cd, new ArrayList<>(fans));
	}

	@SuppressWarnings("unchecked")
	private <T extends Component> Collection<T> getUnfilteredComponents(final ComponentDescriptor cd, final Project project,
			final Class<T> clazz, final Boolean forceAdmin) {
		// Reads dispatch by descriptor. SinglePipeFanWall returns the list built in the
		// constructor, the four project descriptors go to a project or a settings file, and any
		// other descriptor reads master data.
		switch (cd) {
		case SinglePipeFanWall:
			return (Collection<T>) userCache.get(cd);
		case projectSinglePipeFan:
		case projectExhaustHood:
		case projectAircleanSinglePipeFan:
		case projectBlower:
			// A given project always wins, and forceAdmin is then ignored. Example: if project is
			// null and forceAdmin is true, the admin file is read.
			if (project != null)
				return getFromProject(cd, project, clazz);
			if (forceAdmin == null) // by default first load user, then load admin stuff
				return getUserOrAdminData(cd, clazz);
			if (forceAdmin)
				return getAdminData(cd, clazz);
			return getUserData(cd, clazz);
		default:
			// Only deliverable components are kept. Example: if four components exist and one is
			// not deliverable, three are returned, in the order cDao gives them.
			final Collection<T> all = cDao.getAll(clazz);
			final List<T> delivarable = new ArrayList<>();
			for (final T t : all)
				if (t.isDeliverable())
					delivarable.add(t);
			return delivarable;
		}

	}

	private <T extends Component> Collection<T> getUserOrAdminData(final ComponentDescriptor cd, final Class<T> clazz) {
		Collection<T> data = getUserData(cd, clazz);
		// Any non-empty user list hides the admin list completely; the two lists are never merged.
		if (data.isEmpty())
			data = getAdminData(cd, clazz);
		return data;
	}

	@SuppressWarnings("unchecked")
	private <T extends Component> Collection<T> getUserData(final ComponentDescriptor cd, final Class<T> clazz) {
		// A missing key means not loaded yet. A missing file caches an empty list; after a read
		// error null is stored, so this call returns an empty list and the next call reads the file
		// again.
		Collection<T> cachedList = (Collection<T>) userCache.get(cd);
		if (cachedList == null) {
			try {
				final String filePath = FILE_PATH_MAP.get(cd);
				final IFile file = getOrCreateFile(filePath);
				if (file.exists()) {
					final String location = file.getLocation().toString();
					try (final InputStream input = new FileInputStream(location)) {
						cachedList = (Collection<T>) deserialize(input, URI.createURI("userdata"));
					}
				} else {
					cachedList = Collections.emptyList();
				}
			} catch (CoreException e) {
				ExceptionUtils.showDialog("beim Lesen der Daten", e);
			} catch (IOException e) {
				e.printStackTrace();
			}

			userCache.put(cd, cachedList);
		}

		return cachedList == null ? new ArrayList<T>() : copyFans(cachedList);
	}

	@SuppressWarnings("unchecked")
	private <T extends Component> Collection<T> getAdminData(final ComponentDescriptor cd, final Class<T> clazz) {
		Collection<T> cachedList = (Collection<T>) adminCache.get(cd);
		if (cachedList == null) {
			// Resolved through the ResourceHelper, not the workspace. A missing file caches an
			// empty list, so it is not checked again.
			final String filePath = "preferences/" + FILE_PATH_MAP.get(cd);
			if (resource.exists(filePath)) {
				try (final InputStream input = resource.read(filePath)) {
					cachedList = (Collection<T>) deserialize(input, URI.createURI("admindata"));
				} catch (IOException e) {
					// A read error propagates as an unchecked exception and nothing is cached, so
					// the next call tries the file again.
					throw new RuntimeException(e);
				}
			} else {
				cachedList = Collections.emptyList();
			}

			adminCache.put(cd, cachedList);
		}

		return copyFans(cachedList);
	}

	/**
	 * Deep copies each element with EcoreUtil.copy and gives each copy a random UUID, so callers
	 * can edit or store the results without touching cached objects. Example: two cached fans give
	 * two new objects with two new ids.
	 */
	private static <T extends Component> ArrayList<T> copyFans(final Collection<T> cachedList) {
		final ArrayList<T> res = new ArrayList<>(cachedList.size());
		for (T t : cachedList) {
			final T copy = EcoreUtil.copy(t);
			copy.setId(UUID.randomUUID());
			res.add(copy);
		}
		return res;
	}

	List<?> deserialize(final InputStream stream, final URI uri) throws IOException {
		// The resource is added to the shared master data set only while loading, so references to
		// master data components can be resolved by resolveAll. The finally block removes it
		// again, so repeated loads do not pile up resources in the set.
		final Resource resource = new XMIResourceImpl(uri);
		resourceSet.getResources().add(resource);
		try {
			resource.load(stream, Collections.emptyMap());
			EcoreUtil.resolveAll(resource);
			// This is a read-only view of the loaded contents. The objects stay valid after the
			// resource leaves the set.
			return Collections.unmodifiableList(resource.getContents());
		} finally {
			resourceSet.getResources().remove(resource);
		}
	}

	// *** Construction Methods ***

	private List<SinglePipeFan> getCompatibleFans(final List<UUID> blowoutIds) {
		final List<SinglePipeFan> list = new ArrayList<>();
		// Each fan is checked against each blow-out id until one possible match is found.
		for (final Component c : cDao.getAll(SinglePipeFan.class))
			if (isCompatibleToAtLeastOne(c.getId(), blowoutIds))
				list.add((SinglePipeFan) c);

		// Sorted by name, as every list built during construction is.
		Collections.sort(list, Compare.Components.byName);
		return list;
	}

	private List<UUID> getSPFBlowOutIds() {
		final Collection<BlowOut> blowOuts = getComponents(ComponentDescriptor.BlowOut_fan, BlowOut.class);
		final List<UUID> blowoutIds = new ArrayList<>(blowOuts.size());
		for (final Component blowOut : blowOuts)
			blowoutIds.add(blowOut.getId());
		return blowoutIds;
	}

	private boolean isCompatibleToAtLeastOne(final UUID id, final List<UUID> others) {
		// Stops at the first possible match. An empty list gives false, so with no blow-outs no
		// fan qualifies.
		for (final UUID other : others)
			if (aDao.isPossiblyCompatibleWith(id, other))
				return true;
		return false;
	}

	// *** Instances Methods ***

	@SuppressWarnings("unchecked")
	private static <T extends Component> Collection<T> getFromProject(final ComponentDescriptor cd, final Project project,
			final Class<T> clazz) {
		// Returns the project's own collections rather than copies, so changes by the caller act
		// on the project. The shown caller reaches this switch only with these four descriptors.
		switch (cd) {
		case projectSinglePipeFan:
			return (Collection<T>) project.getProjectFans();
		case projectExhaustHood:
			return (Collection<T>) project.getProjectExhaustHoods();
		case projectAircleanSinglePipeFan:
			return (Collection<T>) project.getAircleanFans();
		case projectBlower:
			return (Collection<T>) project.getProjectBlower();
		default:
			throw new AssertionError();
		}
	}

	/**
	 * Creates and opens the settings project if needed, but only returns a handle: the file itself
	 * may not exist, so callers check exists().
	 */
	private static IFile getOrCreateFile(final String filePath) throws CoreException {
		final IProgressMonitor progressMonitor = new NullProgressMonitor();
		final IProject settingsProject = getSettingsProject();
		if (!settingsProject.exists())
			settingsProject.create(progressMonitor);
		if (!settingsProject.isOpen())
			settingsProject.open(progressMonitor);

		return settingsProject.getFile(new Path(filePath));
	}

	private Map<Component, Collection<ExternalControl>> getHeToControllersMap() {
		final Map<Component, Collection<ExternalControl>> map = new HashMap<>();
		// Both heat exchangers and compact devices become keys; a component of neither kind has no
		// entry.
		for (final Component he : cDao.getAll(HeatExchanger.class))
			addToControllerMap(map, he);
		for (final Component he : cDao.getAll(CompactDevice.class))
			addToControllerMap(map, he);
		return map;
	}

	private void addToControllerMap(final Map<Component, Collection<ExternalControl>> map, final Component he) {
		// The required assignment ids of the component are taken as controllers, and each is
		// looked up as an ExternalControl.
		final Collection<UUID> ids = aDao.getRequires(he.getId());
		final List<ExternalControl> controllers = new ArrayList<>(ids.size());
		for (final UUID id : ids) {
			controllers.add(cDao.get(ExternalControl.class, id));
		}
		Collections.sort(controllers, Compare.Components.byName);
		map.put(he, controllers);
	}

	private Map<ExternalControl, Collection<Blower>> getControllerToBlowersMap() {
		final Map<ExternalControl, Collection<Blower>> map = new HashMap<>();
		// Tests every controller against every blower, so construction makes controllers times
		// blowers compatibility checks.
		for (final ExternalControl c : cDao.getAll(ExternalControl.class)) {
			final List<Blower> compatibleBlowers = new ArrayList<>();
			for (final Blower b : cDao.getAll(Blower.class)) {
				if (aDao.isPossiblyCompatibleWith(c.getId(), b.getId()))
					compatibleBlowers.add(b);
			}
			Collections.sort(compatibleBlowers, Compare.Components.byName);
			map.put(c, compatibleBlowers);
		}
		return map;
	}

	public Collection<ExternalControl> getCompatibleControllers(final Component heatExchanger) {
		// Null input returns null instead of an empty collection.
		if (heatExchanger == null)
			return null;
		return Collections.unmodifiableCollection(heToControllersMap.get(heatExchanger));
	}

	public Collection<Blower> getCompatibleBlowers(final Component heatExchanger, final ExternalControl controller) {
		if (heatExchanger == null || controller == null)
			return null;
		// Keeps blowers whose maximum airflow does not exceed the heat exchanger's. Example: with
		// a limit of 500 and blowers at 400, 500 and 600, the first two are kept, still in name
		// order.
		final double heFlowSpeed = getMaxHeatExchangerAirflow(heatExchanger);
		final List<Blower> projectBlowers = new LinkedList<>();
		for (final Blower blower : controllerToBlowersMap.get(controller)) {
			final double blowerFlowSpeed = getMaxFanAirflow(blower);
			if (blowerFlowSpeed <= heFlowSpeed)
				projectBlowers.add(blower);
		}

		// A new modifiable list on each call, unlike getCompatibleControllers, which returns a
		// read-only view.
		return projectBlowers;
	}

	private static IProject getSettingsProject() {
		// Looks up the workspace project named ".settings". The handle may point to a project that
		// does not exist yet.
		return ResourcesPlugin.getWorkspace().getRoot().getProject(".settings");
	}
}

/*
 * Loads and saves master data: component objects grouped by class, assignment and requirement
 * links between component ids, and image reference counts. loadMasterData reads one XMI file per
 * categorizer class through the ResourceHelper into EMF resources registered in the shared
 * resource set, and fills the injected component map keyed by class and id. It then reads the
 * assignment and requirement pair files and recounts image hashes over the loaded components. save
 * validates the assignments, writes components and pairs sorted by id, and flushes the helper;
 * revert discards helper changes and reloads. importJar trial-loads a jar in a throwaway instance
 * before it replaces the current source.
 */
package de.alsavan.limodor2.persistence;

import de.alsavan.limodor2.masterdata.model.Compare;
import de.alsavan.limodor2.masterdata.model.interfaces.Inconsistency;
import de.alsavan.limodor2.masterdata.model.interfaces.MasterDataObserver;
import de.alsavan.limodor2.masterdata.model.interfaces.PersistenceLayer;
import de.alsavan.limodor2.masterdata.model.interfaces.ResourceHelper;
import de.alsavan.limodor2.model.masterdata.AssignmentPair;
import de.alsavan.limodor2.model.masterdata.Component;
import de.alsavan.limodor2.model.masterdata.Image;
import de.alsavan.limodor2.model.util.ExceptionUtils;
import de.alsavan.limodor2.persistence.resource.JarResourceHelper;
import de.alsavan.limodor2.persistence.xml.XMIStreamer;
import de.alsavan.limodor2.persistence.xml.XMIStreamerImpl;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Provider;
import javax.inject.Singleton;

import org.eclipse.e4.core.di.annotations.Creatable;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.XMIResource;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;

@Creatable
@Singleton
public class PersistenceLayerImpl implements PersistenceLayer {

    @Inject
    private ResourceHelper resourceHelper;
    @Inject
    private ComponentCategorizer categorizer;
    @Inject
    private XMIStreamer xmistreamer;

    /**
     * Component objects per categorizer class, keyed by id; the field is final, so loadComponents
     * clears and refills this one map in place.
     */
    private final Map<Class<?>, Map<UUID, Component>> components;
    private final ResourceSet resourceSet;
    private final Map<UUID, Collection<UUID>> assignments;
    private final Map<UUID, Collection<UUID>> requirements;
    private final Map<String, Integer> imageRefCounter;

    /**
     * The resource each class was loaded from; saveComponents walks only these entries, so before
     * the first load save writes no component files.
     */
    private final Map<Class<?>, Resource> resources = new HashMap<>();
    /**
     * Converts between the assignment and requirement maps and the flat AssignmentPair lists
     * stored on disk.
     */
    private final AssignmentSerializer serial = new AssignmentSerializer();

    /**
     * Used by the DI mechanism
     */
    @Inject
    public PersistenceLayerImpl(
            @Named("masterdata") Provider<Map<Class<?>, Map<UUID, Component>>> masterdata,
            @Named("masterdata_resources") ResourceSet resourceSet,
            @Named("assignments") Provider<Map<UUID, Collection<UUID>>> assignments,
            @Named("requirements") Provider<Map<UUID, Collection<UUID>>> requirements,
            @Named("refcounter") Provider<Map<String, Integer>> imageRefCounter
    ) {
        // Each provider is queried once, so the maps obtained here are the ones used for the whole
        // life of this instance.
        this.components = masterdata.get();
        this.assignments = assignments.get();
        this.requirements = requirements.get();
        this.imageRefCounter = imageRefCounter.get();
        this.resourceSet = resourceSet;
    }

    /**
     * Used by importJar(…) method
     */
    private PersistenceLayerImpl(
            ResourceHelper resource,
            ComponentCategorizer categorizer,
            XMIStreamer xmistreamer
    ) {
        // Builds an isolated instance with fresh maps and its own ResourceSet, so importJar can
        // load a candidate jar without touching the live data or the shared resource set.
        this.resourceHelper = resource;
        this.categorizer = categorizer;
        this.xmistreamer = xmistreamer;
        this.components = new HashMap<>();
        this.resourceSet = new ResourceSetImpl();
        this.assignments = new HashMap<>();
        this.requirements = new HashMap<>();
        this.imageRefCounter = new HashMap<>();
    }

    @Override
    public boolean save() {
        // Validation runs on the in-memory maps before anything is written; the inconsistencies
        // are passed on with a component lookup, and saving continues regardless of what was
        // found.
        Collection<Inconsistency<UUID>> errors = new AssignmentDAOImpl(assignments, requirements).validate();

        AssignmentInconsistenciesDialog.showIfNotEmpty(errors, new ComponentDAOImpl(this.categorizer, this.components));

        // Components are written before the pair files; an IOException from either is rethrown
        // unchecked, so save returns true or throws.
        try {
            saveComponents();
            saveAssignments();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }

        // Flush runs only after every file has been written without an exception.
        resourceHelper.flush();
        return true;
    }

    @Override
    public void revert() {
        // The helper is reverted first so that the reload reads the restored files rather than the
        // unsaved ones.
        resourceHelper.revert();
        loadMasterData();
    }

    private void saveComponents() throws IOException {

        // for all classes of components
        for (Map.Entry<Class<?>, Resource> e : resources.entrySet()) {
            Class<?> clazz = e.getKey();// e.g. Component.class
            Resource resource = e.getValue();

            // Every key of resources has an entry here because loadComponents fills both maps in
            // the same loop.
            Map<UUID, Component> map = components.get(clazz);

            saveComponentClass(clazz, resource, map.values());
        }
    }

    private void saveComponentClass(final Class<?> clazz, Resource resource, Collection<Component> collection)
            throws IOException {

        try (
                OutputStream output = resourceHelper.write(getFileName(clazz))
        ) {
            // Sorting a copy by id gives the written file a stable order whatever order the
            // HashMap yields.
            List<Component> list = new ArrayList<>(collection);
            Collections.sort(list, Compare.Components.byId);

            // Clearing first makes the resource hold exactly the current map values, so components
            // removed from the map disappear from the file.
            resource.getContents().clear();
            resource.getContents().addAll(list);

            resource.save(output, Collections.emptyMap());
        }
    }

    void loadMasterData() {
        try {
            // Order matters: loadImageRefCounter iterates the components that loadComponents has
            // just filled.
            loadComponents();
            loadAssignments();
            loadImageRefCounter();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    private void loadComponents() {
        // All three holders are emptied first, so the resource set ends up holding only the
        // resources loaded in this pass.
        components.clear();
        this.resources.clear();
        resourceSet.getResources().clear();

        for (Class<?> clazz : categorizer.classes) { // clazz = e.g. Component.class
            Resource resource = getComponentResource(clazz);
            resourceSet.getResources().add(resource);
            this.resources.put(clazz, resource);

            components.put(clazz,
                    buildComponentMapFromResource(clazz, resource));
        }
    }

    private static Map<UUID, Component> buildComponentMapFromResource(Class<?> clazz, Resource resource) {
        Map<UUID, Component> map = new HashMap<>();

        // Narrows the loaded contents to the given class before they are cast to Component below.
        Collection<?> checked = XMIStreamerImpl.checkedCast(clazz, resource.getContents());

        for (Object element : checked) {
            Component component = (Component) element;
            // If two elements share an id, the later one in the file replaces the earlier one in
            // the map.
            map.put(component.getId(), component);
        }

        return map;
    }

    /**
     * Creates a new XMIResource for the given class and tries to load its
     * content using this.resourceHelper and the given class (e.g. Component.class
     * → Component.masterdata).
     */
    private Resource getComponentResource(Class<?> clazz) {
        String filename = getFileName(clazz);
        // The URI is only a synthetic name from getUri; the bytes come from the helper stream, not
        // from that URI.
        XMIResource resource = new XMIResourceImpl(getUri(clazz));
        resource.setEncoding("UTF-8");

        // copy data from masterdata into the resource
        try (InputStream stream = resourceHelper.read(filename)) {

            resource.load(stream, Collections.emptyMap());

        } catch (IOException e) {
            // The cause is printed for diagnosis and the failure is then rethrown, which aborts
            // the whole loadComponents pass.
            System.err.printf("Exception loading %s masterdata:\n", clazz.getSimpleName());
            ExceptionUtils.getCause(e).printStackTrace();
            throw new RuntimeException(e);
        }

        return resource;
    }

    /**
     * Creates a synthetic URI like {@code "masterdata:Component"} from the
     * class
     * name.
     */
    public static URI getUri(Class<?> clazz) {
        return URI.createURI("masterdata:" + clazz.getSimpleName());
    }

    /**
     * Class to file name: e.g. {@code Component} should be loaded from
     * {@code masterdata/Component.masterdata}.
     */
    private static String getFileName(Class<?> clazz) {
        return "masterdata/" + clazz.getSimpleName() + ".masterdata";
    }

    private void loadAssignments() throws IOException {
        // Both maps are cleared before import, so each load replaces the previous links instead of
        // merging into them.
        assignments.clear();
        requirements.clear();

        serial.importAssignmentData(
                assignments,
                readAssignmentPairsFrom("masterdata/Assignments.masterdata")
        );

        serial.importRequirementsData(
                requirements,
                readAssignmentPairsFrom("masterdata/Requirements.masterdata")
        );
    }

    private List<AssignmentPair> readAssignmentPairsFrom(String path) throws IOException {
        try (InputStream input = resourceHelper.read(path)) {

            // A read failure here propagates as IOException.
            return xmistreamer.deserialize(AssignmentPair.class, input);
        }
    }

    private void saveAssignments() throws IOException {

        writeAssignmentPairsTo(
                "masterdata/Assignments.masterdata",
                serial.exportAssignmentData(assignments)
        );

        writeAssignmentPairsTo(
                "masterdata/Requirements.masterdata",
                serial.exportRequirementsData(requirements));
    }

    /**
     * Sorts the given list in place by id before serializing it, giving a stable file order.
     */
    private void writeAssignmentPairsTo(String path, List<AssignmentPair> data) throws IOException {
        try (OutputStream output = resourceHelper.write(path)) {

            Collections.sort(data, Compare.AssignmentPairs.byId);

            xmistreamer.serialize(data, output);
        }
    }

    private void loadImageRefCounter() {
        // Rebuilt from scratch by calling ImageDAOImpl.inc once per image of every component, so a
        // hash used by two images is passed twice.
        imageRefCounter.clear();
        for (Map<UUID, Component> components: this.components.values()) {
            for (Component component : components.values()) {
                for (Image image : component.getImages()) {
                    ImageDAOImpl.inc(imageRefCounter, image.getHash());
                }
            }
        }
    }

    @Override
    public void register(MasterDataObserver observer) {
        throw new UnsupportedOperationException("NYI");
    }

    @Override
    public void close() throws IOException {
        // Unsaved changes are reverted before closing; closing without a prior save discards them.
        this.resourceHelper.revert();
        this.resourceHelper.close();
    }

    @Override
    public void importJar(Path path) throws IllegalStateException, IllegalArgumentException, IOException {
        // Importing replaces the jar's source, which only JarResourceHelper supports.
        if (!(resourceHelper instanceof JarResourceHelper)) {
            throw new IllegalStateException("Only supported when using a jar as data source!");
        }

        /*
         * Check if we can parse and use it before we overwrite the current data
         */
        try (PersistenceLayerImpl test = new PersistenceLayerImpl(
                new JarResourceHelper(path),
                this.categorizer,
                this.xmistreamer
        )) {
            // A full load of the candidate jar; any failure becomes IllegalArgumentException, and
            // try-with-resources closes the trial instance, reverting and closing its helper.
            test.loadMasterData();
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }

        // Reached only after the trial load succeeded; the source jar is replaced and the live
        // maps are then reloaded from it.
        JarResourceHelper jarResource = (JarResourceHelper) this.resourceHelper;
        jarResource.importSourceJar(path);

        loadMasterData();
    }

    @Override
    public void export(Path path) {
        this.resourceHelper.export(path);
    }
}

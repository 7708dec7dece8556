/*
 * Reads and writes Project objects as XMI in a ".projectData" file inside the Eclipse workspace
 * project of the given name, opening that project if it is closed. A load temporarily adds its
 * resource to the shared master-data resource set so references resolve against master data. A
 * save puts the project and its fan, blower and hood lists into one resource, checks that built-in
 * parts sit in a resource, serializes to bytes and then writes or creates the file. Both paths
 * cache a copy under a weak reference, and a cache hit returns a further copy.
 */
package de.alsavan.limodor2.persistence;

import de.alsavan.limodor2.model.projectdata.Project;
import de.alsavan.limodor2.model.projectdata.ProjectdataPackage;
import de.alsavan.limodor2.projectdata.ProjectDAO;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xmi.XMIResource;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;

/**
 * {@link ProjectDAO} implementation using EMF XMIResources.
 * <p>
 * Caches copies of Project instances via weak references until they are
 * collected by the GC.
 */
@Singleton
class ProjectDAOImpl extends ProjectDAO {

    private final ResourceSet resourceSet;
    /**
     * Maps project name to a weak reference to a cached copy; evicted receives those references
     * once their copies are collected, and loadFromCache uses it to prune the map.
     */
    private final Map<String, WeakReference<Project>> cache = new HashMap<>();
    private final ReferenceQueue<Project> evicted = new ReferenceQueue<>();

    @Inject
    ProjectDAOImpl(
            @Named("masterdata_resources") ResourceSet resourceSet
    ) {
        this.resourceSet = resourceSet;
    }

    @Override
    public Project loadProject(String name) throws CoreException, IOException {
        Project project = loadFromCache(name);

        if (project == null) {
            IFile projectFile = getProjectFile(name);
            try (InputStream inputStream = projectFile.getContents()) {
                // On a cache miss the file is parsed and the freshly loaded object is returned,
                // while the cache keeps its own copy.
                project = loadProjectFromStream(this.resourceSet, inputStream);
            }
            putIntoCache(name, project);
        }

        return project;
    }

    static Project loadProjectFromStream(ResourceSet resourceSet, InputStream inputStream) throws IOException {
        XMIResource resource = newResource();

        // The resource joins the shared set only while loading, so references are resolved against
        // the master data; finally removes it again even when loading fails.
        resourceSet.getResources().add(resource);
        try {
            resource.load(inputStream, Collections.emptyMap());

            EcoreUtil.resolveAll(resource);

            // The project is the first root because makeProjectResource adds it before the other
            // lists.
            return (Project) resource.getContents().get(0);
        } finally {
            resourceSet.getResources().remove(resource);
        }
    }

    @Override
    public void saveProject(String name, Project project) throws CoreException, IOException {
        IFile projectFile = getProjectFile(name);
        byte[] bytes = projectToByteArray(project);
        InputStream is = new ByteArrayInputStream(bytes);

        // An existing file is overwritten, and a missing one is created with the same bytes.
        if (projectFile.exists()) {
            projectFile.setContents(is, true, true, new NullProgressMonitor());
        } else {
            projectFile.create(is, true, new NullProgressMonitor());
        }

        // The cache is refreshed only after the write succeeds, so a failed save leaves the
        // previous entry in place.
        putIntoCache(name, project);
    }

    static byte[] projectToByteArray(Project project) throws IOException {
        Resource resource = makeProjectResource(project);

        // start sanity check

        EClass eClass = ProjectdataPackage.eINSTANCE.getProjectBuiltinParts();
        // Each reference of the built-in parts class that is set must point to an object that
        // already has a resource; otherwise an AssertionError stops the save before any bytes are
        // written.
        for (EReference e : eClass.getEReferences()) {
            EObject object = (EObject) project.getBuiltInParts().eGet(e);
            if (object != null && object.eResource() == null) {
                throw new AssertionError("not in a resource: " + object);
            }
        }

        // end sanity check

        ByteArrayOutputStream os = new ByteArrayOutputStream();

        resource.save(os, Collections.emptyMap());

        return os.toByteArray();
    }

    static Resource makeProjectResource(Project project) {
        XMIResource resource = newResource();

        // Adding the project first keeps it at index 0, which loadProjectFromStream relies on; the
        // lists follow as further top-level roots.
        resource.getContents().add(project);
        resource.getContents().addAll(project.getAircleanFans());
        resource.getContents().addAll(project.getProjectBlower());
        resource.getContents().addAll(project.getProjectFans());
        resource.getContents().addAll(project.getProjectExhaustHoods());

        return resource;
    }

    static XMIResource newResource() {
        // Every project resource gets the same Project.PROXY_URI, whichever file it comes from.
        XMIResource resource = new XMIResourceImpl(Project.PROXY_URI);
        resource.setEncoding("UTF-8");

        return resource;
    }

    private static IFile getProjectFile(String name) throws CoreException {
        IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();
        IProject project = root.getProject(name);

        if (!project.isOpen()) {
            project.open(new NullProgressMonitor());
        }

        return project.getFile(".projectData");
    }

    private Project loadFromCache(String name) {
        Reference<?> oldRef;

        // delete WeakRefs of projects that got GC'd
        while ((oldRef = evicted.poll()) != null) {
            // Removes map entries whose referents have been collected, so stale references do not
            // pile up under old names.
            this.cache.values().remove(oldRef);
        }

        WeakReference<Project> ref = this.cache.get(name);

        if (ref != null) {
            Project project = ref.get();
            if (project != null) {
                // A copy is returned so that changes by the caller never reach the cached
                // instance.
                return EcoreUtil.copy(project);
            }
        }

        return null;
    }

    private void putIntoCache(String name, Project project) {
        // Only this copy is referenced weakly, and nothing else holds it, so it can be collected
        // as soon as the method returns.
        project = EcoreUtil.copy(project);

        WeakReference<Project> ref = new WeakReference<>(project, evicted);
        this.cache.put(name, ref);
    }
}

/*
 * Turns a strand into XMI bytes and back. Both serialize methods collect the roots with rootsOf
 * and write them into a fresh resource. serialize puts the original objects into it, while
 * serializeFull writes copies plus the project fans they reference. deserialize loads into a
 * throwaway resource set whose lookups go to the given project for project URIs and to the shared
 * master data resource set otherwise. It then resolves every proxy and takes the resource out of
 * that set.
 */
package de.alsavan.limodor2.persistence;

import de.alsavan.limodor2.masterdata.model.interfaces.StrandSerializer;
import de.alsavan.limodor2.model.projectdata.Project;
import de.alsavan.limodor2.model.projectdata.ProjectFan;
import de.alsavan.limodor2.model.projectdata.Strand;
import de.alsavan.limodor2.model.stranddata.BaseElement;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xmi.XMIResource;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;

/**
 * A strand file (.gef) is XMI whose roots are the strand, then every element of it that has no
 * container. Project fans are referenced in the project's resource ({@link Project#PROXY_URI}),
 * components in the master data resources.
 */
@Singleton
public class StrandSerializerImpl implements StrandSerializer {

	private static final URI STRAND_URI = URI.createURI("strand.gef");

	/**
	 * The shared master data set; from here it is only searched, never loaded into.
	 */
	private final ResourceSet masterdata;

	@Inject
	public StrandSerializerImpl(@Named("masterdata_resources") ResourceSet masterdata) {
		this.masterdata = masterdata;
	}

	@Override
	public byte[] serialize(Strand strand) throws IOException {
		return save(rootsOf(strand));
	}

	@Override
	public byte[] serializeFull(Strand strand) throws IOException {
		// copies, together with the project fans they use, so the strand stays where it is
		List<EObject> roots = rootsOf(strand);
		Set<EObject> seen = identitySet(roots);
		// Iterates a snapshot, so fans added here are not scanned in turn; seen stops a fan used
		// by several elements from being added twice.
		for (EObject o : new ArrayList<>(roots))
			for (Iterator<EObject> all = EcoreUtil.getAllContents(Collections.singleton(o)); all.hasNext();)
				for (EObject target : all.next().eCrossReferences())
					if (target instanceof ProjectFan && seen.add(target))
						roots.add(target);
		EcoreUtil.Copier copier = new EcoreUtil.Copier();
		List<EObject> copies = new ArrayList<>(copier.copyAll(roots));
		// References between copied objects now point at the copies, while references to objects
		// outside the copy, such as master data components, keep pointing at the originals.
		copier.copyReferences();
		return save(copies);
	}

	@Override
	public Strand deserialize(final Project project, InputStream in) throws IOException {
		// references into the project are looked up in the given project, all others in the master
		// data
		ResourceSet set = new ResourceSetImpl() {
			@Override
			public EObject getEObject(URI uri, boolean loadOnDemand) {
				if (Project.PROXY_URI.equals(uri.trimFragment()))
					return projectObject(project, uri.fragment());
				// With loadOnDemand false, only master data resources that are already loaded are
				// searched; an unknown id gives null.
				return masterdata.getEObject(uri, false);
			}
		};
		XMIResource resource = newResource();
		set.getResources().add(resource);
		resource.load(in, Collections.emptyMap());
		EcoreUtil.resolveAll(resource);
		set.getResources().remove(resource);
		// The strand is the first root because rootsOf puts it first.
		return (Strand) resource.getContents().get(0);
	}

	private static EObject projectObject(Project project, String fragment) {
		List<ProjectFan<?>> fans = new ArrayList<>();
		fans.addAll(project.getProjectFans());
		fans.addAll(project.getAircleanFans());
		fans.addAll(project.getProjectExhaustHoods());
		fans.addAll(project.getProjectBlower());
		for (ProjectFan<?> fan : fans)
			if (fragment.equals(String.valueOf(fan.getId())))
				return fan;
		// A fragment that names no fan is looked up in the project's own resource, giving null if
		// the project is in none.
		return project.eResource() == null ? null : project.eResource().getEObject(fragment);
	}

	/**
	 * The strand, then every element it reaches through references that has no container.
	 */
	static List<EObject> rootsOf(Strand strand) {
		List<EObject> roots = new ArrayList<>();
		roots.add(strand);
		Set<EObject> seen = identitySet(roots);
		// The list grows while it is walked, so container-less elements reached only from other
		// container-less ones are found too. For example, a strand referring to A, with A
		// referring to B, gives roots [strand, A, B].
		for (int i = 0; i < roots.size(); i++)
			for (Iterator<EObject> all = EcoreUtil.getAllContents(Collections.singleton(roots.get(i))); all.hasNext();)
				for (EObject target : all.next().eCrossReferences())
					if (target instanceof BaseElement && target.eContainer() == null && seen.add(target))
						roots.add(target);
		return roots;
	}

	private static Set<EObject> identitySet(List<EObject> objects) {
		Set<EObject> set = Collections.newSetFromMap(new IdentityHashMap<EObject, Boolean>());
		set.addAll(objects);
		return set;
	}

	private static byte[] save(List<EObject> roots) throws IOException {
		Resource resource = newResource();
		resource.getContents().addAll(roots);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		resource.save(out, Collections.emptyMap());
		return out.toByteArray();
	}

	private static XMIResource newResource() {
		XMIResource resource = new XMIResourceImpl(STRAND_URI);
		resource.setEncoding("UTF-8");
		return resource;
	}
}

/*
 * Builds one outlet strand by hand and checks it in three settings. The main line is blow-out D1,
 * tubing R1, T-piece A1, tubing R2 and cap E1, and fan connection B1 with fan L1 hangs on the
 * T-piece branch. checkStrand holds the shared assertions: element count, visitor walks from the
 * root and along the branch, the fan's project reference, and connection counts. The tests apply
 * it to the fresh strand, to a strand reloaded from XMI in a shared resource set, and to an
 * EcoreUtil copy. They also walk up from the fan and stop a walk at the T-piece.
 */
package de.alsavan.limodor2.model.stranddata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import de.alsavan.limodor2.masterdata.model.StrandType;
import de.alsavan.limodor2.masterdata.model.stranddata.ElementLister;
import de.alsavan.limodor2.model.projectdata.Floor;
import de.alsavan.limodor2.model.projectdata.Project;
import de.alsavan.limodor2.model.projectdata.ProjectSinglePipeFan;
import de.alsavan.limodor2.model.projectdata.ProjectdataFactory;
import de.alsavan.limodor2.model.projectdata.Strand;
import de.alsavan.limodor2.model.projectdata.StrandRoot;
import de.alsavan.limodor2.model.visitors.BaseElementVisitor;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;
import org.junit.Test;

/**
 * A strand blow-out - tubing - T-piece - tubing - cap, with fan connection and project fan on the
 * T-piece branch, walked, saved and copied the way the program does it.
 */
public class StrandModelTest {
	private static final StranddataFactory F = StranddataFactory.eINSTANCE;

	/** Records the numbers of the visited elements; a T-piece stops the walk if stopAtTPiece. */
	private static class Recorder extends BaseElementVisitor {
		/**
		 * Element numbers in visiting order; the walk assertions compare its toString.
		 */
		final List<String> seen = new ArrayList<>();
		boolean stopAtTPiece;

		@Override
		protected Object visitBaseElement(BaseElement component) {
			seen.add(component.getNumber());
			return null;
		}

		@Override
		public Object visit(TPieceElement component) {
			// Stopping skips super.visit, so the T-piece itself is not recorded and seen ends at
			// R1.
			return stopAtTPiece ? component : super.visit(component);
		}
	}

	/**
	 * Sets the number that Recorder reports and returns the element for inline use.
	 */
	private static <T extends BaseElement> T element(T e, String number) {
		e.setNumber(number);
		return e;
	}

	/** The chain a -> b: b is a's in, a is b's out. */
	private static void chain(InElement a, OutElement b) {
		// Both ends are linked: a's in points to b and b's out points to a. Walks from either end
		// can therefore follow the link, as the walk up from the fan does.
		a.setIn(b);
		b.setOut(a);
	}

	private static Strand strand(ProjectSinglePipeFan projectFan) {
		BlowOutElement blowOut = element(F.createBlowOutElement(), "D1");
		TubingElement t1 = element(F.createTubingElement(), "R1");
		TPieceElement tpiece = element(F.createTPieceElement(), "A1");
		TubingElement t2 = element(F.createTubingElement(), "R2");
		OutletCapElement cap = element(F.createOutletCapElement(), "E1");
		FanConnectionElement fanConnection = element(F.createFanConnectionElement(), "B1");
		ProjectSinglePipeFanElement fan = element(F.createProjectSinglePipeFanElement(), "L1");
		chain(blowOut, t1);
		chain(t1, tpiece);
		chain(tpiece, t2);
		chain(t2, cap);
		// The branch is connection 2 of the T-piece, its third slot 'i'. The fan connection's out
		// points back to the T-piece, so the branch is linked both ways, as chain does.
		tpiece.getConnections().get(2).setTo(fanConnection);
		fanConnection.setOut(tpiece);
		chain(fanConnection, fan);
		fan.setReference(projectFan);

		Strand strand = new Strand();
		StrandRoot root = new StrandRoot();
		root.setRootElement(blowOut);
		root.setStrandType(StrandType.OUTLET);
		// listAll collects all seven elements, branch included.
		root.getElements().addAll(ElementLister.listAll(blowOut));
		strand.getRoots().add(root);
		Floor floor = new Floor();
		// The floor holds the T-piece so checkStrand can find it again after a reload or a copy
		// without walking.
		floor.getElements().add(tpiece);
		strand.getFloors().add(floor);
		return strand;
	}

	private static List<String> walk(BaseElement start, BaseElement from) {
		Recorder recorder = new Recorder();
		// from is the element the walk arrived from, and null at a start.
		start.accept(from, recorder);
		return recorder.seen;
	}

	private static void checkStrand(Strand strand, ProjectSinglePipeFan projectFan) {
		StrandRoot root = strand.getRoots().get(0);
		BaseElement blowOut = root.getRootElement();
		assertEquals(StrandType.OUTLET, root.getStrandType());
		// Seven elements: D1, R1, A1, R2 and E1 on the main line, plus B1 and L1.
		assertEquals(7, root.getElements().size());
		// the plain walk stays on the main line; the branch is walked from the T-piece
		assertEquals("[D1, R1, A1, R2, E1]", walk(blowOut, null).toString());
		TPieceElement tpiece = (TPieceElement) strand.getFloors().get(0).getElements().get(0);
		// With from set to the T-piece, the walk only moves away from it and records [B1, L1].
		assertEquals("[B1, L1]", walk(tpiece.getBranch(), tpiece).toString());
		ProjectSinglePipeFanElement fan = (ProjectSinglePipeFanElement) ((InElement) tpiece.getBranch()).getIn();
		assertSame(projectFan, fan.getReference());
		assertEquals(3, tpiece.getConnections().size());
		// The T-piece has three connections, one for each letter of "OIi"; the fan has one.
		assertEquals(1, fan.getConnections().size());
	}

	@Test
	public void visitorDispatchAndWalk() {
		ProjectSinglePipeFan projectFan = ProjectdataFactory.eINSTANCE.createProjectSinglePipeFan();
		Strand strand = strand(projectFan);
		checkStrand(strand, projectFan);
		BaseElement blowOut = strand.getRoots().get(0).getRootElement();
		// coming up the branch the walk goes on towards the blow-out
		BaseElement fan = ElementLister.listAll(blowOut).get(6);
		// Arriving at A1 from the branch, the walk heads to R1 and D1 and never enters R2 or E1.
		assertEquals("[L1, B1, A1, R1, D1]", walk(fan, null).toString());
		Recorder stopping = new Recorder();
		stopping.stopAtTPiece = true;
		// accept returns the T-piece that visit(TPieceElement) handed back.
		assertEquals("A1", ((BaseElement) blowOut.accept(null, stopping)).getNumber());
		assertEquals("[D1, R1]", stopping.seen.toString());
	}

	@Test
	public void saveAndLoadXmi() throws Exception {
		Project project = ProjectdataFactory.eINSTANCE.createProject();
		ProjectSinglePipeFan projectFan = ProjectdataFactory.eINSTANCE.createProjectSinglePipeFan();
		projectFan.setId(UUID.randomUUID());
		project.getProjectFans().add(projectFan);
		// The fans go into the project resource as top-level contents, so the fan element in the
		// strand resource refers to them across resources.
		Resource projectResource = new XMIResourceImpl(Project.PROXY_URI);
		projectResource.getContents().add(project);
		projectResource.getContents().addAll(project.getProjectFans());
		Strand strand = strand(projectFan);
		Resource strandResource = new XMIResourceImpl(URI.createURI("test.gef"));
		strandResource.getContents().add(strand);
		// Every element is also a top-level content of the strand resource, beside the strand.
		strandResource.getContents().addAll(ElementLister.listAll(strand));

		// Both reloads share one resource set, so references stored with a resource URI can
		// resolve against the reloaded resource of that URI.
		ResourceSet set = new ResourceSetImpl();
		Resource loadedProject = reload(projectResource, set);
		Resource loadedStrand = reload(strandResource, set);
		// Resolves every proxy in the strand, including the fan reference into the reloaded
		// project.
		EcoreUtil.resolveAll(loadedStrand);
		Project project2 = (Project) loadedProject.getContents().get(0);
		// The comparison is with the reloaded project's fan, not the original, so the reference
		// must have resolved into loadedProject.
		checkStrand((Strand) loadedStrand.getContents().get(0), project2.getProjectFans().get(0));
		assertEquals(projectFan.getId(), project2.getProjectFans().get(0).getId());
	}

	private static Resource reload(Resource resource, ResourceSet set) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		resource.save(out, Collections.emptyMap());
		// The new resource keeps the original URI and joins the set before loading, so
		// cross-resource references that name that URI find it.
		Resource loaded = new XMIResourceImpl(resource.getURI());
		set.getResources().add(loaded);
		loaded.load(new ByteArrayInputStream(out.toByteArray()), Collections.emptyMap());
		return loaded;
	}

	@Test
	public void copyKeepsStructure() {
		ProjectSinglePipeFan projectFan = ProjectdataFactory.eINSTANCE.createProjectSinglePipeFan();
		Strand strand = strand(projectFan);
		// as the editor's strand copy: the strand and every root's element list in one copy
		List<EObject> all = new ArrayList<>();
		all.add(strand);
		all.addAll(strand.getRoots().get(0).getElements());
		EcoreUtil.Copier copier = new EcoreUtil.Copier();
		// copyAll copies the objects first. copyReferences then points references among copied
		// objects at the copies, and leaves references to uncopied objects, such as the project
		// fan, pointing at the originals.
		copier.copyAll(all);
		copier.copyReferences();
		Strand copy = (Strand) copier.get(strand);
		// Passing the original projectFan checks that the copied fan element still refers to the
		// uncopied project fan.
		checkStrand(copy, projectFan);
		BaseElement root = strand.getRoots().get(0).getRootElement();
		// The copy's root is the copier's copy of the original root, and a different object from
		// it.
		assertSame(copier.get(root), copy.getRoots().get(0).getRootElement());
		assertNotSame(root, copy.getRoots().get(0).getRootElement());
	}
}

/*
 * Writes a project and a strand to bytes, reads them back against the loaded master data, and
 * serializes them again. References must come back as the identical objects, and the second output
 * must equal the first byte for byte. The strand is read against the loaded project rather than
 * the original one. That is how its project fan reference can resolve to the loaded project's fan.
 */
package de.alsavan.limodor2.persistence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import de.alsavan.limodor2.masterdata.model.components.ComponentDescriptor;
import de.alsavan.limodor2.masterdata.model.interfaces.ComponentDAO;
import de.alsavan.limodor2.masterdata.model.interfaces.ProjectFanDAO;
import de.alsavan.limodor2.masterdata.model.interfaces.StrandSerializer;
import de.alsavan.limodor2.masterdata.model.stranddata.ElementLister;
import de.alsavan.limodor2.model.masterdata.BlowOut;
import de.alsavan.limodor2.model.masterdata.TPiece;
import de.alsavan.limodor2.model.masterdata.Tubing;
import de.alsavan.limodor2.model.projectdata.Project;
import de.alsavan.limodor2.model.projectdata.ProjectSinglePipeFan;
import de.alsavan.limodor2.model.projectdata.ProjectdataFactory;
import de.alsavan.limodor2.model.projectdata.Strand;
import de.alsavan.limodor2.model.projectdata.StrandRoot;
import de.alsavan.limodor2.model.stranddata.BlowOutElement;
import de.alsavan.limodor2.model.stranddata.FanConnectionElement;
import de.alsavan.limodor2.model.stranddata.OutletCapElement;
import de.alsavan.limodor2.model.stranddata.ProjectSinglePipeFanElement;
import de.alsavan.limodor2.model.stranddata.StranddataFactory;
import de.alsavan.limodor2.model.stranddata.TPieceElement;
import de.alsavan.limodor2.model.stranddata.TubingElement;
import de.alsavan.limodor2.persistence.resource.FolderResourceHelper;
import de.alsavan.limodor2.persistence.resource.TestData;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;

import org.eclipse.e4.core.di.IInjector;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.junit.Test;

/**
 * A project (.projectData) and a strand (.gef) written and read back as ProjectDAOImpl and the
 * strand editor do it.
 */
public class ProjectAndStrandTest {

	/**
	 * Builds a project with density, the standard tubing and every single-pipe fan template, then
	 * a six-element strand that uses them.
	 */
	@Test
	public void projectAndStrandRoundTrip() throws Exception {
		TestData.folder();
		IInjector di = MasterDataTest.injector(FolderResourceHelper.class);
		PersistenceLayerImpl layer = PersistencePlugin.start(di);
		ComponentDAO components = di.make(ComponentDAO.class, null);
		// The implementation class is requested directly from the injector, not through its
		// interface.
		Map<ComponentDescriptor, UUID> standards = di.make(StandardComponentDAOImpl.class, null).getSelectedStandardComponents();
		Tubing tubing = components.get(Tubing.class, standards.get(ComponentDescriptor.Tubing));

		Project project = ProjectdataFactory.eINSTANCE.createProject();
		project.setCalcParam(ProjectdataFactory.eINSTANCE.createCalculationParameters());
		project.getCalcParam().setDensity(1.2);
		project.setBuiltInParts(ProjectdataFactory.eINSTANCE.createProjectBuiltinParts());
		project.getBuiltInParts().setTubing(tubing);
		// The cast assumes every admin component for projectSinglePipeFan is a
		// ProjectSinglePipeFan; any other type would throw ClassCastException.
		for (Object fan : di.make(ProjectFanDAO.class, null).getAdminComponents(ComponentDescriptor.projectSinglePipeFan))
			project.getProjectFans().add((ProjectSinglePipeFan) fan);
		byte[] projectFile = ProjectDAOImpl.projectToByteArray(project);
		// Loading against the master data resource set is what lets assertSame below find the very
		// tubing object already loaded, not a copy.
		ResourceSet masterdata = di.make(SharedObjects.MasterdataResources.class, null);
		Project loaded = ProjectDAOImpl.loadProjectFromStream(masterdata, new ByteArrayInputStream(projectFile));
		assertSame(tubing, loaded.getBuiltInParts().getTubing());
		// Comparing the texts of both serializations shows a project loaded and saved again writes
		// the same file.
		assertEquals(text(projectFile), text(ProjectDAOImpl.projectToByteArray(loaded)));

		// blow-out - tubing - T-piece - cap, fan connection and project fan on the branch
		StranddataFactory f = StranddataFactory.eINSTANCE;
		BlowOutElement blowOut = f.createBlowOutElement();
		blowOut.setReference(components.get(BlowOut.class, standards.get(ComponentDescriptor.BlowOut_vPipe)));
		TubingElement tube = f.createTubingElement();
		tube.setReference(tubing);
		TPieceElement tpiece = f.createTPieceElement();
		tpiece.setReference(components.get(TPiece.class, standards.get(ComponentDescriptor.TPiece)));
		OutletCapElement cap = f.createOutletCapElement();
		FanConnectionElement connection = f.createFanConnectionElement();
		ProjectSinglePipeFanElement fan = f.createProjectSinglePipeFanElement();
		fan.setReference(project.getProjectFans().get(0));
		// Each link is set at both ends: setIn on the element farther from the blow-out, setOut on
		// the nearer one.
		blowOut.setIn(tube);
		tube.setOut(blowOut);
		tube.setIn(tpiece);
		tpiece.setOut(tube);
		tpiece.setIn(cap);
		cap.setOut(tpiece);
		// Connection index 2 of the T-piece is used as the branch that carries the fan connection.
		tpiece.getConnections().get(2).setTo(connection);
		connection.setOut(tpiece);
		connection.setIn(fan);
		fan.setOut(connection);
		Strand strand = new Strand();
		StrandRoot root = new StrandRoot();
		root.setRootElement(blowOut);
		// listAll from the blow-out yields six elements: blow-out, tubing, T-piece, cap, fan
		// connection and fan. The assertions below rely on the tubing at index 1 and the fan at
		// index 5 of that order.
		root.getElements().addAll(ElementLister.listAll(blowOut));
		strand.getRoots().add(root);

		StrandSerializer serializer = di.make(StrandSerializer.class, null);
		byte[] strandFile = serializer.serialize(strand);
		// The fan reference is resolved in loaded, so assertSame compares it with loaded's first
		// project fan, not project's.
		Strand read = serializer.deserialize(loaded, new ByteArrayInputStream(strandFile));
		assertEquals(6, ElementLister.listAll(read).size());
		ProjectSinglePipeFanElement readFan = (ProjectSinglePipeFanElement) ElementLister.listAll(read).get(5);
		assertSame(loaded.getProjectFans().get(0), readFan.getReference());
		assertSame(tubing, ((TubingElement) ElementLister.listAll(read).get(1)).getReference());
		assertEquals(text(strandFile), text(serializer.serialize(read)));
		layer.close();
	}

	/**
	 * Decodes as UTF-8 so that a mismatch in assertEquals shows as readable text.
	 */
	private static String text(byte[] bytes) {
		return new String(bytes, StandardCharsets.UTF_8);
	}
}

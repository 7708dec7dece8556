/*
 * Starts the persistence layer on a temporary data copy, then reads strands by name from a
 * hand-made old-format project file with Lim1StrandImporter. It checks the element chain built for
 * one strand, its supplies and its fan reference. It also checks the element count of a second
 * strand and that a third name yields null. All three getStrand calls share the same project, ID
 * mapping, component DAO and error map.
 */
package de.alsavan.limodor2.persistence.limodor1importer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import de.alsavan.limodor2.masterdata.model.interfaces.ComponentDAO;
import de.alsavan.limodor2.masterdata.model.interfaces.ResourceHelper;
import de.alsavan.limodor2.model.masterdata.Supplies;
import de.alsavan.limodor2.model.projectdata.Project;
import de.alsavan.limodor2.model.projectdata.ProjectSinglePipeFan;
import de.alsavan.limodor2.model.projectdata.ProjectdataFactory;
import de.alsavan.limodor2.model.projectdata.Strand;
import de.alsavan.limodor2.model.stranddata.BaseElement;
import de.alsavan.limodor2.model.stranddata.BlowOutElement;
import de.alsavan.limodor2.model.stranddata.FanConnectionElement;
import de.alsavan.limodor2.model.stranddata.OutletCapElement;
import de.alsavan.limodor2.model.stranddata.ProjectSinglePipeFanElement;
import de.alsavan.limodor2.model.stranddata.TPieceElement;
import de.alsavan.limodor2.model.stranddata.TubingElement;
import de.alsavan.limodor2.persistence.IDMappingDAO;
import de.alsavan.limodor2.persistence.PersistencePlugin;
import de.alsavan.limodor2.persistence.resource.FolderResourceHelper;
import de.alsavan.limodor2.persistence.resource.TestData;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.e4.core.di.IInjector;
import org.eclipse.e4.core.di.InjectorFactory;
import org.junit.Test;

/** The strands of the hand-made old-format file src/test/resources/Altprojekt.lmt. */
public class Lim1StrandImporterTest {

	@Test
	public void importsStrandWithBranchFanAndSupply() throws Exception {
		TestData.folder();
		IInjector di = InjectorFactory.makeInjector();
		di.addBinding(ResourceHelper.class).implementedBy(FolderResourceHelper.class);
		// PersistencePlugin.start is reached by reflection from this package. The target passed to
		// invoke is null because start is static.
		Method start = PersistencePlugin.class.getDeclaredMethod("start", IInjector.class);
		start.setAccessible(true);
		start.invoke(null, di);
		IDMappingDAO ids = di.make(IDMappingDAO.class, null);
		ComponentDAO components = di.make(ComponentDAO.class, null);
		String file = "src/test/resources/Altprojekt.lmt";
		Project project = ProjectdataFactory.eINSTANCE.createProject();
		ProjectSinglePipeFan fan = ProjectdataFactory.eINSTANCE.createProjectSinglePipeFan();
		// The importer puts what it reports into this map, keyed by string; none is expected for
		// "Strang A".
		Map<String, Supplies> errors = new HashMap<>();

		// The map links old fan number 10 to the project fan created above, so that fan must
		// become the reference of the imported fan element.
		Strand a = Lim1StrandImporter.getStrand(file, "Strang A", project, Collections.singletonMap(10, fan), ids,
				components, errors, null);
		assertTrue(errors.isEmpty());
		assertEquals("Deckenhalterung", a.getSupplies().get(0).getKey().getDescription());
		assertEquals(Integer.valueOf(1), a.getSupplies().get(0).getValue());
		BaseElement e = a.getRoots().get(0).getRootElement();
		assertTrue(e instanceof BlowOutElement);
		// The chain is followed through connection indices: index 0 of the blow-out leads to the
		// first tubing, and index 1 of each element leads onward.
		TubingElement tube = (TubingElement) e.getConnections().get(0).getTo();
		// The tubing's length is 2.5, and the displayed length must come out as 50.
		assertEquals(2.5, tube.getLength(), 0);
		assertEquals(50, tube.getDisplayedLength());
		TPieceElement tpiece = (TPieceElement) tube.getConnections().get(1).getTo();
		// Index 2 of the T-piece holds the branch with the fan connection, and index 1 continues
		// to the last tubing.
		FanConnectionElement connection = (FanConnectionElement) tpiece.getConnections().get(2).getTo();
		assertSame(fan, ((ProjectSinglePipeFanElement) connection.getConnections().get(1).getTo()).getReference());
		TubingElement last = (TubingElement) tpiece.getConnections().get(1).getTo();
		assertTrue(last.getConnections().get(1).getTo() instanceof OutletCapElement);
		// Seven elements: blow-out, tubing, T-piece, fan connection, fan, last tubing and outlet
		// cap.
		assertEquals(7, a.getRoots().get(0).getElements().size());

		// Fans are not needed for "Strang B", so an empty map is passed; its root lists three
		// elements.
		assertEquals(3, Lim1StrandImporter.getStrand(file, "Strang B", project, Collections.emptyMap(), ids, components,
				errors, null).getRoots().get(0).getElements().size());
		assertNull(Lim1StrandImporter.getStrand(file, "Strang C", project, Collections.emptyMap(), ids, components,
				errors, null));
	}
}

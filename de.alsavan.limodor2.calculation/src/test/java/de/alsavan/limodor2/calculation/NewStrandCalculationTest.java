/*
 * Loads every master-data component from the shipped resources, picks the project's standard parts
 * from the standard-components properties, builds a three-floor outlet strand through the fluent
 * builder, fills its missing components and runs the calculator on it. The test then checks that
 * every element got a diameter and, except the dead-end cap and the tube before it, an airflow. It
 * also recomputes the flow speed and pressure loss of the first tube by hand.
 */
package de.alsavan.limodor2.calculation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import de.alsavan.limodor2.graphicaleditor.builder.B;
import de.alsavan.limodor2.graphicaleditor.builder.interfaces.out.AddingToOut;
import de.alsavan.limodor2.masterdata.model.stranddata.ElementLister;
import de.alsavan.limodor2.model.masterdata.BlowOut;
import de.alsavan.limodor2.model.masterdata.Cap;
import de.alsavan.limodor2.model.masterdata.Component;
import de.alsavan.limodor2.model.masterdata.FanConnection;
import de.alsavan.limodor2.model.masterdata.MasterDataPackage;
import de.alsavan.limodor2.model.masterdata.SinglePipeFan;
import de.alsavan.limodor2.model.masterdata.TPiece;
import de.alsavan.limodor2.model.masterdata.Tubing;
import de.alsavan.limodor2.model.projectdata.CalculationParameters;
import de.alsavan.limodor2.model.projectdata.Project;
import de.alsavan.limodor2.model.projectdata.ProjectBuiltinParts;
import de.alsavan.limodor2.model.projectdata.ProjectSinglePipeFan;
import de.alsavan.limodor2.model.projectdata.ProjectdataFactory;
import de.alsavan.limodor2.model.projectdata.Strand;
import de.alsavan.limodor2.model.stranddata.BaseElement;
import de.alsavan.limodor2.model.stranddata.BlowOutElement;
import de.alsavan.limodor2.model.stranddata.OutletCapElement;
import de.alsavan.limodor2.model.stranddata.TubingElement;

import java.io.File;
import java.io.FileInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.eclipse.swt.widgets.Display;
import org.junit.Test;

/**
 * A strand shaped as the new-strand dialog makes it (blow-out, floor ceilings, a fan branch per
 * floor, end cap) takes the project's standard components and calculates with the shipped master
 * data.
 */
public class NewStrandCalculationTest {
	/**
	 * Resolved against the working directory, so the test has to run from a folder next to the
	 * persistence data project.
	 */
	private static final String DATA = "../Limodor2.Persistence.Data/resources/";

	@Test
	public void newStrandCalculatesWithShippedData() throws Exception {
		Display.getDefault();
		// Touching eINSTANCE registers the master-data package, so the XMI loader below can
		// resolve its classes.
		MasterDataPackage.eINSTANCE.eClass();
		ResourceSet rs = new ResourceSetImpl();
		// The wildcard lets every file in the folder load as XMI, whatever its extension.
		rs.getResourceFactoryRegistry().getExtensionToFactoryMap().put("*", new XMIResourceFactoryImpl());
		Map<String, Component> byId = new HashMap<>();
		// Indexes each loaded Component by its id string; a later file with the same id replaces
		// the earlier entry, and a missing folder makes listFiles return null.
		for (File f : new File(DATA + "masterdata").listFiles())
			for (EObject o : rs.getResource(URI.createFileURI(f.getAbsolutePath()), true).getContents())
				if (o instanceof Component)
					byId.put(((Component) o).getId().toString(), (Component) o);
		Properties std = new Properties();
		try (FileInputStream in = new FileInputStream(DATA + "preferences/standardComponents.properties")) {
			std.load(in);
		}
		ProjectBuiltinParts parts = new ProjectBuiltinParts();
		// Each properties value is a component id; a key missing from the file looks up null and
		// leaves that part unset.
		parts.setTubing((Tubing) byId.get(std.get("Tubing")));
		parts.setTpiece((TPiece) byId.get(std.get("TPiece")));
		parts.setCap((Cap) byId.get(std.get("Cap")));
		parts.setFanConnection((FanConnection) byId.get(std.get("FanConnection")));
		Project project = new Project();
		CalculationParameters p = ProjectdataFactory.eINSTANCE.createCalculationParameters();
		p.setDensity(1.2);
		p.setMaxFlowSpeed(8);
		project.setCalcParam(p);
		ProjectSinglePipeFan fan = ProjectdataFactory.eINSTANCE.createProjectSinglePipeFan();
		fan.setFan((SinglePipeFan) byId.get(std.get("SinglePipeFanWall")));

		// The blow-out gets its component by reference and is followed by a 3 m tube, the one
		// checked at the end.
		AddingToOut<BlowOutElement, ? extends BaseElement> b = B.Out().outsideVent()
				.ref(byId.get(std.get("BlowOut_vPipe"))).tubing().setLength(3);
		// For each floor the chain adds a floor ceiling, a tube, a T-piece whose side branch is a
		// flipped fan connection carrying the project fan, and another tube.
		for (int floor = 0; floor < 3; floor++)
			b = b.floorCeiling().tubing().tpiece(B.Out().fanConnection().flipped().singlePipeFan().ref(fan)).tubing();
		OutletCapElement cap = b.cap().get();
		// Fills every element still without a component from parts, so the tubes, T-pieces, cap
		// and fan connections get the standard ones.
		Strand strand = B.withStandardComponents(b.toStrand(), parts);

		assertEquals(CalculationState.OK, new Calculator(project, "S", strand).calculate());
		List<BaseElement> all = ElementLister.listAll(strand.getRoots().get(0).getRootElement());
		for (BaseElement e : all) // the cap and the tube before it are a dead end without air
			assertTrue(e.getNumber(), e.getInnerDiameter() > 0 && (e.getAirflow() > 0 || e == cap || e == cap.getOut()));
		// first tube by hand: dp = lambda / d * rho / 2 * v^2 * l, v = Q / (pi d^2 / 4)
		TubingElement r1 = (TubingElement) all.get(1);
		// Converts millimetres to metres and m³/h to m³/s; for example, 100 mm and 60 m³/h give an
		// area of 0.007854 m² and v ≈ 2.12 m/s.
		double d = r1.getInnerDiameter() / 1000.0, v = r1.getAirflow() / 3600 / (Math.PI * d * d / 4);
		assertEquals(v, r1.getFlowSpeed(), 1e-9);
		// The factors are lambda 0.022, rho/2 = 0.6 from the density 1.2, and the length 3 m; with
		// the numbers above this gives 0.22 × 0.6 × 4.50 × 3 ≈ 1.78 Pa.
		assertEquals(0.022 / d * 0.6 * v * v * 3, r1.getPressureLoss(), 1e-9);
	}
}

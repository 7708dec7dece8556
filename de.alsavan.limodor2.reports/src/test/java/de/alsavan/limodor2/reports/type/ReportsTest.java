/*
 * Runs each report type through prepare, build and close against one fixed project built in setUp.
 * Each run checks that the intermediate files are gone, that the RTF has an RTF header, and that
 * the PDF text read with pdftotext holds the expected values. setUp builds the master data
 * components, a strand with two roots and the configuration file in a temporary output folder, and
 * run gives each report the test's resource helper. The last test instead wires a test workspace
 * into ResourcesPlugin by reflection, runs the whole ReportGenerator and records which output
 * files a deep refresh sees.
 */
package de.alsavan.limodor2.reports.type;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import de.alsavan.limodor2.masterdata.model.StrandType;
import de.alsavan.limodor2.masterdata.model.interfaces.ReportSettingsDAO;
import de.alsavan.limodor2.masterdata.model.interfaces.ResourceHelper;
import de.alsavan.limodor2.masterdata.model.stranddata.ElementLister;
import de.alsavan.limodor2.model.masterdata.BlowOut;
import de.alsavan.limodor2.model.masterdata.Component;
import de.alsavan.limodor2.model.masterdata.DIZData;
import de.alsavan.limodor2.model.masterdata.MasterDataFactory;
import de.alsavan.limodor2.model.masterdata.OperatingMode;
import de.alsavan.limodor2.model.masterdata.SinglePipeFan;
import de.alsavan.limodor2.model.masterdata.Supplies;
import de.alsavan.limodor2.model.masterdata.TenderText;
import de.alsavan.limodor2.model.masterdata.Tubing;
import de.alsavan.limodor2.model.masterdata.WallBuiltInPart;
import de.alsavan.limodor2.model.projectdata.Client;
import de.alsavan.limodor2.model.projectdata.Project;
import de.alsavan.limodor2.model.projectdata.ProjectSinglePipeFan;
import de.alsavan.limodor2.model.projectdata.ProjectdataFactory;
import de.alsavan.limodor2.model.projectdata.Strand;
import de.alsavan.limodor2.model.projectdata.StrandRoot;
import de.alsavan.limodor2.model.stranddata.BaseElement;
import de.alsavan.limodor2.model.stranddata.BlowOutElement;
import de.alsavan.limodor2.model.stranddata.ProjectSinglePipeFanElement;
import de.alsavan.limodor2.model.stranddata.StranddataFactory;
import de.alsavan.limodor2.model.stranddata.TubingElement;
import de.alsavan.limodor2.model.stranddata.WallBuiltInPartElement;
import de.alsavan.limodor2.reports.GlobalClientData;
import de.alsavan.limodor2.reports.LVS;
import de.alsavan.limodor2.reports.ReportGenerator;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Stream;

import org.eclipse.core.internal.resources.Workspace;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.swt.widgets.Shell;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Each report type run as ReportGenerator runs it (prepare, build, close) on a small calculated
 * project, with the stylesheets of the data bundle; the PDF text is read with pdftotext.
 */
public class ReportsTest {
	/**
	 * Shorthands for the model factories that build the test's master data and strand data.
	 */
	private static final MasterDataFactory M = MasterDataFactory.eINSTANCE;
	private static final StranddataFactory S = StranddataFactory.eINSTANCE;

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * This is the output folder of every report: a Berichte folder inside the temporary folder.
	 * The workspace test uses its parent as the project location.
	 */
	Path out;
	Project project;
	Map<String, Strand> strands;
	SinglePipeFan fan;
	Tubing tubing;
	Supplies remote;
	LVS lvs;

	/** The data bundle's resources/ folder as master data. */
	static final ResourceHelper RESOURCES = new ResourceHelper() {
		// The path is resolved against the working directory, so the tests expect the data
		// bundle's folder beside this bundle. Reads come from there, while write and delete throw,
		// so a report that tried to change master data would fail the test.
		final Path base = Paths.get("../Limodor2.Persistence.Data/resources").toAbsolutePath().normalize();

		public InputStream read(String path) throws IOException { return Files.newInputStream(base.resolve(path)); }
		public Path getAbsolutePath(String relativePath) { return base.resolve(relativePath); }
		public Path getAbsolutePath() { return base; }
		public boolean exists(String path) { return Files.exists(base.resolve(path)); }
		public OutputStream write(String path) { throw new UnsupportedOperationException(); }
		public boolean delete(String path) { throw new UnsupportedOperationException(); }
		public void flush() { }
		public void flush(String... relativepaths) { }
		public void revert() { }
		public void export(Path folder) { }
		public void close() { }
	};

	static final ReportSettingsDAO SETTINGS = new ReportSettingsDAO() {
		// A fixed preface that the bid invitation test looks for in the PDF. There is no logo path
		// or image, and the logo bytes are an empty array.
		public String loadPreface() { return "Vorbemerkung zum Projekt"; }
		public void savePreface(String preface) { }
		public Path getLogoPath() { return null; }
		public org.eclipse.swt.graphics.Image loadLogo() { return null; }
		public byte[] loadLogoBytes() { return new byte[0]; }
		public void saveLogo(InputStream in) { }
	};

	static <T extends Component> T component(T c, String name, String general, String special) {
		// Each component gets a fresh id and an article number of A- plus its name, which the data
		// sheet tests look for, for example A-compact60.
		c.setId(UUID.randomUUID());
		c.setName(name);
		c.setArticleNumber("A-" + name);
		TenderText g = M.createTenderText();
		g.setText(general);
		c.setTenderTextGeneral(g);
		TenderText s = M.createTenderText();
		s.setText(special);
		c.setTenderTextSpecial(s);
		return c;
	}

	@Before
	public void setUp() throws IOException {
		out = tmp.newFolder("Berichte").toPath();
		fan = component(M.createSinglePipeFan(), "compact60", "Einrohrlüfter liefern und montieren", "Lüfter mit Feuchtesteuerung");
		fan.setBlowOutDm(80);
		// Two operating modes, each with airflow, noise and power input. The fan data sheet shows
		// them as 30 / 60 m³/h and 22 / 31 dB(A).
		for (int[] m : new int[][] { { 30, 22, 5 }, { 60, 31, 9 } }) {
			OperatingMode mode = M.createOperatingMode();
			mode.setAirFlow(m[0]);
			mode.setNoise(m[1]);
			mode.setPowerInput(m[2]);
			fan.getOperatingMode().add(mode);
		}
		tubing = component(M.createTubing(), "Wickelfalzrohr", "Rohrleitung liefern", "Wickelfalzrohr verzinkt");
		remote = component(M.createSupplies(), "Fernbedienung", "Zubehör liefern", "Funkfernbedienung");
		BlowOut blowOutPart = component(M.createBlowOut(), "Ausblasgitter", "Ausblasteile liefern", "Gitter");
		// Rows of 80, 100 and 125 mm for the blow-out component. With the wall part's blow-out
		// diameter of 90, the table test expects the 100 row.
		for (int d : new int[] { 80, 100, 125 }) {
			DIZData row = M.createDIZData();
			row.setDiameter(d);
			row.setInnerDiameter(d);
			blowOutPart.getData().add(row);
		}
		WallBuiltInPart wallPart = component(M.createWallBuiltInPart(), "Wandlüfter", "Wandlüfter liefern", "Wandeinbau");
		wallPart.setBlowOutDm(90);

		project = ProjectdataFactory.eINSTANCE.createProject();
		Client client = ProjectdataFactory.eINSTANCE.createClient();
		client.setCompany1("Bauherr Huber");
		client.setLocality("Linz");
		project.setClient(client);

		// blow-out D1 - tube R1 - fan L1 (project fan with remote control x2); wall part W1 on a second root
		BlowOutElement blowOut = S.createBlowOutElement();
		blowOut.setNumber("D1");
		blowOut.setReference(blowOutPart);
		blowOut.setInnerDiameter(100);
		TubingElement tube = S.createTubingElement();
		tube.setNumber("R1");
		tube.setReference(tubing);
		tube.setLength(3.5);
		tube.setInnerDiameter(100);
		// These calculated values are set by hand, and the table test reads them back as 3,5, 2,12
		// and 1,75.
		tube.setAirflow(60);
		tube.setFlowSpeed(2.12);
		tube.setPressureLoss(1.75);
		ProjectSinglePipeFan projectFan = ProjectdataFactory.eINSTANCE.createProjectSinglePipeFan();
		projectFan.setFan(fan);
		projectFan.setName("Lüfter Bad");
		ProjectSinglePipeFanElement fanElement = S.createProjectSinglePipeFanElement();
		fanElement.setNumber("L1");
		fanElement.setReference(projectFan);
		// The fan's supplies are two remote controls, which the mass report lists.
		projectFan.getSupplies().put(remote, 2);
		// Links are set in both directions: the tube is wired to the blow-out on one side and the
		// fan element on the other, and each of those points back to the tube.
		blowOut.setIn(tube);
		tube.setOut(blowOut);
		tube.setIn(fanElement);
		fanElement.setOut(tube);
		WallBuiltInPartElement wall = S.createWallBuiltInPartElement();
		wall.setNumber("W1");
		wall.setReference(wallPart);
		// The 45 m³/h planned for the wall part becomes the blow-out's airflow in calcBlowOut.
		wall.setPlannedAirFlow(45);
		BlowOutElement wallBlowOut = S.createBlowOutElement();
		wallBlowOut.setReference(blowOutPart);
		wall.setBlowOut(wallBlowOut);

		Strand strand = ProjectdataFactory.eINSTANCE.createStrand();
		// The blow-out and the wall part each become the root element of their own outlet root,
		// whose element list is filled from that root. The wall root comes second, which
		// massWithoutTheBlowOutComponent relies on.
		for (BaseElement rootElement : Arrays.<BaseElement>asList(blowOut, wall)) {
			StrandRoot root = ProjectdataFactory.eINSTANCE.createStrandRoot();
			root.setRootElement(rootElement);
			root.setStrandType(StrandType.OUTLET);
			root.getElements().addAll(ElementLister.listAll(root.getRootElement()));
			strand.getRoots().add(root);
		}
		// One strand under the name the reports print, for example as Strang Bad EG in the
		// graphic.
		strands = Collections.singletonMap("Bad EG", strand);
		lvs = new LVS(Arrays.<Component>asList(fan, tubing, remote, blowOutPart, wallPart));
		// Writes the report configuration for this project into the output folder before any
		// report of the test runs.
		Report.writeConfig(out, project, null);
	}

	static void set(Object target, String field, Object value) throws ReflectiveOperationException {
		// getDeclaredField looks only at the target's own class, so the field must be declared
		// there and not in a superclass such as Report.
		Field f = target.getClass().getDeclaredField(field);
		f.setAccessible(true);
		f.set(target, value);
	}

	/** Runs the report as the generator does; returns the PDF's text. */
	String run(Report report, String... intermediates) throws Exception {
		// Set before prepare, so stylesheets and master data are read from the data bundle's
		// folder.
		report.resourceHelper = RESOURCES;
		report.setOutputFolder(out);
		try {
			report.prepare("Haus Huber", project, strands);
			report.build();
		} finally {
			// close runs in finally, so the intermediate files are deleted even when prepare or
			// build fails. The loop below then checks that each named file is gone.
			report.close();
		}
		for (String name : intermediates)
			assertFalse(name, Files.exists(out.resolve(name)));
		Path rtf = out.resolve(report.getName() + ".rtf");
		// Read as ISO-8859-1 so that any byte decodes; an RTF document starts with {\rtf1.
		assertTrue(new String(Files.readAllBytes(rtf), StandardCharsets.ISO_8859_1).startsWith("{\\rtf1"));
		Path pdf = out.resolve(report.getName() + ".pdf");
		// With - pdftotext writes the text to standard output. -layout keeps the physical layout,
		// which the line-based check in tubeConstructionTable needs.
		Process p = new ProcessBuilder("pdftotext", "-layout", pdf.toString(), "-").redirectErrorStream(true).start();
		// The output is read to the end before waitFor, so a full pipe cannot stall the process. A
		// non-zero exit fails the test with that output as the message.
		String text = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		assertEquals(text, 0, p.waitFor());
		// Every report must print its own name, the project name and the client's company.
		assertTrue(text, text.contains(report.getName()) && text.contains("Haus Huber") && text.contains("Bauherr Huber"));
		return text;
	}

	static void assertContains(String text, String... parts) {
		for (String part : parts)
			assertTrue(part + " in\n" + text, text.contains(part));
	}

	@Test
	public void projectDescription() throws Exception {
		ProjectDescription report = new ProjectDescription();
		set(report, "contactData", new GlobalClientData("Planungsbüro Luft", "", "Hauptstraße 1", "4020", "Linz", "Österreich", "DI Maier", "0732 1234", "", "office@example.com", "", ""));
		String text = run(report, "projectEntry.xml", "Projektbeschreibung.fo");
		assertContains(text, "Auftraggeber", "Planungsbüro Luft", "Hauptstraße 1", "4020 Linz", "Bearbeiter", "DI Maier");
	}

	@Test
	public void mass() throws Exception {
		String text = run(new Mass(), "mass.xml", "Projektmassenaufstellung.fo");
		// 3,5 m of tube, 2 remote controls, the fan, the wall part's blow-out at 100 mm
		assertContains(text, "Wickelfalzrohr", "3,5", "Fernbedienung", "Lüfter Bad", "Ausblasgitter", "Bad EG");
	}

	/** A wall part's blow-out with no component yet is left out; the rest is listed. */
	@Test
	public void massWithoutTheBlowOutComponent() throws Exception {
		((WallBuiltInPartElement) strands.get("Bad EG").getRoots().get(1).getRootElement()).getBlowOut().setReference(null);
		// The wall root's blow-out has just lost its component. The run must still succeed and
		// list the tube and the wall part.
		assertContains(run(new Mass(), "mass.xml"), "Wickelfalzrohr", "Wandlüfter");
	}

	@Test
	public void bidInvitation() throws Exception {
		BidInvitation report = new BidInvitation(lvs);
		report.reportSettingsDAO = SETTINGS;
		// The bid invitation leaves one FO per output format, and both must be gone after close.
		String text = run(report, "bidInvs.xml", "Projektausschreibung.pdf.fo", "Projektausschreibung.rtf.fo");
		assertContains(text, "Vorbemerkung zum Projekt", "Einrohrlüfter liefern und montieren", "Lüfter mit Feuchtesteuerung", "076.001.001", "Wickelfalzrohr verzinkt", "Funkfernbedienung");
		// postProcessRTF: the RTF names Arial for the PDF base font
		String rtf = new String(Files.readAllBytes(out.resolve("Projektausschreibung.rtf")), StandardCharsets.ISO_8859_1);
		// Arial must appear as a font entry, and Helvetica must appear nowhere in the RTF.
		assertTrue(rtf.contains("Arial;}") && !rtf.contains("Helvetica"));
	}

	@Test
	public void dataSheetFan() throws Exception {
		DataSheetFan report = new DataSheetFan();
		set(report, "lvs", lvs);
		String text = run(report, "projectFansMasterdata.xml", "bidInvsProjectFans.xml", "Datenblatt Lüfter.fo", "Datenblatt Lüfter.rtf.fo");
		assertContains(text, "compact60", "30 / 60 m³/h", "22 / 31 dB(A)", "A-compact60", "Einrohrlüfter liefern und montieren", "Lüfter mit Feuchtesteuerung");
	}

	@Test
	public void dataSheetSupplies() throws Exception {
		DataSheetSupplies report = new DataSheetSupplies();
		set(report, "lvs", lvs);
		String text = run(report, "projectFansMasterdataSupply.xml", "bidInvsProjectSupply.xml", "Datenblatt Zubehör.fo", "Datenblatt Zubehör.rtf.fo");
		assertContains(text, "Fernbedienung", "A-Fernbedienung", "Zubehör liefern", "Funkfernbedienung");
	}

	@Test
	public void tubeConstructionTable() throws Exception {
		String text = run(new TubeConstructionTable(), "tubeConstruction.xml", "Rohrnetz Tabelle.fo");
		assertContains(text, "Bad EG", "R1", "Wickelfalzrohr", "3,5", "2,12", "1,75", "W1");
		// the wall part's blow-out: 45 m³/h through the smallest diameter that holds 90 mm
		List<String> lines = Arrays.asList(text.split("\n"));
		// One single line must carry the component name, 100 mm, 45 m³/h and the speed. 45 / 3600
		// m³/s over π·0.1²/4 m² gives about 1.59 m/s, printed as 1,59.
		assertTrue(text, lines.stream().anyMatch(l -> l.contains("Ausblasgitter") && l.contains("100") && l.contains("45") && l.contains("1,59")));
	}

	@Test
	public void tubeConstructionGraphic() throws Exception {
		// strand1.png is listed among the intermediates, so close must have deleted the one image
		// that the one strand produced.
		String text = run(new TubeConstructionGraphic(), "tubeConstructionGraphic.xml", "Rohrnetz Grafik.fo", "strand1.png");
		assertContains(text, "Strang Bad EG");
		// the strand's drawing is in the PDF as one image
		Process p = new ProcessBuilder("pdfimages", "-list", out.resolve("Rohrnetz Grafik.pdf").toString()).start();
		String list = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		assertTrue(list, list.contains(" image "));
	}

	/** The workspace that ResourcesPlugin hands out here: a root whose every project is the test's. */
	static class TestWorkspace extends Workspace {
		/**
		 * Assigned directly after allocation, because the instance is created without running any
		 * constructor.
		 */
		IWorkspaceRoot root;

		@Override
		public IWorkspaceRoot getRoot() { return root; }
	}

	/**
	 * All reports of a project without strands, run as "Berichte generieren" runs them: the files
	 * they wrote past the workspace are made known to it, so the project can be moved.
	 */
	@Test
	public void workspaceLearnsOfTheWrittenReports() throws Exception {
		List<String> known = new ArrayList<>();
		// A proxy project: getLocation places the project at the parent of the output folder. A
		// refreshLocal with infinite depth records the file names then in the output folder, and
		// every other call returns null.
		IProject iproject = (IProject) Proxy.newProxyInstance(IProject.class.getClassLoader(), new Class<?>[] { IProject.class }, (p, m, args) -> {
			if (m.getName().equals("getLocation"))
				return new org.eclipse.core.runtime.Path(out.getParent().toString());
			if (m.getName().equals("refreshLocal") && (int) args[0] == IResource.DEPTH_INFINITE)
				try (Stream<Path> files = Files.list(out)) {
					files.forEach(file -> known.add(file.getFileName().toString()));
				}
			// accept finds no strand files
			return null;
		});
		// Unsafe.allocateInstance creates the workspace, the customizer and the plugin without
		// running their constructors, so no running platform is needed.
		Field f = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
		f.setAccessible(true);
		sun.misc.Unsafe unsafe = (sun.misc.Unsafe) f.get(null);
		TestWorkspace workspace = (TestWorkspace) unsafe.allocateInstance(TestWorkspace.class);
		// The root hands out the proxy project for any getProject call, so every project name
		// leads to the test's project.
		workspace.root = (IWorkspaceRoot) Proxy.newProxyInstance(IWorkspaceRoot.class.getClassLoader(), new Class<?>[] { IWorkspaceRoot.class },
				(p, m, args) -> m.getName().equals("getProject") ? iproject : null);
		// ResourcesPlugin's nested WorkspaceInitCustomizer holds the workspace. Wiring it into a
		// plugin object, and that object into the static plugin field, makes ResourcesPlugin hand
		// out the TestWorkspace.
		Object customizer = unsafe.allocateInstance(Class.forName(ResourcesPlugin.class.getName() + "$WorkspaceInitCustomizer"));
		set(customizer, "workspace", workspace);
		Object plugin = unsafe.allocateInstance(ResourcesPlugin.class);
		set(plugin, "workspaceInitCustomizer", customizer);
		f = ResourcesPlugin.class.getDeclaredField("plugin");
		f.setAccessible(true);
		f.set(null, plugin);

		ReportGenerator generator = new ReportGenerator();
		BidInvitation bidInvitation = new BidInvitation(lvs);
		bidInvitation.reportSettingsDAO = SETTINGS;
		DataSheetFan dataSheetFan = new DataSheetFan();
		set(dataSheetFan, "lvs", lvs);
		DataSheetSupplies dataSheetSupplies = new DataSheetSupplies();
		set(dataSheetSupplies, "lvs", lvs);
		ProjectDescription projectDescription = new ProjectDescription();
		set(projectDescription, "contactData", new GlobalClientData("Planungsbüro Luft", "", "", "", "", "", "", "", "", "", "", ""));
		// Each report gets the test's resources and goes into the generator field named after its
		// class with a lowercase first letter, for example tubeConstructionTable.
		for (Report report : Arrays.asList(bidInvitation, dataSheetFan, dataSheetSupplies, projectDescription, new Mass(), new TubeConstructionTable(), new TubeConstructionGraphic())) {
			report.resourceHelper = RESOURCES;
			String type = report.getClass().getSimpleName();
			set(generator, Character.toLowerCase(type.charAt(0)) + type.substring(1), report);
		}
		Shell shell = new Shell();
		try {
			generator.createAll(() -> shell, "Haus Huber", project);
		} finally {
			// The shell is disposed and the static plugin field is reset afterwards, so later
			// tests see no leftover workspace.
			shell.dispose();
			f.set(null, null);
		}
		// These three names show that the refresh ran after the PDF and RTF outputs had been
		// written into the project's folder.
		assertTrue(known.toString(), known.containsAll(Arrays.asList("Projektmassenaufstellung.pdf", "Projektausschreibung.rtf", "Datenblatt Lüfter.pdf")));
	}
}

/*
 * Builds a small outlet strand in memory and runs the editor's strand commands on it, checking
 * each result and, through the execute helper, that undo restores the element count and redo
 * brings the result back. build runs before every test. It chains a blow-out, tubing, T-piece,
 * tubing, floor ceiling, tubing and cap, and hangs a fan connection and single-pipe fan on the
 * T-piece's third connection, so the counts asserted below start from nine. Several tests pass
 * commands through ValidatingCreationTool.validate and read its command, errors or din18017
 * result. Others use reflection or anonymous stubs to reach the supplies dialog's command and a
 * project store.
 */
package de.alsavan.limodor2.graphicaleditor.commands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import de.alsavan.limodor2.graphicaleditor.builder.B;
import de.alsavan.limodor2.graphicaleditor.component.ComponentNames;
import de.alsavan.limodor2.graphicaleditor.editor.ProjectGetter;
import de.alsavan.limodor2.graphicaleditor.palette.factory.ValidatingCreationTool;
import de.alsavan.limodor2.graphicaleditor.ui.properties.supplies.SuppliesController;
import de.alsavan.limodor2.graphicaleditor.util.StrandCopy;
import de.alsavan.limodor2.graphicaleditor.util.StrandHelper;
import de.alsavan.limodor2.graphicaleditor.validation.Validator;
import de.alsavan.limodor2.masterdata.model.FlowDirection;
import de.alsavan.limodor2.masterdata.model.StrandType;
import de.alsavan.limodor2.masterdata.model.stranddata.ElementLister;
import de.alsavan.limodor2.model.masterdata.MasterDataFactory;
import de.alsavan.limodor2.model.masterdata.Supplies;
import de.alsavan.limodor2.model.masterdata.Tubing;
import de.alsavan.limodor2.model.projectdata.Project;
import de.alsavan.limodor2.model.projectdata.ProjectBuiltinParts;
import de.alsavan.limodor2.model.projectdata.ProjectSinglePipeFan;
import de.alsavan.limodor2.model.projectdata.ProjectdataFactory;
import de.alsavan.limodor2.model.projectdata.Strand;
import de.alsavan.limodor2.model.stranddata.BarrierCeilingElement;
import de.alsavan.limodor2.model.stranddata.BaseElement;
import de.alsavan.limodor2.model.stranddata.BlowOutElement;
import de.alsavan.limodor2.model.stranddata.FloorCeilingElement;
import de.alsavan.limodor2.model.stranddata.HasSupplies;
import de.alsavan.limodor2.model.stranddata.OutletCapElement;
import de.alsavan.limodor2.model.stranddata.OutsideVentInElement;
import de.alsavan.limodor2.model.stranddata.SilencerElement;
import de.alsavan.limodor2.model.stranddata.StranddataFactory;
import de.alsavan.limodor2.model.stranddata.StranddataPackage;
import de.alsavan.limodor2.model.stranddata.TPieceElement;
import de.alsavan.limodor2.model.stranddata.TubingElement;
import de.alsavan.limodor2.projectdata.ProjectDAO;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.junit.Before;
import org.junit.Test;

/**
 * The editing commands on a small strand: blow-out, tubing, T-piece (fan branch), tubing, floor
 * ceiling, tubing, cap. Each is undone and redone.
 */
public class EditingCommandsTest {

	private static final StranddataFactory F = StranddataFactory.eINSTANCE;
	/**
	 * Set anew by build before each test; count and first list the elements of this strand.
	 */
	private Strand strand;
	private BlowOutElement blowOut;
	private TubingElement tubing;
	private TPieceElement tPiece;
	private FloorCeilingElement ceiling;

	@Before
	public void build() {
		blowOut = F.createBlowOutElement();
		tubing = F.createTubingElement();
		tPiece = F.createTPieceElement();
		ceiling = F.createFloorCeilingElement();
		// chain links each element to the next through an OUTLET connection, so the main line runs
		// from the blow-out to the cap.
		chain(blowOut, tubing, tPiece, F.createTubingElement(), ceiling, F.createTubingElement(), F.createOutletCapElement());
		BaseElement fc = F.createFanConnectionElement();
		BaseElement fan = F.createSinglePipeFanElement();
		// The branch is wired on both sides by hand. Index 2 of the T-piece leads to the fan
		// connection, whose index 0 leads back and whose index 1 leads on to the fan, whose index
		// 0 leads back again.
		tPiece.getConnections().get(2).setTo(fc);
		fc.getConnections().get(0).setTo(tPiece);
		fc.getConnections().get(1).setTo(fan);
		fan.getConnections().get(0).setTo(fc);
		strand = StrandHelper.make(blowOut);
		// The root's strand type is set only after make has built the strand from the blow-out.
		strand.getRoots().get(0).setStrandType(StrandType.OUTLET);
	}

	private static void chain(BaseElement... e) {
		// Starts at 1 so each pass connects element i-1 to element i; with fewer than two elements
		// nothing is connected.
		for (int i = 1; i < e.length; i++)
			StrandHelper.connect(StrandType.OUTLET, e[i - 1], FlowDirection.IN, e[i]);
	}

	private int count() {
		// Counts what ElementLister lists for the strand: nine right after build.
		return ElementLister.listAll(strand).size();
	}

	private <T> T first(Class<T> type) {
		// get throws NoSuchElementException when the strand holds no element of the type.
		return type.cast(ElementLister.listAll(strand).stream().filter(type::isInstance).findFirst().get());
	}

	private void execute(StrandCopyCommand c, Runnable check) {
		// After undo only the count taken before execute is compared; check runs after execute and
		// again after redo.
		int n = count();
		c.execute();
		check.run();
		c.undo();
		assertEquals(n, count());
		c.redo();
		check.run();
	}

	@Test
	public void paletteElementSplitsTubing() {
		SilencerElement s = F.createSilencerElement();
		// The test works with the command of the Result that validate returns, and that command
		// must not be null.
		StrandCopyCommand c = ValidatingCreationTool.validate(InsertElementCommand.create(strand, StrandType.OUTLET, tubing, s)).command;
		assertNotNull(c);
		execute(c, () -> {
			// Eleven is two more than the nine built: the silencer plus one element from the
			// split.
			assertEquals(11, count());
			assertTrue(ElementLister.listAll(strand).contains(s));
		});
		// a fan has one slot and does not fit into a tubing
		assertNull(InsertElementCommand.create(strand, StrandType.OUTLET, tubing, F.createSinglePipeFanElement()));
	}

	@Test
	public void deleteTPieceMergesTubings() {
		execute(DeleteBetweenTubingsCommand.create(strand, tPiece, tPiece), () -> {
			// Five is the nine built, less the T-piece, its fan connection and fan, and less one
			// tubing where the two tubings beside the T-piece become one.
			assertEquals(5, count());
			assertFalse(ElementLister.listAll(strand).contains(tPiece));
		});
	}

	@Test
	public void deleteBranchLeavesCap() {
		// getBranch yields the fan connection that build wired to the T-piece's third connection.
		BaseElement fc = tPiece.getBranch();
		execute(DeleteByReplacingWithCapCommand.create(strand, StrandType.OUTLET, fc, 0), () -> {
			// Eight: the fan connection and fan go, and one cap takes their place.
			assertEquals(8, count());
			assertTrue(tPiece.getBranch() instanceof de.alsavan.limodor2.model.stranddata.OutletCapElement);
		});
	}

	@Test
	public void flipAndBranchToggle() {
		// Each toggle goes through execute, so after redo the flag must be set again.
		execute(new FlipCommand(null, strand, tPiece), () -> assertTrue(tPiece.isFlipped()));
		execute(new TPieceBranchDisabledToggleCommand(strand, tPiece), () -> assertTrue(tPiece.isBranchDisabled()));
	}

	@Test
	public void fireProtectionSwapsCeiling() {
		// The swap is first made on a StrandCopy, with copy.get finding the ceiling's counterpart,
		// so the original strand stays unchanged while the two are compared.
		StrandCopy copy = new StrandCopy(strand);
		ToggleFireProtectionCommand.create(copy.strand, copy.get(ceiling)).execute();
		// The comparison is not symmetric: it gives false with the original first and true with
		// the swapped copy first.
		assertFalse(Validator.lessFireProtection(strand, copy.strand));
		assertTrue(Validator.lessFireProtection(copy.strand, strand));
		execute(ToggleFireProtectionCommand.create(strand, ceiling), () -> {
			assertFalse(ElementLister.listAll(strand).contains(ceiling));
			// Exactly one barrier ceiling stands where the floor ceiling was.
			assertEquals(1, ElementLister.listAll(strand).stream().filter(e -> e instanceof BarrierCeilingElement).count());
		});
	}

	@Test
	public void takingOutFireProtectionGoesAgainstDin18017() {
		// The ceiling is swapped for a barrier ceiling first, so the toggle below would take the
		// fire protection out again.
		ToggleFireProtectionCommand.create(strand, ceiling).execute();
		BarrierCeilingElement barrier = (BarrierCeilingElement) ElementLister.listAll(strand).stream()
				.filter(e -> e instanceof BarrierCeilingElement).findFirst().get();
		// din18017 stays false while the strand is not marked DIN 18017 compatible and turns true
		// once it is; for the branch toggle it stays false even on a compatible strand.
		assertFalse(ValidatingCreationTool.validate(ToggleFireProtectionCommand.create(strand, barrier)).din18017);
		strand.setDin18017Compatible(true);
		assertTrue(ValidatingCreationTool.validate(ToggleFireProtectionCommand.create(strand, barrier)).din18017);
		assertFalse(ValidatingCreationTool.validate(new TPieceBranchDisabledToggleCommand(strand, tPiece)).din18017);
	}

	@Test
	public void validationRefusesOpenEnds() {
		// The anonymous command cuts the T-piece's branch, leaving an open end. Its onCopy gives
		// an equal command on the copy's T-piece, found through copy.get, and the nested command's
		// onCopy returns null.
		StrandCopyCommand open = new StrandStateCommand(strand) {
			@Override
			protected void change() {
				tPiece.getConnections().get(2).setTo(null);
			}

			@Override
			protected Object[] key() {
				return new Object[0];
			}

			@Override
			protected StrandCopyCommand onCopy(StrandCopy copy) {
				TPieceElement t = copy.get(tPiece);
				return new StrandStateCommand(copy.strand) {
					@Override
					protected void change() {
						t.getConnections().get(2).setTo(null);
					}

					@Override
					protected Object[] key() {
						return new Object[0];
					}

					@Override
					protected StrandCopyCommand onCopy(StrandCopy copy) {
						return null;
					}
				};
			}
		};
		ValidatingCreationTool.Result r = ValidatingCreationTool.validate(open);
		// No command comes back and one error is reported, while the original T-piece keeps its
		// branch, so the cut was made only on the copy.
		assertNull(r.command);
		assertEquals(1, r.errors.size());
		assertNotNull(tPiece.getConnections().get(2).getTo());
	}

	@Test
	public void pastedBlowOutBecomesRootAndCombineJoinsVents() {
		// A tubing is refused as a root, so create returns null; a blow-out becomes the second
		// root.
		assertNull(AddRootCommand.create(strand, F.createTubingElement()));
		BlowOutElement b = F.createBlowOutElement();
		execute(AddRootCommand.create(strand, b), () -> assertSame(b, strand.getRoots().get(1).getRootElement()));

		de.alsavan.limodor2.model.stranddata.OutsideVentInElement v1 = F.createOutsideVentInElement(), v2 = F.createOutsideVentInElement();
		// Both vents become roots, four roots in all, before they are combined.
		for (de.alsavan.limodor2.model.stranddata.OutsideVentInElement v : java.util.Arrays.asList(v1, v2))
			AddRootCommand.create(strand, v).execute();
		execute(CombineTwoOutsideVentsCommand.make(strand, v1, v2, 0, 30), () -> {
			// One root fewer than the four remains, and v1 now leads out into a T-piece.
			assertEquals(3, strand.getRoots().size());
			assertTrue(v1.getOut() instanceof TPieceElement);
		});
	}

	@Test
	public void partialGraphInARingIsCopiedOnce() {
		TubingElement[] ring = { F.createTubingElement(), F.createTubingElement(), F.createTubingElement() };
		// Each tubing's connection 1 leads to the next and the next one's connection 0 leads back;
		// (i + 1) % 3 closes the ring from the third tubing to the first.
		for (int i = 0; i < 3; i++) {
			ring[i].getConnections().get(1).setTo(ring[(i + 1) % 3]);
			ring[(i + 1) % 3].getConnections().get(0).setTo(ring[i]);
		}
		java.util.List<BaseElement> copies = new java.util.ArrayList<>(StrandHelper.copyPartialGraph(ring[0], ring[1]));
		// Three copies show that the walk round the ring copies each element once, and a copy's
		// connection 1 leads to another copy rather than to an original.
		assertEquals(3, copies.size());
		assertTrue(copies.contains(copies.get(0).getConnections().get(1).getTo()));
	}

	@Test
	public void suppliesAreKeptAndUndone() throws Exception {
		Supplies s = MasterDataFactory.eINSTANCE.createSupplies();
		org.eclipse.gef.commands.Command c = suppliesCommand(strand, s, 2);
		c.execute();
		// The strand itself is the supplies owner here: execute puts amount 2 for s, and undo
		// restores the empty before map.
		assertEquals(Integer.valueOf(2), strand.getSupplies().get(s));
		c.undo();
		assertTrue(strand.getSupplies().isEmpty());
	}

	/** The supplies dialog's command that gives owner, which has no supplies, amount of s. */
	private static org.eclipse.gef.commands.Command suppliesCommand(HasSupplies owner, Supplies s, int amount) throws Exception {
		// The owner starts with an empty map and ends with s mapped to amount; no other owner
		// appears in either map.
		java.util.Map<HasSupplies, java.util.Map<Supplies, Integer>> before = new java.util.HashMap<>(), after = new java.util.HashMap<>();
		before.put(owner, new java.util.HashMap<>());
		after.put(owner, java.util.Collections.singletonMap(s, amount));
		// The nested command class is looked up by name and its first declared constructor is
		// used; newInstance passes before, then after.
		java.lang.reflect.Constructor<?> ctor = Class
				.forName("de.alsavan.limodor2.graphicaleditor.ui.properties.supplies.SuppliesController$SuppliesCommand")
				.getDeclaredConstructors()[0];
		ctor.setAccessible(true);
		return (org.eclipse.gef.commands.Command) ctor.newInstance(before, after);
	}

	@Test
	public void createdElementsGetComponents() {
		// These built-in parts supply the components asserted below; the ProjectGetter adapter
		// ties the strand to this project.
		ProjectBuiltinParts parts = ProjectdataFactory.eINSTANCE.createProjectBuiltinParts();
		parts.setTubing(MasterDataFactory.eINSTANCE.createTubing());
		parts.setTpiece(MasterDataFactory.eINSTANCE.createTPiece());
		parts.setCap(MasterDataFactory.eINSTANCE.createCap());
		parts.setFireProtectionCeiling(MasterDataFactory.eINSTANCE.createFireProtectionElement());
		Project project = ProjectdataFactory.eINSTANCE.createProject();
		project.setBuiltInParts(parts);
		strand.eAdapters().add(ProjectGetter.byProject(project));
		Tubing own = MasterDataFactory.eINSTANCE.createTubing();
		tubing.setComponentReference(own);

		SilencerElement s = F.createSilencerElement();
		InsertElementCommand.create(strand, StrandType.OUTLET, tubing, s).execute();
		// The tubing in front of the silencer keeps the split tubing's own component instead of
		// the project's default tubing.
		assertSame(own, s.getIn().getComponentReference());
		DeleteByReplacingWithCapCommand.create(strand, StrandType.OUTLET, tPiece.getBranch(), 0).execute();
		// The cap, the barrier ceiling, and the T-piece and branch tubing created by combining all
		// get the project's built-in parts.
		assertSame(parts.getCap(), tPiece.getBranch().getComponentReference());
		ToggleFireProtectionCommand.create(strand, ceiling).execute();
		assertSame(parts.getFireProtectionCeiling(), first(BarrierCeilingElement.class).getComponentReference());
		OutsideVentInElement v1 = F.createOutsideVentInElement(), v2 = F.createOutsideVentInElement();
		AddRootCommand.create(strand, v1).execute();
		AddRootCommand.create(strand, v2).execute();
		CombineTwoOutsideVentsCommand.make(strand, v1, v2, 0, 30).execute();
		assertSame(parts.getTpiece(), v1.getOut().getComponentReference());
		assertSame(parts.getTubing(), ((TPieceElement) v1.getOut()).getBranch().getComponentReference());
	}

	@Test
	public void abluftventilIsTheMasterDataAbluftventil() {
		ProjectBuiltinParts parts = ProjectdataFactory.eINSTANCE.createProjectBuiltinParts();
		parts.setInletValve(MasterDataFactory.eINSTANCE.createValve());
		parts.getInletValve().setName("Abluftventil AV 100");
		parts.setOutletValve(MasterDataFactory.eINSTANCE.createValve());
		parts.getOutletValve().setName("Zuluftventil ZV 100");
		BaseElement valve = null;
		// The valve class whose singular component name is Abluftventil is chosen from the inlet
		// and outlet valve classes; if neither matches, valve stays null and the next line fails.
		for (EClass c : java.util.Arrays.asList(StranddataPackage.eINSTANCE.getInletValveElement(), StranddataPackage.eINSTANCE.getOutletValveElement()))
			if ("Abluftventil".equals(ComponentNames.singular(c)))
				valve = (BaseElement) EcoreUtil.create(c);
		valve.setComponentReference(B.standard(valve, parts));
		BaseElement cap = first(OutletCapElement.class);
		StrandCopyCommand c = ValidatingCreationTool.validate(InsertElementCommand.create(strand, StrandType.OUTLET, cap, valve)).command;
		assertNotNull(c);
		c.execute();
		assertTrue(ElementLister.listAll(strand).contains(valve));
		// The inserted valve carries the part named Abluftventil AV 100, which was set as the
		// project's inlet valve.
		assertEquals("Abluftventil AV 100", valve.getComponentReference().getName());
	}

	@Test
	public void projectFanSuppliesAreSavedWithTheStrandThatChangedThem() throws Exception {
		ProjectSinglePipeFan fan = ProjectdataFactory.eINSTANCE.createProjectSinglePipeFan();
		fan.setId(java.util.UUID.randomUUID());
		// two editors, each with its own copy of the project
		Strand a = B.Out().outsideVent().tubing().tpiece(B.Out().fanConnection().singlePipeFan().ref(fan)).tubing().cap().toStrand();
		// The copy keeps the random id, so both editors' fans share one id.
		ProjectSinglePipeFan copy = EcoreUtil.copy(fan);
		Strand b = B.Out().outsideVent().tubing().tpiece(B.Out().fanConnection().singlePipeFan().ref(copy)).tubing().cap().toStrand();
		// Snapshots of each editor's fan supplies, keyed by fan id, taken before any change.
		java.util.Map<java.util.UUID, java.util.Map<Supplies, Integer>> savedA = SuppliesController.projectFanSupplies(java.util.Arrays.asList(fan)),
				savedB = SuppliesController.projectFanSupplies(java.util.Arrays.asList(copy));
		Project file = ProjectdataFactory.eINSTANCE.createProject();
		file.getProjectFans().add(EcoreUtil.copy(fan));
		Project[] saved = new Project[1];
		// The store always loads the same file project and only records what it is given to save.
		ProjectDAO dao = new ProjectDAO() {
			@Override
			public Project loadProject(String name) {
				return file;
			}

			@Override
			public void saveProject(String name, Project project) {
				saved[0] = project;
			}
		};
		Supplies supply = MasterDataFactory.eINSTANCE.createSupplies();
		org.eclipse.gef.commands.Command c = suppliesCommand(copy, supply, 4);
		c.execute();
		// Saving from b writes 4 for the supply. Saving from a, whose fan is unchanged since its
		// snapshot, saves nothing and leaves the 4 in file. After undo, saving from b writes empty
		// supplies.
		SuppliesController.saveProjectFans(dao, "P", b, savedB);
		assertEquals(Integer.valueOf(4), saved[0].getProjectFans().get(0).getSupplies().get(supply));
		saved[0] = null;
		SuppliesController.saveProjectFans(dao, "P", a, savedA);
		assertNull(saved[0]);
		assertEquals(Integer.valueOf(4), file.getProjectFans().get(0).getSupplies().get(supply));
		c.undo();
		SuppliesController.saveProjectFans(dao, "P", b, savedB);
		assertTrue(saved[0].getProjectFans().get(0).getSupplies().isEmpty());
	}
}

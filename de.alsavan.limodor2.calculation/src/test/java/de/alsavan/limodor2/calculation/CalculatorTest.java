/*
 * Tests that build outlet strands in code (blow-out root, a 3 m tube, then per branch a T-piece
 * with a fan connection and single-pipe fan on slot 2 and a 2 m tube, ended by a cap) and check
 * airflows, diameters, flow speeds and pressure losses against hand-worked values and error cases.
 * Some tests run the whole Calculator; others run the diameter and flow visitors directly through
 * run. masterData must run before strand, because strand reads the blowOut and cap fields it sets.
 * strand appends to the main and fans lists, so a test that builds a second strand clears them
 * first.
 */
package de.alsavan.limodor2.calculation;

import static de.alsavan.limodor2.calculation.errors.CalculationErrorCases.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import de.alsavan.limodor2.calculation.errors.CalculationErrors;
import de.alsavan.limodor2.calculation.math.MasterDataInterpolator;
import de.alsavan.limodor2.calculation.visitor.AbstractCalculationVisitor;
import de.alsavan.limodor2.calculation.visitor.MaxDiameterVisitor;
import de.alsavan.limodor2.calculation.visitor.OutflowCalculationVisitor;
import de.alsavan.limodor2.calculation.visitor.OutflowDiameterCalculationVisitor;
import de.alsavan.limodor2.calculation.visitor.SumUpPressureLossVisitor;
import de.alsavan.limodor2.graphicaleditor.builder.MasterDataTestFactory;
import de.alsavan.limodor2.masterdata.model.StrandType;
import de.alsavan.limodor2.masterdata.model.stranddata.ElementLister;
import de.alsavan.limodor2.model.masterdata.BlowOut;
import de.alsavan.limodor2.model.masterdata.Cap;
import de.alsavan.limodor2.model.masterdata.CharacteristicCurve;
import de.alsavan.limodor2.model.masterdata.DIData;
import de.alsavan.limodor2.model.masterdata.DIZData;
import de.alsavan.limodor2.model.masterdata.SinglePipeFan;
import de.alsavan.limodor2.model.masterdata.TPiece;
import de.alsavan.limodor2.model.masterdata.Tubing;
import de.alsavan.limodor2.model.projectdata.CalculationParameters;
import de.alsavan.limodor2.model.projectdata.Project;
import de.alsavan.limodor2.model.projectdata.ProjectSinglePipeFan;
import de.alsavan.limodor2.model.projectdata.ProjectdataFactory;
import de.alsavan.limodor2.model.projectdata.Strand;
import de.alsavan.limodor2.model.projectdata.StrandRoot;
import de.alsavan.limodor2.model.stranddata.BaseElement;
import de.alsavan.limodor2.model.stranddata.BlowOutElement;
import de.alsavan.limodor2.model.stranddata.FanConnectionElement;
import de.alsavan.limodor2.model.stranddata.HeatExchangerCentralCentralElement;
import de.alsavan.limodor2.model.stranddata.InElement;
import de.alsavan.limodor2.model.stranddata.OutElement;
import de.alsavan.limodor2.model.stranddata.OutletCapElement;
import de.alsavan.limodor2.model.stranddata.ProjectSinglePipeFanElement;
import de.alsavan.limodor2.model.stranddata.StranddataFactory;
import de.alsavan.limodor2.model.stranddata.TPieceElement;
import de.alsavan.limodor2.model.stranddata.TubingElement;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.widgets.Display;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Strands of blow-out, tubes, T-pieces with a fan on each branch and an end cap, calculated with
 * tiny master data: tubes and T-piece of MasterDataTestFactory, a blow-out (zeta 1) and a cap.
 */
public class CalculatorTest {
	/**
	 * Shared by every test; all tube elements refer to the one TUBING, and every T-piece element
	 * refers to the one T_PIECE.
	 */
	private static final StranddataFactory F = StranddataFactory.eINSTANCE;
	private static final MasterDataTestFactory M = new MasterDataTestFactory();
	private static final Tubing TUBING = M.createTubing();
	private static final TPiece T_PIECE = M.createTPiece();

	/**
	 * Replaced on each masterData call, so a test that builds several strands can start from fresh
	 * master data.
	 */
	private Project project;
	private BlowOut blowOut;
	private Cap cap;
	/** main line from the root: R1, A1, R2, A2, R3 ... ; fans per T-piece */
	private final List<BaseElement> main = new ArrayList<>();
	/**
	 * One fan per branch in creation order: fans.get(0) sits on the T-piece nearest the root (A1),
	 * fans.get(1) on the next (A2).
	 */
	private final List<ProjectSinglePipeFanElement> fans = new ArrayList<>();

	@BeforeClass
	public static void display() {
		// CalculationState creates its icons
		Display.getDefault();
	}

	/**
	 * Density 1.2 makes rho / 2 equal 0.6 in the hand formulas below. The blow-out only has a zeta
	 * for the diameters passed here, because getZeta matches a DIZData row on its inner diameter.
	 */
	private void masterData(int... blowOutDiameters) {
		project = new Project();
		CalculationParameters p = ProjectdataFactory.eINSTANCE.createCalculationParameters();
		p.setDensity(1.2);
		p.setMaxFlowSpeed(8);
		p.setMaxFlowSpeedWithHeatPump(3.5);
		project.setCalcParam(p);
		blowOut = M.createBlowOut();
		for (int d : blowOutDiameters) {
			// Diameter and inner diameter are set to the same value, so the row matches whichever
			// of the two getZeta compares.
			DIZData row = M.createDIZData();
			row.setDiameter(d);
			row.setInnerDiameter(d);
			row.setZeta(1.0);
			blowOut.getData().add(row);
		}
		cap = M.createCap();
		for (int d : new int[] { 80, 100, 125 }) {
			DIData row = M.createDIData();
			row.setDiameter(d);
			row.setInnerDiameter(d);
			cap.getData().add(row);
		}
	}

	/**
	 * a is the element nearer the root: an outlet walk follows b's getOut to a. Both links must be
	 * set, or the walk from b ends early.
	 */
	private static void chain(InElement a, OutElement b) {
		a.setIn(b);
		b.setOut(a);
	}

	/**
	 * No diameter is set; the diameter visitor picks it from the TUBING catalogue, unless a test
	 * fixes it.
	 */
	private static TubingElement tube(double length) {
		TubingElement t = F.createTubingElement();
		t.setReference(TUBING);
		t.setLength(length);
		return t;
	}

	private static ProjectSinglePipeFan projectFan(SinglePipeFan fan) {
		ProjectSinglePipeFan pf = ProjectdataFactory.eINSTANCE.createProjectSinglePipeFan();
		pf.setFan(fan);
		return pf;
	}

	/** blow-out - R1 (3 m) - per branch: T-piece with fan connection and fan, tube (2 m) - cap */
	private Strand strand(ProjectSinglePipeFan fan, int branches) {
		BlowOutElement root = F.createBlowOutElement();
		root.setReference(blowOut);
		TubingElement r = tube(3);
		chain(root, r);
		main.add(r);
		// Each pass moves r one step away from the root, so the T-piece built next hangs behind
		// the tube of the pass before.
		for (int i = 0; i < branches; i++) {
			TPieceElement t = F.createTPieceElement();
			t.setReference(T_PIECE);
			chain(r, t);
			FanConnectionElement fc = F.createFanConnectionElement();
			ProjectSinglePipeFanElement f = F.createProjectSinglePipeFanElement();
			f.setReference(fan);
			// In init mode this planned airflow is the fan's start airflow.
			f.setPlannedAirFlow(60);
			// The fan connection's out points back to the T-piece, so the fan's walk enters the
			// T-piece from that side and stops there.
			t.getConnections().get(2).setTo(fc);
			fc.setOut(t);
			chain(fc, f);
			fans.add(f);
			r = tube(2);
			chain(t, r);
			main.add(t);
			main.add(r);
		}
		OutletCapElement c = F.createOutletCapElement();
		c.setReference(cap);
		chain(r, c);
		Strand s = new Strand();
		StrandRoot sr = new StrandRoot();
		sr.setRootElement(root);
		sr.setStrandType(StrandType.OUTLET);
		// The element list is taken once, after the chain is built, from the root element.
		sr.getElements().addAll(ElementLister.listAll(root));
		s.getRoots().add(sr);
		return s;
	}

	@Test
	public void calculatesStrand() {
		masterData(80, 100, 125, 160);
		Strand s = strand(projectFan(M.createSinglePipeFan()), 2);
		Calculator calculator = new Calculator(project, "S1", s);
		assertEquals(CalculationState.OK, calculator.calculate());
		assertFalse(calculator.getErrors().hasErrors());
		// the fans settle on their curve near 60 (62 at 0 Pa)
		for (ProjectSinglePipeFanElement f : fans) {
			assertTrue(f.getAirflow() > 54 && f.getAirflow() < 62);
			// operating point: the curve gives the airflow for the strand's loss
			assertEquals(MasterDataInterpolator.getAirflowByPressure(M.createSinglePipeFan().getCurve(),
					f.getPressureLoss(), f), f.getAirflow(), 0.5);
		}
		TPieceElement a1 = (TPieceElement) main.get(1);
		assertEquals("A1", a1.getNumber());
		// A2 passes on what enters it through its main way plus fan 1, and A1 adds fan 0. Equality
		// with the two fans alone holds only while the cap starts with no airflow.
		assertEquals(fans.get(0).getAirflow() + fans.get(1).getAirflow(), a1.getAirflow(), 1e-9);
		for (BaseElement e : new BaseElement[] { main.get(0), a1, main.get(2), main.get(3), fans.get(0) }) {
			assertTrue(e.getNumber(), e.getAirflow() > 0 && e.getFlowSpeed() > 0 && e.getInnerDiameter() > 0);
		}
		// R1 by the formula: lambda / d * rho / 2 * v^2 * L
		TubingElement r1 = (TubingElement) main.get(0);
		// Airflow in m3/h over 3600 gives m3/s; 0.08 m is the 80 mm inner diameter. For 120 m3/h:
		// 0.0333 / 0.005027 = 6.63 m/s.
		double v = r1.getAirflow() / 3600 / (Math.PI * 0.08 * 0.08 / 4);
		assertEquals(80, r1.getInnerDiameter());
		assertEquals(v, r1.getFlowSpeed(), 1e-9);
		// 0.022 stands for the lambda the test tubing gives at this diameter, 0.6 is rho / 2, and
		// 3 is R1's length in metres.
		assertEquals(0.022 / 0.08 * 0.6 * v * v * 3, r1.getPressureLoss(), 1e-9);
		assertTrue(r1.getPressureLoss() > 0);
	}

	@Test
	public void disabledBranchIsNotCalculated() {
		masterData(80, 100, 125, 160);
		Strand s = strand(projectFan(M.createSinglePipeFan()), 2);
		TPieceElement a1 = (TPieceElement) main.get(1);
		a1.setBranchDisabled(true);
		// A preset value that the assertions below check is left as it was.
		fans.get(0).setAirflow(500);
		Calculator calculator = new Calculator(project, "S1", s);
		assertEquals(CalculationState.OK, calculator.calculate());
		// A1's branch fan is left alone and adds nothing at A1
		assertEquals(500, fans.get(0).getAirflow(), 0);
		assertTrue(fans.get(1).getAirflow() > 54);
		// A disabled branch adds no flow at the T-piece, so A1 carries only the flow coming
		// through from A2.
		assertEquals(fans.get(1).getAirflow(), a1.getAirflow(), 1e-9);
	}

	@Test
	public void tubePressureLossByHand() {
		masterData(80, 100, 125);
		SinglePipeFan fan = M.createSinglePipeFan();
		// With a blow-out diameter of 100, the fan's connection diameter is 100, so the pipe
		// starts at 100 mm and R1 keeps it.
		fan.setBlowOutDm(100);
		Strand s = strand(projectFan(fan), 1);
		fans.get(0).setPlannedAirFlow(100);
		CalculationErrors errors = run(fans.get(0));
		assertFalse(errors.hasErrors());
		// 100 m3/h through 100 mm: v = 3.537 m/s; R1, 3 m: 0.022 / 0.1 * 0.6 * 3.537^2 * 3 = 4.953 Pa
		TubingElement r1 = (TubingElement) main.get(0);
		assertEquals(100, r1.getInnerDiameter());
		assertEquals(3.5368, r1.getFlowSpeed(), 1e-4);
		assertEquals(4.9535, r1.getPressureLoss(), 1e-4);
		assertEquals(1, s.getRoots().size());
	}

	@Test
	public void branchFlowSplit() {
		masterData(80, 100, 125, 160);
		SinglePipeFan fan = M.createSinglePipeFan();
		fan.setBlowOutDm(100);
		strand(projectFan(fan), 2);
		fans.get(0).setPlannedAirFlow(50);
		fans.get(1).setPlannedAirFlow(100);
		// branches before the main way, as the Calculator runs them
		CalculationErrors errors = run(fans.get(1), fans.get(0));
		assertFalse(errors.hasErrors());
		// A1 joins 100 (through, from A2) and 50 (branch): ratio 1/3, v = 5.305 m/s at 100 mm
		TPieceElement a1 = (TPieceElement) main.get(1);
		// 100 through plus 50 in the branch; the branch ratio 50 / 150 gives the 1/3. Speed:
		// 0.04167 m3/s over 0.007854 m2 = 5.305 m/s.
		assertEquals(150, a1.getAirflow(), 1e-9);
		// Both ways are 100 mm because the fan's 100 mm connection sets the branch, and the main
		// size must be at least that.
		assertEquals(100, a1.getInnerDiameter());
		assertEquals(100, a1.getBranchInnerDiameter());
		assertEquals(5.3052, a1.getFlowSpeed(), 1e-4);
		// coefficients 0.3967 through, 0.37 inflow, times rho / 2 * v^2 = 16.887 Pa
		assertEquals(6.6985, a1.getPressureLoss(), 1e-4);
		assertEquals(6.2481, AbstractCalculationVisitor.getBranchPressureLoss(a1), 1e-4);
		// the branch fan's way counts the branch loss, the main way the through loss
		double fromA1 = new SumUpPressureLossVisitor(false).run(a1);
		// The sum from the fan enters A1 through its branch and adds the branch loss. This holds
		// only while the fan connection adds no loss of its own.
		assertEquals(6.2481 + fromA1, new SumUpPressureLossVisitor(false).run(fans.get(0)), 1e-4);
		// From R2, A1 is entered through its main way, so its through loss is added instead.
		assertEquals(6.6985 + fromA1, new SumUpPressureLossVisitor(false).run(main.get(2)), 1e-4);
	}

	/**
	 * Diameter and flow visitors for the given end points, then for the main way from the cap.
	 */
	private CalculationErrors run(BaseElement... endPoints) {
		// All end points share one error list. Each gets its diameters before its flows, because
		// speed returns 0 for an element whose inner diameter is still 0.
		CalculationErrors errors = new CalculationErrors("S1");
		List<BaseElement> all = new ArrayList<>(List.of(endPoints));
		// The cap, reached through connection slot 1 of the last tube in main.
		all.add(((OutElement) main.get(main.size() - 1)).getConnections().get(1).getTo());
		for (BaseElement e : all) {
			CalculationEndPoint cep = new CalculationEndPoint(e, StrandType.OUTLET);
			new OutflowDiameterCalculationVisitor().run(cep, true, errors);
			new OutflowCalculationVisitor(project.getCalcParam(), false).run(cep, true, errors);
		}
		return errors;
	}

	/** Walking back from A1's branch into its in side passes a heat exchanger on that side. */
	@Test
	public void maxDiameterWalkFromABranchPassesAHeatExchanger() {
		masterData(80, 100);
		Strand s = strand(projectFan(M.createSinglePipeFan()), 1);
		TPieceElement a1 = (TPieceElement) main.get(1);
		// The heat exchanger is placed between A1 and R2: its slot 1 leads to A1 and slot 0 to R2,
		// and both neighbours point back to it.
		HeatExchangerCentralCentralElement hx = F.createHeatExchangerCentralCentralElement();
		hx.getConnections().get(1).setTo(a1);
		hx.getConnections().get(0).setTo(main.get(2));
		a1.setIn(hx);
		main.get(2).getConnections().get(0).setTo(hx);
		assertTrue(MaxDiameterVisitor.getElementToMaxDiameterMap(s,
				List.of(new CalculationEndPoint(fans.get(0), StrandType.OUTLET))).containsKey(hx));
	}

	@Test
	public void widensMainLineForFlowSpeed() {
		masterData(80, 100, 125, 160);
		// Low enough that two fans (about 120 m3/h) exceed it at 100 mm (about 4.2 m/s), but one
		// fan at 80 mm (3.3 m/s) does not.
		project.getCalcParam().setMaxFlowSpeed(4);
		Strand s = strand(projectFan(M.createSinglePipeFan()), 2);
		Calculator calculator = new Calculator(project, "S1", s);
		assertEquals(CalculationState.OK, calculator.calculate());
		assertFalse(calculator.getErrors().hasErrors());
		// A2 carries one fan (about 60 m3/h, 3.3 m/s at 80 mm); A1 two: 100 mm would be 4.3 m/s
		assertEquals(80, main.get(3).getInnerDiameter());
		assertEquals(80, ((TPieceElement) main.get(3)).getBranchInnerDiameter());
		// At 125 mm, 120 m3/h runs at about 2.7 m/s, and R1 and the blow-out take the same size
		// toward the root.
		assertEquals(125, main.get(1).getInnerDiameter());
		assertEquals(125, main.get(0).getInnerDiameter());
		assertEquals(125, main.get(0).getConnections().get(0).getTo().getInnerDiameter());
		for (BaseElement e : main)
			assertTrue(e.getNumber(), e.getFlowSpeed() <= 4);
	}

	@Test
	public void errorCases() {
		// the blow-out limits the main line to 80 mm: the speed stays too high, a warning only
		masterData(80);
		project.getCalcParam().setMaxFlowSpeed(4);
		Calculator calculator = new Calculator(project, "S1", strand(projectFan(M.createSinglePipeFan()), 2));
		assertEquals(CalculationState.OK, calculator.calculate());
		assertTrue(calculator.getErrors().contains(ERROR_MAX_FLOW_SPEED));

		// a fan that can't overcome the strand: error, values cleared
		masterData(80, 100);
		SinglePipeFan weak = M.createSinglePipeFan();
		// Two points give a curve of at most 2 Pa at zero flow and 0 Pa at 62 m3/h.
		weak.getCurve().clear();
		weak.getCurve().add(curve(0, 2));
		weak.getCurve().add(curve(62, 0));
		main.clear();
		fans.clear();
		Strand s = strand(projectFan(weak), 1);
		((TubingElement) main.get(0)).setLength(300);
		calculator = new Calculator(project, "S1", s);
		assertEquals(CalculationState.ERROR, calculator.calculate());
		assertTrue(calculator.getErrors().contains(ERROR_MAX_PRESSURELOSS));
		// After the error, R1's airflow is expected back at 0.
		assertEquals(0, main.get(0).getAirflow(), 0);

		// a fixed tube narrower than the pipe
		main.clear();
		fans.clear();
		s = strand(projectFan(M.createSinglePipeFan()), 1);
		TubingElement r1 = (TubingElement) main.get(0);
		r1.setFixedDiameter(true);
		// A fixed diameter of 50 is narrower than the pipe that reaches R1, so the diameter walk
		// expects the fixed-diameter error.
		r1.setInnerDiameter(50);
		calculator = new Calculator(project, "S1", s);
		assertEquals(CalculationState.ERROR, calculator.calculate());
		assertTrue(calculator.getErrors().contains(ERROR_INVALID_FIXED_DIAMETER_FOUND));

		// a tube without master data
		r1.setFixedDiameter(false);
		r1.setReference(null);
		calculator = new Calculator(project, "S1", s);
		assertEquals(CalculationState.ERROR, calculator.calculate());
		assertTrue(calculator.getErrors().contains(ERROR_INCORRECT_STRAND));
	}

	/**
	 * One point of a fan curve: the pressure the fan gives at that airflow.
	 */
	private static CharacteristicCurve curve(double airflow, double pressure) {
		CharacteristicCurve c = M.createCharacteristicCurve();
		c.setAirflow(airflow);
		c.setPressure(pressure);
		return c;
	}
}

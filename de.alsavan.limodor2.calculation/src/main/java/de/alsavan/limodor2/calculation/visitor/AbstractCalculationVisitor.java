package de.alsavan.limodor2.calculation.visitor;

import de.alsavan.limodor2.calculation.CalculationEndPoint;
import de.alsavan.limodor2.calculation.errors.CalculationErrors;
import de.alsavan.limodor2.calculation.exception.FlowSpeedTooHighForDiameterException;
import de.alsavan.limodor2.calculation.exception.NoComponentFoundException;
import de.alsavan.limodor2.calculation.math.LimotMath;
import de.alsavan.limodor2.calculation.math.MasterDataSelectionHelper;
import de.alsavan.limodor2.model.projectdata.CalculationParameters;
import de.alsavan.limodor2.model.stranddata.AbstractAirDiffuserElement;
import de.alsavan.limodor2.model.stranddata.AbstractHeatExchangerElement;
import de.alsavan.limodor2.model.stranddata.AbstractTubingElement;
import de.alsavan.limodor2.model.stranddata.AirDiffuserTPieceElement;
import de.alsavan.limodor2.model.stranddata.BaseElement;
import de.alsavan.limodor2.model.stranddata.BlowerElement;
import de.alsavan.limodor2.model.stranddata.ExhaustHoodElement;
import de.alsavan.limodor2.model.stranddata.InletValveElement;
import de.alsavan.limodor2.model.stranddata.OutletValveElement;
import de.alsavan.limodor2.model.stranddata.ProjectFanElement;
import de.alsavan.limodor2.model.stranddata.SinglePipeFanElement;
import de.alsavan.limodor2.model.stranddata.StrandElement;
import de.alsavan.limodor2.model.stranddata.TPieceElement;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Walks from an end point to the root and gives every element on the way its airflow, flow speed
 * and pressure loss. Airflows add up at T-pieces: their branch is walked first (end points are
 * run last to first), so a T-piece adds the airflow its branch already carries. A walk that enters
 * a T-piece through its branch, or an air diffuser through a cap slot, ends there; the main way
 * is calculated by the walk of the main end point.
 */
public abstract class AbstractCalculationVisitor {

	/**
	 * The loss of the branch (inflowing) way of each calculated T-piece; the model has no field for
	 * it. Weak keys, so copies of finished calculations drop out.
	 */
	private static final Map<TPieceElement, Double> BRANCH_PRESSURE_LOSS =
			Collections.synchronizedMap(new WeakHashMap<TPieceElement, Double>());

	/**
	 * The loss of the T-piece's branch way (Pa), 0 when not calculated.
	 */
	public static double getBranchPressureLoss(TPieceElement tPiece) {
		Double loss = BRANCH_PRESSURE_LOSS.get(tPiece);
		return loss == null ? 0 : loss;
	}

	static void clearBranchPressureLoss(TPieceElement tPiece) {
		BRANCH_PRESSURE_LOSS.remove(tPiece);
	}

	protected final CalculationParameters calcParam;
	protected final double maxFlowSpeed;
	private final boolean outlet;

	/**
	 * Per T-piece the end point whose walk came in through the branch. Flow speed errors after a
	 * T-piece are filed under that end point, so that widening starts at this T-piece.
	 */
	private final Map<TPieceElement, CalculationEndPoint> branchEndPoints = new HashMap<>();

	protected CalculationErrors errors;
	private CalculationEndPoint responsible;

	protected AbstractCalculationVisitor(CalculationParameters calcParam, boolean hasHeatPump, boolean outlet) {
		this.calcParam = calcParam;
		this.outlet = outlet;
		maxFlowSpeed = hasHeatPump ? calcParam.getMaxFlowSpeedWithHeatPump() : calcParam.getMaxFlowSpeed();
	}

	/**
	 * In init mode every end point starts with its planned airflow; later, fans and valves keep
	 * the airflow the Calculator found for them.
	 */
	public void run(CalculationEndPoint cep, boolean init, CalculationErrors errors) {
		this.errors = errors;
		responsible = cep;
		BaseElement e = cep.element;
		double q = calculate(e, startAirflow(e, init), false);
		Set<BaseElement> seen = StrandPath.newSeen();
		seen.add(e);
		BaseElement from = null;
		while (true) {
			BaseElement next = StrandPath.next(e, from, outlet);
			if (next == null || !seen.add(next))
				return;
			if (StrandPath.fromSide(next, e)) {
				if (next instanceof TPieceElement)
					branchEndPoints.put((TPieceElement) next, cep);
				return;
			}
			from = e;
			e = next;
			if (e instanceof TPieceElement) {
				CalculationEndPoint branch = branchEndPoints.get(e);
				if (branch != null)
					responsible = branch;
				q = calculateTPiece((TPieceElement) e, q);
			} else {
				q = calculate(e, q, true);
			}
		}
	}

	private static double startAirflow(BaseElement e, boolean init) {
		if (e instanceof AbstractAirDiffuserElement) {
			// the sum of its caps, which were calculated before
			double sum = 0;
			for (BaseElement c : ((AbstractAirDiffuserElement) e).getADConnections())
				if (c != null)
					sum += c.getAirflow();
			if (sum > 0)
				return sum;
		} else if (!init && isBalanced(e) && e.getAirflow() > 0) {
			return e.getAirflow();
		}
		return e instanceof StrandElement ? ((StrandElement<?>) e).getPlannedAirFlow() : 0;
	}

	/**
	 * Fans and valves: their airflow and pressure loss are set by the Calculator.
	 */
	private static boolean isBalanced(BaseElement e) {
		return e instanceof SinglePipeFanElement || e instanceof ProjectFanElement || e instanceof ExhaustHoodElement
				|| e instanceof InletValveElement || e instanceof OutletValveElement;
	}

	/**
	 * Sets the values of an element the airflow q comes into and returns the airflow it passes on.
	 */
	protected double calculate(BaseElement x, double q, boolean check) {
		if (x instanceof AbstractHeatExchangerElement) {
			setHeatExchangerValues((AbstractHeatExchangerElement<?>) x, q);
			return q;
		}
		double one = q;
		int n = 1;
		if (StrandPath.isDouble(x)) {
			one = q / 2;
			n = 2;
		} else if (x instanceof AirDiffuserTPieceElement) {
			// one of its two equal outlets comes in
			q = 2 * q;
			n = 2;
		}
		double v = speed(x, one, x.getInnerDiameter(), check);
		x.setAirflow(q);
		x.setFlowSpeed(n * v);
		if (!isBalanced(x) && !(x instanceof BlowerElement))
			x.setPressureLoss(n * pressureLoss(x, v));
		return q;
	}

	/**
	 * Through loss on the T-piece itself, branch loss kept apart; both with the speed of the
	 * joined flow. A disabled branch adds no flow.
	 */
	private double calculateTPiece(TPieceElement t, double q2) {
		BaseElement branch = t.getBranch();
		double q3 = branch == null || t.isBranchDisabled() ? 0 : branch.getAirflow();
		double q1 = q2 + q3;
		double v = speed(t, q1, t.getInnerDiameter(), true);
		if (q1 > 0 && t.getReference() == null)
			throw new NoComponentFoundException(t.getNumber());
		double density = calcParam.getDensity();
		t.setAirflow(q1);
		t.setFlowSpeed(v);
		t.setPressureLoss(LimotMath.computeTPiecePressureLoss(q3, q2, t, v, density));
		BRANCH_PRESSURE_LOSS.put(t, LimotMath.computeTPieceBranchPressureLoss(q3, q2, t, v, density));
		return q1;
	}

	/**
	 * Tubes: friction loss with the tube's lambda; other parts: single loss with their zeta, none
	 * without a zeta table.
	 */
	private double pressureLoss(BaseElement x, double v) {
		if (v == 0)
			return 0;
		double density = calcParam.getDensity();
		if (x instanceof AbstractTubingElement) {
			AbstractTubingElement tube = (AbstractTubingElement) x;
			return LimotMath.computeTubingPressureLoss(density, tube.getInnerDiameter(), tube.getLength(), v,
					MasterDataSelectionHelper.getRoughness(tube));
		}
		Double zeta = MasterDataSelectionHelper.getZeta(x);
		return zeta == null ? 0 : LimotMath.computePressureLossWithZeta(density, v, zeta);
	}

	/**
	 * Flow speed at the inner diameter d; above the limit it is recorded as error when check.
	 */
	protected double speed(BaseElement x, double q, int d, boolean check) {
		if (q <= 0 || d <= 0)
			return 0;
		try {
			return LimotMath.calculateFlowSpeed(q, d, maxFlowSpeed);
		} catch (FlowSpeedTooHighForDiameterException e) {
			if (check)
				errors.addMaxFlowSpeedError(x, e.flowSpeed, maxFlowSpeed, responsible);
			return e.flowSpeed;
		}
	}

	/**
	 * Stores the airflow q of the heat exchanger's air path this visitor walks.
	 */
	protected abstract void setHeatExchangerValues(AbstractHeatExchangerElement<?> he, double q);
}

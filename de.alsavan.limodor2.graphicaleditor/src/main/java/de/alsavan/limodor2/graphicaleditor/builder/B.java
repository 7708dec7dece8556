/*
 * Fluent builder for outlet strands: each element call creates one strand element through the
 * stranddata factory, links it behind the current one and makes it current, while modifiers such
 * as ref, name, flipped and the length setters act on the current element only. A separately
 * started builder forms a T-piece side branch, and tpiece hooks it in through that builder's start
 * element. toStrand wraps the chain from the start element into an outlet strand drawn downwards,
 * and withStandardComponents afterwards fills missing component references from the project's
 * built-in parts. The first outsideVent, cap or valve call creates a different kind than later
 * calls do.
 */
package de.alsavan.limodor2.graphicaleditor.builder;

import de.alsavan.limodor2.graphicaleditor.builder.interfaces.in.InResult;
import de.alsavan.limodor2.graphicaleditor.builder.interfaces.out.AddingToOutFlippable;
import de.alsavan.limodor2.graphicaleditor.builder.interfaces.out.AddingToOutLengthChangeable;
import de.alsavan.limodor2.graphicaleditor.builder.interfaces.out.OutResult;
import de.alsavan.limodor2.graphicaleditor.builder.interfaces.out.StartOut;
import de.alsavan.limodor2.graphicaleditor.util.StrandHelper;
import de.alsavan.limodor2.masterdata.model.FlowDirection;
import de.alsavan.limodor2.masterdata.model.StrandType;
import de.alsavan.limodor2.model.masterdata.Component;
import de.alsavan.limodor2.model.projectdata.ProjectBuiltinParts;
import de.alsavan.limodor2.model.projectdata.Strand;
import de.alsavan.limodor2.model.projectdata.StrandRoot;
import de.alsavan.limodor2.model.stranddata.AbstractTubingElement;
import de.alsavan.limodor2.model.stranddata.BarrierCeilingElement;
import de.alsavan.limodor2.model.stranddata.BarrierWallElement;
import de.alsavan.limodor2.model.stranddata.BaseElement;
import de.alsavan.limodor2.model.stranddata.BlowOutElement;
import de.alsavan.limodor2.model.stranddata.FanConnectionElement;
import de.alsavan.limodor2.model.stranddata.FlippableElement;
import de.alsavan.limodor2.model.stranddata.HeatPumpElement;
import de.alsavan.limodor2.model.stranddata.InletCapElement;
import de.alsavan.limodor2.model.stranddata.InletValveElement;
import de.alsavan.limodor2.model.stranddata.OutletCapElement;
import de.alsavan.limodor2.model.stranddata.OutletValveElement;
import de.alsavan.limodor2.model.stranddata.SilencerElement;
import de.alsavan.limodor2.model.stranddata.StrandElement;
import de.alsavan.limodor2.model.stranddata.StranddataFactory;
import de.alsavan.limodor2.model.stranddata.TPieceElement;
import de.alsavan.limodor2.model.stranddata.WallBuiltInPartElement;
import de.alsavan.limodor2.projectdata.model.Direction;

import java.util.List;

/**
 * Builds outlet strands from the blow-out on: each added element is joined with its out slot to
 * the first in slot of the element before it; T-piece branches go to the T-piece's side slot.
 * One instance serves all builder states of the fluent interfaces.
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public class B implements StartOut, AddingToOutFlippable, AddingToOutLengthChangeable {

	private static final StranddataFactory F = StranddataFactory.eINSTANCE;
	/**
	 * Displayed length of new tubing and the one scaled by setLengthFactor.
	 */
	public static final int DISPLAYED_LENGTH = 50;
	// Lower bound for the drawn length computed by setLengthFactor.
	private static final int MIN_DISPLAYED_LENGTH = 25;

	// First element added; it stays null until the first add, and that null check also decides the
	// kind created by outsideVent, cap and valve.
	private BaseElement start;
	// Last element added; every modifier and get() act on it.
	private BaseElement cur;

	private B() {
	}

	// Each call starts an empty builder, and branches for tpiece are built with their own call.
	public static StartOut Out() {
		return new B();
	}

	// The first element only becomes start; every later one is connected after cur through
	// StrandHelper in outlet terms and then becomes current, so the modifiers called next apply to
	// the new element.
	private B add(BaseElement e) {
		if (start == null)
			start = e;
		else
			StrandHelper.connect(StrandType.OUTLET, cur, FlowDirection.IN, e);
		cur = e;
		return this;
	}

	// New tubing starts at 1 m and the default drawn length; a setLength or setLengthFactor call
	// right after it overrides these values.
	private B addTubing(AbstractTubingElement t) {
		t.setDisplayedLength(DISPLAYED_LENGTH);
		t.setLength(1);
		return add(t);
	}

	// ---------------------------------------------------------------- state

	@Override
	public BaseElement get() {
		return cur;
	}

	@Override
	public BaseElement getStart() {
		return start;
	}

	/**
	 * Puts the current element into parameter[0].
	 */
	@Override
	public B get(Object[] parameter) {
		// Lets a caller capture the current element mid-chain; the array needs at least one slot.
		parameter[0] = cur;
		return this;
	}

	@Override
	public B addTo(List elements) {
		// Because the list is raw, the current element is added whatever the list's element type
		// is.
		elements.add(cur);
		return this;
	}

	@Override
	public B ref(Component ref) {
		cur.setComponentReference(ref);
		return this;
	}

	@Override
	public B name(String name) {
		cur.setDescription(name);
		return this;
	}

	@Override
	public B flipped() {
		return flipped(true);
	}

	// Throws ClassCastException when the current element is not flippable; setLength and
	// setDisplayedLength likewise need a tubing element.
	@Override
	public B flipped(boolean flipped) {
		((FlippableElement) cur).setFlipped(flipped);
		return this;
	}

	@Override
	public B setLength(double length) {
		((AbstractTubingElement) cur).setLength(length);
		return this;
	}

	@Override
	public B setDisplayedLength(int displayedLength) {
		((AbstractTubingElement) cur).setDisplayedLength(displayedLength);
		return this;
	}

	/**
	 * The length in metres; the drawing is the default length times the factor.
	 */
	@Override
	public B setLengthFactor(double factor) {
		// For example, factor 2 gives 2 m drawn at 100, while factor 0.3 gives 0.3 m and round(15)
		// = 15, which is raised to 25.
		setLength(factor);
		return setDisplayedLength(Math.max(MIN_DISPLAYED_LENGTH, (int) Math.round(DISPLAYED_LENGTH * factor)));
	}

	/**
	 * An outlet strand rooted at the start element, drawn downwards.
	 */
	@Override
	public Strand toStrand() {
		// The helper roots the strand at start; the root at index 0 is then marked as outlet and
		// pointed down.
		Strand strand = StrandHelper.make(start);
		strand.getRoots().get(0).setStrandType(StrandType.OUTLET);
		strand.getRoots().get(0).setStartDirection(Direction.DOWN);
		return strand;
	}

	/**
	 * Gives each element without a component the project's standard component of its kind; kinds
	 * without a standard (arcs, nipples, adapters, floor ceilings) keep none.
	 */
	public static Strand withStandardComponents(Strand strand, ProjectBuiltinParts parts) {
		// Null parts leave the strand as it is; elements that already have a component keep it,
		// and elements that are not StrandElements are skipped.
		if (parts != null)
			for (StrandRoot root : strand.getRoots())
				for (BaseElement e : root.getElements())
					if (e instanceof StrandElement && e.getComponentReference() == null)
						e.setComponentReference(standard(e, parts));
		return strand;
	}

	// The first matching check wins: tubing, connection tubing and double connection tubing are
	// all AbstractTubingElement and so share the project's tubing, and both cap kinds share its
	// cap. Every other kind gets null, which leaves it without a component.
	public static Component standard(BaseElement e, ProjectBuiltinParts p) {
		if (e instanceof AbstractTubingElement)
			return p.getTubing();
		if (e instanceof TPieceElement)
			return p.getTpiece();
		if (e instanceof OutletCapElement || e instanceof InletCapElement)
			return p.getCap();
		if (e instanceof FanConnectionElement)
			return p.getFanConnection();
		if (e instanceof BarrierCeilingElement)
			return p.getFireProtectionCeiling();
		if (e instanceof BarrierWallElement)
			return p.getFireProtectionWall();
		if (e instanceof SilencerElement)
			return p.getSilencer();
		if (e instanceof HeatPumpElement)
			return p.getHeatPump();
		if (e instanceof OutletValveElement)
			return p.getOutletValve();
		if (e instanceof InletValveElement)
			return p.getInletValve();
		if (e instanceof WallBuiltInPartElement)
			return p.getWallBuiltInPart();
		if (e instanceof BlowOutElement)
			return p.getBlowOut_vPipe();
		return null;
	}

	@Override
	public Strand toCircularStrand() {
		throw new UnsupportedOperationException();
	}

	// ---------------------------------------------------------------- elements

	@Override
	public B tpiece(OutResult firstOut) {
		// The T-piece is added and stays current, so the main chain continues from it. Its
		// connection 2, the side slot, is linked both ways to the branch's start element at that
		// element's first out slot. firstOut must come from B.Out(), since it is cast to B.
		add(F.createTPieceElement());
		BaseElement branch = ((B) firstOut).start;
		int idx = StrandHelper.getFirstConnectionWithFlowDirection(StrandType.OUTLET, branch, FlowDirection.OUT);
		cur.getConnections().get(2).setTo(branch);
		branch.getConnections().get(idx).setTo(cur);
		return this;
	}

	/**
	 * Start: blow-out; later: outside vent of a supply-air inlet.
	 */
	@Override
	public B outsideVent() {
		// Whether start is null picks the kind; the same test picks an inlet or outlet cap in
		// cap() and an outlet or inlet valve in valve().
		return add(start == null ? F.createBlowOutElement() : F.createOutsideVentInElement());
	}

	@Override
	public B cap() {
		return add(start == null ? F.createInletCapElement() : F.createOutletCapElement());
	}

	@Override
	public B valve() {
		return add(start == null ? F.createOutletValveElement() : F.createInletValveElement());
	}

	@Override
	public B tubing() {
		return addTubing(F.createTubingElement());
	}

	@Override
	public B connTubing() {
		return addTubing(F.createConnectionTubingElement());
	}

	@Override
	public B dblConnTubing() {
		return addTubing(F.createDoubleConnectionTubingElement());
	}

	@Override
	public B fanConnection() {
		return add(F.createFanConnectionElement());
	}

	@Override
	public B wallBuiltInPart() {
		return add(F.createWallBuiltInPartElement());
	}

	@Override
	public B singlePipeFan() {
		return add(F.createProjectSinglePipeFanElement());
	}

	@Override
	public B acSinglePipeFan() {
		return add(F.createAircleanSinglePipeFanElement());
	}

	@Override
	public B airDiffuserTPiece() {
		return add(F.createAirDiffuserTPieceElement());
	}

	@Override
	public B adapter() {
		return add(F.createAdapterElement());
	}

	@Override
	public B airCooler() {
		return add(F.createAirCoolerElement());
	}

	@Override
	public B airFilterBox() {
		return add(F.createAirFilterBoxElement());
	}

	@Override
	public B airHeater() {
		return add(F.createAirHeaterElement());
	}

	@Override
	public B arc45() {
		return add(F.createArc45Element());
	}

	@Override
	public B arc90() {
		return add(F.createArc90Element());
	}

	@Override
	public B barrierCeiling() {
		return add(F.createBarrierCeilingElement());
	}

	@Override
	public B barrierWall() {
		return add(F.createBarrierWallElement());
	}

	@Override
	public B blower() {
		return add(F.createBlowerElement());
	}

	@Override
	public B cleanOut() {
		return add(F.createCleanoutElement());
	}

	@Override
	public B coldSmokeBlocker() {
		return add(F.createColdSmokeBlockerElement());
	}

	@Override
	public B floorCeiling() {
		// Floor ceilings get no standard component, so they stay without one unless ref is called.
		return add(F.createFloorCeilingElement());
	}

	@Override
	public B heatPump() {
		return add(F.createHeatPumpElement());
	}

	@Override
	public B nipple() {
		return add(F.createNippleElement());
	}

	@Override
	public B silencer() {
		return add(F.createSilencerElement());
	}

	@Override
	public B supplyAir() {
		return add(F.createSupplyAirElement());
	}

	@Override
	public B overflowDevice() {
		return add(F.createOverflowDeviceElement());
	}

	/**
	 * Heat exchangers and air diffusers are not built by the new-strand dialog.
	 */
	@Override
	public OutResult heatExchanger(OutResult firstOut, InResult inlet, OutResult secondOut) {
		// Like the other three device methods and airDiffuser, it always throws.
		throw new UnsupportedOperationException();
	}

	@Override
	public OutResult heatExchangerDecentral(OutResult firstOut, InResult inlet, OutResult secondOut) {
		throw new UnsupportedOperationException();
	}

	@Override
	public OutResult heatExchangerCentral(OutResult firstOut, InResult inlet, OutResult secondOut) {
		throw new UnsupportedOperationException();
	}

	@Override
	public OutResult compactDevice(OutResult firstOut, InResult inlet, OutResult secondOut) {
		throw new UnsupportedOperationException();
	}

	@Override
	public OutResult airDiffuser(OutResult... connections) {
		throw new UnsupportedOperationException();
	}
}

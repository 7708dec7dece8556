/*
 * Routes each strand element to a chain of overridable hooks so that a subclass can compute a
 * result by element category instead of by concrete class. run() hands the element to its accept
 * method together with this visitor and returns that call's result. The public visit overloads
 * call protected hooks in a fixed order. Every hook here returns null, so an unextended visitor
 * yields null for every element. A subclass overrides only the hooks it cares about, and the order
 * of each chain decides which override wins when an element falls into several categories.
 */
package de.alsavan.limodor2.model.visitors;

import de.alsavan.limodor2.model.stranddata.AbstractAirDiffuserElement;
import de.alsavan.limodor2.model.stranddata.AbstractHeatExchangerElement;
import de.alsavan.limodor2.model.stranddata.AbstractTubingElement;
import de.alsavan.limodor2.model.stranddata.AdapterElement;
import de.alsavan.limodor2.model.stranddata.AirCoolerElement;
import de.alsavan.limodor2.model.stranddata.AirDiffuserCapElement;
import de.alsavan.limodor2.model.stranddata.AirDiffuserInElement;
import de.alsavan.limodor2.model.stranddata.AirDiffuserNullElement;
import de.alsavan.limodor2.model.stranddata.AirDiffuserOutElement;
import de.alsavan.limodor2.model.stranddata.AirDiffuserTPieceElement;
import de.alsavan.limodor2.model.stranddata.AirFilterBoxElement;
import de.alsavan.limodor2.model.stranddata.AirHeaterElement;
import de.alsavan.limodor2.model.stranddata.AircleanSinglePipeFanElement;
import de.alsavan.limodor2.model.stranddata.Arc45Element;
import de.alsavan.limodor2.model.stranddata.Arc90Element;
import de.alsavan.limodor2.model.stranddata.ArcAbstractElement;
import de.alsavan.limodor2.model.stranddata.ArcConnectionTubingDoubleElement;
import de.alsavan.limodor2.model.stranddata.ArcConnectionTubingElement;
import de.alsavan.limodor2.model.stranddata.BarrierCeilingElement;
import de.alsavan.limodor2.model.stranddata.BarrierWallElement;
import de.alsavan.limodor2.model.stranddata.BaseElement;
import de.alsavan.limodor2.model.stranddata.BlowOutElement;
import de.alsavan.limodor2.model.stranddata.BlowerElement;
import de.alsavan.limodor2.model.stranddata.BuiltInPartElement;
import de.alsavan.limodor2.model.stranddata.CapElement;
import de.alsavan.limodor2.model.stranddata.CleanoutElement;
import de.alsavan.limodor2.model.stranddata.ColdSmokeBlockerElement;
import de.alsavan.limodor2.model.stranddata.CompactDeviceElement;
import de.alsavan.limodor2.model.stranddata.ConnectionTubingElement;
import de.alsavan.limodor2.model.stranddata.DisplayableAsStraightElement;
import de.alsavan.limodor2.model.stranddata.DoubleConnectionTubingElement;
import de.alsavan.limodor2.model.stranddata.EvaporatorElement;
import de.alsavan.limodor2.model.stranddata.ExhaustHoodElement;
import de.alsavan.limodor2.model.stranddata.FanConnectionElement;
import de.alsavan.limodor2.model.stranddata.FanElement;
import de.alsavan.limodor2.model.stranddata.FlippableElement;
import de.alsavan.limodor2.model.stranddata.FloorCeilingElement;
import de.alsavan.limodor2.model.stranddata.HeatExchangerCentralCentralElement;
import de.alsavan.limodor2.model.stranddata.HeatExchangerDecentralCentralElement;
import de.alsavan.limodor2.model.stranddata.HeatPumpElement;
import de.alsavan.limodor2.model.stranddata.InElement;
import de.alsavan.limodor2.model.stranddata.InOutElement;
import de.alsavan.limodor2.model.stranddata.InletCapElement;
import de.alsavan.limodor2.model.stranddata.InletValveElement;
import de.alsavan.limodor2.model.stranddata.NippleElement;
import de.alsavan.limodor2.model.stranddata.OutElement;
import de.alsavan.limodor2.model.stranddata.OutletCapElement;
import de.alsavan.limodor2.model.stranddata.OutletValveElement;
import de.alsavan.limodor2.model.stranddata.OutsideVentInElement;
import de.alsavan.limodor2.model.stranddata.OverflowDeviceElement;
import de.alsavan.limodor2.model.stranddata.ProjectBlowerElement;
import de.alsavan.limodor2.model.stranddata.ProjectExhaustHoodElement;
import de.alsavan.limodor2.model.stranddata.ProjectFanElement;
import de.alsavan.limodor2.model.stranddata.ProjectSinglePipeFanElement;
import de.alsavan.limodor2.model.stranddata.SilencerElement;
import de.alsavan.limodor2.model.stranddata.SinglePipeFanElement;
import de.alsavan.limodor2.model.stranddata.StrandElement;
import de.alsavan.limodor2.model.stranddata.SupplyAirElement;
import de.alsavan.limodor2.model.stranddata.TPieceElement;
import de.alsavan.limodor2.model.stranddata.TextElement;
import de.alsavan.limodor2.model.stranddata.TubingElement;
import de.alsavan.limodor2.model.stranddata.WallBuiltInPartElement;

//! Base visitor for strand elements: each visit() tries the hooks of the element's supertypes in turn and returns the first non-null result
@SuppressWarnings({ "unchecked", "unused" })
public abstract class BaseElementVisitor {

	private static final boolean DEBUG = false;

	// Entry point for subclasses: the result is whatever the element's accept returns for this
	// visitor. The first argument is always passed as null, so accept must cope with a null there.
	protected Object run(BaseElement c) {
		return c.accept(null,this);
	}
	
	// Default hook returning null. Only the AirDiffuserIn and AirDiffuserOut overloads consult it,
	// and both consult it first, so an override here takes priority over their direction hooks.
	protected Object visitAbstractAirDiffuserElement(AbstractAirDiffuserElement component) {
		return null;
	}
	// Default null hook, consulted first by the CompactDevice and both heat exchanger overloads.
	// The wildcard parameter lets one override receive any parameterization of the element.
	protected Object visitAbstractHeatExchangerElement(AbstractHeatExchangerElement<?> component) {
		return null;
	}
	// Default null hook, consulted first by the ConnectionTubing, DoubleConnectionTubing and
	// Tubing overloads, ahead of their InOut, In and Out hooks.
	protected Object visitAbstractTubingElement(AbstractTubingElement component) {
		return null;
	}

	// Chain is BuiltInPart, InOut, In, Out, Strand, Base. If a subclass overrides both
	// visitInElement and visitOutElement and both return non-null, an adapter gets the In result,
	// because that hook is reached first and the Out hook is never called.
	public Object visit(AdapterElement component) {
		Object ret;
		if ((ret = visitBuiltInPartElement(component)) != null) {
			return ret;
		}
		if ((ret = visitInOutElement(component)) != null) {
			return ret;
		}
		if ((ret = visitInElement(component)) != null) {
			return ret;
		}
		if ((ret = visitOutElement(component)) != null) {
			return ret;
		}
		if ((ret = visitStrandElement(component)) != null) {
			return ret;
		}
		if ((ret = visitBaseElement(component)) != null) {
			return ret;
		}
		return null;
	}

	// Chain is ProjectFan, Out, Strand, Base. visitFanElement and visitInElement are never
	// consulted here, so overriding them has no effect on this element.
	public Object visit(AircleanSinglePipeFanElement component) {
		Object ret;
		if ((ret = visitProjectFanElement(component)) != null) {
			return ret;
		}
		if ((ret = visitOutElement(component)) != null) {
			return ret;
		}
		if ((ret = visitStrandElement(component)) != null) {
			return ret;
		}
		if ((ret = visitBaseElement(component)) != null) {
			return ret;
		}
		return null;
	}

	// Same six-step chain as the adapter overload. An override of visitBuiltInPartElement that
	// returns non-null answers before any direction hook runs.
	public Object visit(AirCoolerElement component) {
		Object ret;
		if ((ret = visitBuiltInPartElement(component)) != null) {
			return ret;
		}
		if ((ret = visitInOutElement(component)) != null) {
			return ret;
		}
		if ((ret = visitInElement(component)) != null) {
			return ret;
		}
		if ((ret = visitOutElement(component)) != null) {
			return ret;
		}
		if ((ret = visitStrandElement(component)) != null) {
			return ret;
		}
		if ((ret = visitBaseElement(component)) != null) {
			return ret;
		}
		return null;
	}

	// Only the two generic hooks are consulted. visitCapElement and the air diffuser hook are not,
	// so this element reaches a subclass only through visitStrandElement or visitBaseElement.
	public Object visit(AirDiffuserCapElement component) {
		Object ret;
		if ((ret = visitStrandElement(component)) != null) {
			return ret;
		}
		if ((ret = visitBaseElement(component)) != null) {
			return ret;
		}
		return null;
	}

	// Chain is AbstractAirDiffuser, In, Strand, Base. No Out hook is consulted, so a visitor that
	// answers only in visitOutElement returns null for this element.
	public Object visit(AirDiffuserInElement component) {
		Object ret;
		if ((ret = visitAbstractAirDiffuserElement(component)) != null) {
			return ret;
		}
		if ((ret = visitInElement(component)) != null) {
			return ret;
		}
		if ((ret = visitStrandElement(component)) != null) {
			return ret;
		}
		if ((ret = visitBaseElement(component)) != null) {
			return ret;
		}
		return null;
	}

	// Only the generic Strand and Base hooks apply. This overload is the same as the cap,
	// supply-air, text, overflow-device and wall built-in-part overloads.
	public Object visit(AirDiffuserNullElement component) {
		Object ret;
		if ((ret = visitStrandElement(component)) != null) {
			return ret;
		}
		if ((ret = visitBaseElement(component)) != null) {
			return ret;
		}
		return null;
	}

	// Mirror of the AirDiffuserIn overload with Out in place of In: AbstractAirDiffuser, Out,
	// Strand, Base.
	public Object visit(AirDiffuserOutElement component) {
		Object ret;
		if ((ret = visitAbstractAirDiffuserElement(component)) != null) {
			return ret;
		}
		if ((ret = visitOutElement(component)) != null) {
			return ret;
		}
		if ((ret = visitStrandElement(component)) != null) {
			return ret;
		}
		if ((ret = visitBaseElement(component)) != null) {
			return ret;
		}
		return null;
	}

	// Uses the six-step built-in-part chain rather than the plain TPiece chain, so
	// visitFlippableElement is not consulted for this element.
	public Object visit(AirDiffuserTPieceElement component) {
		Object ret;
		if ((ret = visitBuiltInPartElement(component)) != null) {
			return ret;
		}
		if ((ret = visitInOutElement(component)) != null) {
			return ret;
		}
		if ((ret = visitInElement(component)) != null) {
			return ret;
		}
		if ((ret = visitOutElement(component)) != null) {
			return ret;
		}
		if ((ret = visitStrandElement(component)) != null) {
			return ret;
		}
		if ((ret = visitBaseElement(component)) != null) {
			return ret;
		}
		return null;
	}

	// Six-step built-in-part chain. The order goes from the most specific category to the most
	// general.
	public Object visit(AirFilterBoxElement component) {
		Object ret;
		if ((ret = visitBuiltInPartElement(component)) != null) {
			return ret;
		}
		if ((ret = visitInOutElement(component)) != null) {
			return ret;
		}
		if ((ret = visitInElement(component)) != null) {
			return ret;
		}
		if ((ret = visitOutElement(component)) != null) {
			return ret;
		}
		if ((ret = visitStrandElement(component)) != null) {
			return ret;
		}
		if ((ret = visitBaseElement(component)) != null) {
			return ret;
		}
		return null;
	}

	// Six-step built-in-part chain. With only visitOutElement overridden, the result comes from
	// the fourth step after three null returns.
	public Object visit(AirHeaterElement component) {
		Object ret;
		if ((ret = visitBuiltInPartElement(component)) != null) {
			return ret;
		}
		if ((ret = visitInOutElement(component)) != null) {
			return ret;
		}
		if ((ret = visitInElement(component)) != null) {
			return ret;
		}
		if ((ret = visitOutElement(component)) != null) {
			return ret;
		}
		if ((ret = visitStrandElement(component)) != null) {
			return ret;
		}
		if ((ret = visitBaseElement(component)) != null) {
			return ret;
		}
		return null;
	}

	// Longest chain, at nine steps: ArcAbstract, BuiltInPart, InOut, Flippable,
	// DisplayableAsStraight, In, Out, Strand, Base. Flippable is tried before
	// DisplayableAsStraight, so a visitor overriding both returns the flippable result for an arc.
	public Object visit(Arc45Element component) {
		Object ret;
		if ((ret = visitArcAbstractElement(component)) != null) {
			return ret;
		}
		if ((ret = visitBuiltInPartElement(component)) != null) {
			return ret;
		}
		if ((ret = visitInOutElement(component)) != null) {
			return ret;
		}
		if ((ret = visitFlippableElement(component)) != null) {
			return ret;
		}
		if ((ret = visitDisplayableAsStraightElement(component)) != null) {
			return ret;
		}
		if ((ret = visitInElement(component)) != null) {
			return ret;
		}
		if ((ret = visitOutElement(component)) != null) {
			return ret;
		}
		if ((ret = visitStrandElement(component)) != null) {
			return ret;
		}
		if ((ret = visitBaseElement(component)) != null) {
			return ret;
		}
		return null;
	}

	// Same nine-step chain as the 45-degree arc. Keeping the arc overloads identical means
	// arc-specific hooks behave the same for every arc variant.
	public Object visit(Arc90Element component) {
		Object ret;
		if ((ret = visitArcAbstractElement(component)) != null) {
			return ret;
		}
		if ((ret = visitBuiltInPartElement(component)) != null) {
			return ret;
		}
		if ((ret = visitInOutElement(component)) != null) {
			return ret;
		}
		if ((ret = visitFlippableElement(component)) != null) {
			return ret;
		}
		if ((ret = visitDisplayableAsStraightElement(component)) != null) {
			return ret;
		}
		if ((ret = visitInElement(component)) != null) {
			return ret;
		}
		if ((ret = visitOutElement(component)) != null) {
			return ret;
		}
		if ((ret = visitStrandElement(component)) != null) {
			return ret;
		}
		if ((ret = visitBaseElement(component)) != null) {
			return ret;
		}
		return null;
	}

	// Default null hook, consulted first by all four arc overloads (45, 90 and both arc connection
	// tubings) and by no other overload.
	protected Object visitArcAbstractElement(ArcAbstractElement component) {
		return null;
	}

	// Nine-step arc chain. Because the arc hook comes before BuiltInPart, a subclass can treat
	// arcs separately from other built-in parts by overriding visitArcAbstractElement.
	public Object visit(ArcConnectionTubingDoubleElement component) {
		Object ret;
		if ((ret = visitArcAbstractElement(component)) != null) {
			return ret;
		}
		if ((ret = visitBuiltInPartElement(component)) != null) {
			return ret;
		}
		if ((ret = visitInOutElement(component)) != null) {
			return ret;
		}
		if ((ret = visitFlippableElement(component)) != null) {
			return ret;
		}
		if ((ret = visitDisplayableAsStraightElement(component)) != null) {
			return ret;
		}
		if ((ret = visitInElement(component)) != null) {
			return ret;
		}
		if ((ret = visitOutElement(component)) != null) {
			return ret;
		}
		if ((ret = visitStrandElement(component)) != null) {
			return ret;
		}
		if ((ret = visitBaseElement(component)) != null) {
			return ret;
		}
		return null;
	}

	// Nine-step arc chain, identical to the double variant above.
	public Object visit(ArcConnectionTubingElement component) {
		Object ret;
		if ((ret = visitArcAbstractElement(component)) != null) {
			return ret;
		}
		if ((ret = visitBuiltInPartElement(component)) != null) {
			return ret;
		}
		if ((ret = visitInOutElement(component)) != null) {
			return ret;
		}
		if ((ret = visitFlippableElement(component)) != null) {
			return ret;
		}
		if ((ret = visitDisplayableAsStraightElement(component)) != null) {
			return ret;
		}
		if ((ret = visitInElement(component)) != null) {
			return ret;
		}
		if ((ret = visitOutElement(component)) != null) {
			return ret;
		}
		if ((ret = visitStrandElement(component)) != null) {
			return ret;
		}
		if ((ret = visitBaseElement(component)) != null) {
			return ret;
		}
		return null;
	}

	// Chain starts at InOut and skips BuiltInPart: InOut, In, Out, Strand, Base. The wall barrier,
	// floor-ceiling and heat pump overloads use the same five steps.
	public Object visit(BarrierCeilingElement component) {
		Object ret;
		if ((ret = visitInOutElement(component)) != null) {
			return ret;
		}
		if ((ret = visitInElement(component)) != null) {
			return ret;
		}
		if ((ret = visitOutElement(component)) != null) {
			return ret;
		}
		if ((ret = visitStrandElement(component)) != null) {
			return ret;
		}
		if ((ret = visitBaseElement(component)) != null) {
			return ret;
		}
		return null;
	}

	// Same five-step chain as the ceiling barrier. A visitBuiltInPartElement override never sees
	// this element.
	public Object visit(BarrierWallElement component) {
		Object ret;
		if ((ret = visitInOutElement(component)) != null) {
			return ret;
		}
		if ((ret = visitInElement(component)) != null) {
			return ret;
		}
		if ((ret = visitOutElement(component)) != null) {
			return ret;
		}
		if ((ret = visitStrandElement(component)) != null) {
			return ret;
		}
		if ((ret = visitBaseElement(component)) != null) {
			return ret;
		}
		return null;
	}

	// Final fallback. Every visit overload calls it last, so overriding it gives a default result
	// for all element types that no earlier hook answered. A null here makes visit itself return
	// null.
	protected Object visitBaseElement(BaseElement component) {
		return null;
	}

	// Chain is Fan, In, Out, Strand, Base. Unlike the exhaust hood and single-pipe fan, the blower
	// also consults visitInElement.
	public Object visit(BlowerElement component) {
		Object ret;
		if ((ret = visitFanElement(component)) != null) {
			return ret;
		}
		if ((ret = visitInElement(component)) != null) {
			return ret;
		}
		if ((ret = visitOutElement(component)) != null) {
			return ret;
		}
		if ((ret = visitStrandElement(component)) != null) {
			return ret;
		}
		if ((ret = visitBaseElement(component)) != null) {
			return ret;
		}
		return null;
	}

	// Chain is Cap, In, Strand, Base, the same as the inlet cap overload.
	public Object visit(BlowOutElement component) {
		Object ret;
		if ((ret = visitCapElement(component)) != null) {
			return ret;
		}
		if ((ret = visitInElement(component)) != null) {
			return ret;
		}
		if ((ret = visitStrandElement(component)) != null) {
			return ret;
		}
		if ((ret = visitBaseElement(component)) != null) {
			return ret;
		}
		return null;
	}

	// Default null hook, consulted first by most six-step chains and second, after the arc hook,
	// in the arc chains. The wildcard parameter accepts any parameterization.
	protected Object visitBuiltInPartElement(BuiltInPartElement<?> component) {
		return null;
	}
	
	// Default null hook, consulted first only by the BlowOut, InletCap, OutletCap and
	// OutsideVentIn overloads.
	protected Object visitCapElement(CapElement<?> component) {
		return null;
	}

	// Six-step built-in-part chain.
	public Object visit(CleanoutElement component) {
		Object ret;
		if ((ret = visitBuiltInPartElement(component)) != null) {
			return ret;
		}
		if ((ret = visitInOutElement(component)) != null) {
			return ret;
		}
		if ((ret = visitInElement(component)) != null) {
			return ret;
		}
		if ((ret = visitOutElement(component)) != null) {
			return ret;
		}
		if ((ret = visitStrandElement(component)) != null) {
			return ret;
		}
		if ((ret = visitBaseElement(component)) != null) {
			return ret;
		}
		return null;
	}

	// Six-step built-in-part chain, the same as the cleanout overload.
	public Object visit(ColdSmokeBlockerElement component) {
		Object ret;
		if ((ret = visitBuiltInPartElement(component)) != null) {
			return ret;
		}
		if ((ret = visitInOutElement(component)) != null) {
			return ret;
		}
		if ((ret = visitInElement(component)) != null) {
			return ret;
		}
		if ((ret = visitOutElement(component)) != null) {
			return ret;
		}
		if ((ret = visitStrandElement(component)) != null) {
			return ret;
		}
		if ((ret = visitBaseElement(component)) != null) {
			return ret;
		}
		return null;
	}

	// Chain is AbstractHeatExchanger, Strand, Base. No direction hooks are consulted, so
	// visitInElement or visitOutElement overrides never see this element.
	public Object visit(CompactDeviceElement component) {
		Object ret;
		if ((ret = visitAbstractHeatExchangerElement(component)) != null) {
			return ret;
		}
		if ((ret = visitStrandElement(component)) != null) {
			return ret;
		}
		if ((ret = visitBaseElement(component)) != null) {
			return ret;
		}
		return null;
	}

	// Chain is AbstractTubing, InOut, In, Out, Strand, Base. A tubing-specific override answers
	// before the direction hooks.
	public Object visit(ConnectionTubingElement component) {
		Object ret;
		if ((ret = visitAbstractTubingElement(component)) != null) {
			return ret;
		}
		if ((ret = visitInOutElement(component)) != null) {
			return ret;
		}
		if ((ret = visitInElement(component)) != null) {
			return ret;
		}
		if ((ret = visitOutElement(component)) != null) {
			return ret;
		}
		if ((ret = visitStrandElement(component)) != null) {
			return ret;
		}
		if ((ret = visitBaseElement(component)) != null) {
			return ret;
		}
		return null;
	}

	// Default null hook, consulted only by the four arc overloads and the FanConnection overload,
	// each time right after visitFlippableElement.
	protected Object visitDisplayableAsStraightElement(DisplayableAsStraightElement component) {
		return null;
	}

	// Same six-step tubing chain as the single connection tubing.
	public Object visit(DoubleConnectionTubingElement component) {
		Object ret;
		if ((ret = visitAbstractTubingElement(component)) != null) {
			return ret;
		}
		if ((ret = visitInOutElement(component)) != null) {
			return ret;
		}
		if ((ret = visitInElement(component)) != null) {
			return ret;
		}
		if ((ret = visitOutElement(component)) != null) {
			return ret;
		}
		if ((ret = visitStrandElement(component)) != null) {
			return ret;
		}
		if ((ret = visitBaseElement(component)) != null) {
			return ret;
		}
		return null;
	}

	// Six-step built-in-part chain.
	public Object visit(EvaporatorElement component) {
		Object ret;
		if ((ret = visitBuiltInPartElement(component)) != null) {
			return ret;
		}
		if ((ret = visitInOutElement(component)) != null) {
			return ret;
		}
		if ((ret = visitInElement(component)) != null) {
			return ret;
		}
		if ((ret = visitOutElement(component)) != null) {
			return ret;
		}
		if ((ret = visitStrandElement(component)) != null) {
			return ret;
		}
		if ((ret = visitBaseElement(component)) != null) {
			return ret;
		}
		return null;
	}

	// Chain is Fan, Out, Strand, Base. No In hook is consulted, which differs from the blower.
	public Object visit(ExhaustHoodElement component) {
		Object ret;
		if ((ret = visitFanElement(component)) != null) {
			return ret;
		}
		if ((ret = visitOutElement(component)) != null) {
			return ret;
		}
		if ((ret = visitStrandElement(component)) != null) {
			return ret;
		}
		if ((ret = visitBaseElement(component)) != null) {
			return ret;
		}
		return null;
	}

	// Like the arc chain without the arc hook: BuiltInPart, InOut, Flippable,
	// DisplayableAsStraight, In, Out, Strand, Base.
	public Object visit(FanConnectionElement component) {
		Object ret;
		if ((ret = visitBuiltInPartElement(component)) != null) {
			return ret;
		}
		if ((ret = visitInOutElement(component)) != null) {
			return ret;
		}
		if ((ret = visitFlippableElement(component)) != null) {
			return ret;
		}
		if ((ret = visitDisplayableAsStraightElement(component)) != null) {
			return ret;
		}
		if ((ret = visitInElement(component)) != null) {
			return ret;
		}
		if ((ret = visitOutElement(component)) != null) {
			return ret;
		}
		if ((ret = visitStrandElement(component)) != null) {
			return ret;
		}
		if ((ret = visitBaseElement(component)) != null) {
			return ret;
		}
		return null;
	}

	// Default null hook, consulted only by the Blower, ExhaustHood and SinglePipeFan overloads.
	// The project fan overloads call visitProjectFanElement instead, so an override here does not
	// reach them.
	protected Object visitFanElement(FanElement<?> component) {
		return null;
	}

	// Default null hook, consulted by the four arc overloads, FanConnection and TPiece.
	protected Object visitFlippableElement(FlippableElement component) {
		return null;
	}

	// Five-step chain from InOut, with no built-in-part step.
	public Object visit(FloorCeilingElement component) {
		Object ret;
		if ((ret = visitInOutElement(component)) != null) {
			return ret;
		}
		if ((ret = visitInElement(component)) != null) {
			return ret;
		}
		if ((ret = visitOutElement(component)) != null) {
			return ret;
		}
		if ((ret = visitStrandElement(component)) != null) {
			return ret;
		}
		if ((ret = visitBaseElement(component)) != null) {
			return ret;
		}
		return null;
	}

	// Three-step chain of AbstractHeatExchanger, Strand, Base, the same as the compact device.
	public Object visit(HeatExchangerCentralCentralElement component) {
		Object ret;
		if ((ret = visitAbstractHeatExchangerElement(component)) != null) {
			return ret;
		}
		if ((ret = visitStrandElement(component)) != null) {
			return ret;
		}
		if ((ret = visitBaseElement(component)) != null) {
			return ret;
		}
		return null;
	}

	// Same three-step chain as the central-central heat exchanger.
	public Object visit(HeatExchangerDecentralCentralElement component) {
		Object ret;
		if ((ret = visitAbstractHeatExchangerElement(component)) != null) {
			return ret;
		}
		if ((ret = visitStrandElement(component)) != null) {
			return ret;
		}
		if ((ret = visitBaseElement(component)) != null) {
			return ret;
		}
		return null;
	}

	// Five-step chain from InOut, the same as the barrier and floor-ceiling overloads.
	public Object visit(HeatPumpElement component) {
		Object ret;
		if ((ret = visitInOutElement(component)) != null) {
			return ret;
		}
		if ((ret = visitInElement(component)) != null) {
			return ret;
		}
		if ((ret = visitOutElement(component)) != null) {
			return ret;
		}
		if ((ret = visitStrandElement(component)) != null) {
			return ret;
		}
		if ((ret = visitBaseElement(component)) != null) {
			return ret;
		}
		return null;
	}

	// Default null hook. Among direction hooks it is consulted before visitOutElement wherever
	// both appear, so In wins a tie.
	protected Object visitInElement(InElement component) {
		return null;
	}

	// Chain is Cap, In, Strand, Base.
	public Object visit(InletCapElement component) {
		Object ret;
		if ((ret = visitCapElement(component)) != null) {
			return ret;
		}

		if ((ret = visitInElement(component)) != null) {
			return ret;
		}
		if ((ret = visitStrandElement(component)) != null) {
			return ret;
		}
		if ((ret = visitBaseElement(component)) != null) {
			return ret;
		}
		return null;
	}

	// The only direction hook consulted is Out, not In. A visitor answering only in visitInElement
	// returns null here.
	public Object visit(InletValveElement component) {
		Object ret;
		if ((ret = visitOutElement(component)) != null) {
			return ret;
		}
		if ((ret = visitStrandElement(component)) != null) {
			return ret;
		}
		if ((ret = visitBaseElement(component)) != null) {
			return ret;
		}
		return null;
	}

	// Default null hook, consulted just before the In and Out hooks in the built-in-part, arc,
	// tubing, barrier, floor-ceiling and heat pump chains.
	protected Object visitInOutElement(InOutElement component) {
		return null;
	}

	// Six-step built-in-part chain.
	public Object visit(NippleElement component) {
		Object ret;
		if ((ret = visitBuiltInPartElement(component)) != null) {
			return ret;
		}
		if ((ret = visitInOutElement(component)) != null) {
			return ret;
		}
		if ((ret = visitInElement(component)) != null) {
			return ret;
		}
		if ((ret = visitOutElement(component)) != null) {
			return ret;
		}
		if ((ret = visitStrandElement(component)) != null) {
			return ret;
		}
		if ((ret = visitBaseElement(component)) != null) {
			return ret;
		}
		return null;
	}

	// Default null hook. It is the last category-specific step before the generic Strand and Base
	// hooks wherever it appears.
	protected Object visitOutElement(OutElement component) {
		return null;
	}

	// Chain is Cap, Out, Strand, Base, the same as the outside vent overload.
	public Object visit(OutletCapElement component) {
		Object ret;
		if ((ret = visitCapElement(component)) != null) {
			return ret;
		}
		if ((ret = visitOutElement(component)) != null) {
			return ret;
		}
		if ((ret = visitStrandElement(component)) != null) {
			return ret;
		}
		if ((ret = visitBaseElement(component)) != null) {
			return ret;
		}
		return null;
	}

	// The only direction hook consulted is In, the reverse of the inlet valve overload.
	public Object visit(OutletValveElement component) {
		Object ret;
		if ((ret = visitInElement(component)) != null) {
			return ret;
		}
		if ((ret = visitStrandElement(component)) != null) {
			return ret;
		}
		if ((ret = visitBaseElement(component)) != null) {
			return ret;
		}
		return null;
	}

	// Chain is Cap, Out, Strand, Base.
	public Object visit(OutsideVentInElement component) {
		Object ret;
		if ((ret = visitCapElement(component)) != null) {
			return ret;
		}
		if ((ret = visitOutElement(component)) != null) {
			return ret;
		}
		if ((ret = visitStrandElement(component)) != null) {
			return ret;
		}
		if ((ret = visitBaseElement(component)) != null) {
			return ret;
		}
		return null;
	}

	// Only the generic Strand and Base hooks are consulted.
	public Object visit(OverflowDeviceElement component) {
		Object ret;
		if ((ret = visitStrandElement(component)) != null) {
			return ret;
		}
		if ((ret = visitBaseElement(component)) != null) {
			return ret;
		}
		return null;
	}

	// Chain is ProjectFan, In, Out, Strand, Base, the project counterpart of the blower chain.
	public Object visit(ProjectBlowerElement component) {
		Object ret;
		if ((ret = visitProjectFanElement(component)) != null) {
			return ret;
		}
		if ((ret = visitInElement(component)) != null) {
			return ret;
		}
		if ((ret = visitOutElement(component)) != null) {
			return ret;
		}
		if ((ret = visitStrandElement(component)) != null) {
			return ret;
		}
		if ((ret = visitBaseElement(component)) != null) {
			return ret;
		}
		return null;
	}

	// Chain is ProjectFan, Out, Strand, Base, matching the plain exhaust hood except for the fan
	// hook.
	public Object visit(ProjectExhaustHoodElement component) {
		Object ret;
		if ((ret = visitProjectFanElement(component)) != null) {
			return ret;
		}
		if ((ret = visitOutElement(component)) != null) {
			return ret;
		}
		if ((ret = visitStrandElement(component)) != null) {
			return ret;
		}
		if ((ret = visitBaseElement(component)) != null) {
			return ret;
		}
		return null;
	}

	// Default null hook, consulted first by the AircleanSinglePipeFan, ProjectBlower,
	// ProjectExhaustHood and ProjectSinglePipeFan overloads.
	protected Object visitProjectFanElement(ProjectFanElement<?> component) {
		return null;
	}

	// Chain is ProjectFan, Out, Strand, Base.
	public Object visit(ProjectSinglePipeFanElement component) {
		Object ret;
		if ((ret = visitProjectFanElement(component)) != null) {
			return ret;
		}
		if ((ret = visitOutElement(component)) != null) {
			return ret;
		}
		if ((ret = visitStrandElement(component)) != null) {
			return ret;
		}
		if ((ret = visitBaseElement(component)) != null) {
			return ret;
		}
		return null;
	}

	// Six-step built-in-part chain.
	public Object visit(SilencerElement component) {
		Object ret;
		if ((ret = visitBuiltInPartElement(component)) != null) {
			return ret;
		}
		if ((ret = visitInOutElement(component)) != null) {
			return ret;
		}
		if ((ret = visitInElement(component)) != null) {
			return ret;
		}
		if ((ret = visitOutElement(component)) != null) {
			return ret;
		}
		if ((ret = visitStrandElement(component)) != null) {
			return ret;
		}
		if ((ret = visitBaseElement(component)) != null) {
			return ret;
		}
		return null;
	}

	// Chain is Fan, Out, Strand, Base.
	public Object visit(SinglePipeFanElement component) {
		Object ret;
		if ((ret = visitFanElement(component)) != null) {
			return ret;
		}
		if ((ret = visitOutElement(component)) != null) {
			return ret;
		}
		if ((ret = visitStrandElement(component)) != null) {
			return ret;
		}
		if ((ret = visitBaseElement(component)) != null) {
			return ret;
		}
		return null;
	}
	
	// Default null hook, consulted second-to-last by every visit overload. An override here
	// answers for any element that no more specific hook answered, before visitBaseElement is
	// reached.
	protected Object visitStrandElement(StrandElement<?> component) {
		return null;
	}
	
	// Only the generic Strand and Base hooks are consulted.
	public Object visit(SupplyAirElement component) {
		Object ret;
		if ((ret = visitStrandElement(component)) != null) {
			return ret;
		}
		if ((ret = visitBaseElement(component)) != null) {
			return ret;
		}
		return null;
	}
	
	// Only the generic Strand and Base hooks are consulted.
	public Object visit(TextElement component) {
		Object ret;
		if ((ret = visitStrandElement(component)) != null) {
			return ret;
		}
		if ((ret = visitBaseElement(component)) != null) {
			return ret;
		}
		return null;
	}
	
	// Chain is Flippable, In, Out, Strand, Base. There are no BuiltInPart, InOut or
	// DisplayableAsStraight steps, so a flippable override answers first here.
	public Object visit(TPieceElement component) {
		Object ret;
		if ((ret = visitFlippableElement(component)) != null) {
			return ret;
		}
		if ((ret = visitInElement(component)) != null) {
			return ret;
		}
		if ((ret = visitOutElement(component)) != null) {
			return ret;
		}
		if ((ret = visitStrandElement(component)) != null) {
			return ret;
		}
		if ((ret = visitBaseElement(component)) != null) {
			return ret;
		}
		return null;
	}
	
	// The null-warning suppression does not change behaviour. The chain is the six-step tubing
	// chain: AbstractTubing, InOut, In, Out, Strand, Base.
	@SuppressWarnings("null")
	public Object visit(TubingElement component) {
		Object ret;
		if ((ret = visitAbstractTubingElement(component)) != null) {
			return ret;
		}
		if ((ret = visitInOutElement(component)) != null) {
			return ret;
		}
		if ((ret = visitInElement(component)) != null) {
			return ret;
		}
		if ((ret = visitOutElement(component)) != null) {
			return ret;
		}
		if ((ret = visitStrandElement(component)) != null) {
			return ret;
		}
		if ((ret = visitBaseElement(component)) != null) {
			return ret;
		}
		return null;
	}

	// Despite the element's category, only the generic Strand and Base hooks are consulted, so
	// visitBuiltInPartElement never receives it.
	public Object visit(WallBuiltInPartElement component) {
		Object ret;
		if ((ret = visitStrandElement(component)) != null) {
			return ret;
		}
		if ((ret = visitBaseElement(component)) != null) {
			return ret;
		}
		return null;
	}
}

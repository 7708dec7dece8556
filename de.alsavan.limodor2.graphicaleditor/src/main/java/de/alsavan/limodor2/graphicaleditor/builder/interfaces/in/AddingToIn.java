/*
 * The chain as used from StartIn, extending both Adding and InResult and narrowing nearly every
 * return type. Each step therefore yields an AddingToIn or one of its flippable or
 * length-changeable sub-interfaces. Because it is also an InResult, the chain can be finished at
 * any point with toStrand, get or addTo, not only after a terminal element. The four All setters
 * are narrowed too, so naming or referencing an element keeps every adding method available.
 * tpiece and airDiffuser take already built in-chains as arguments.
 */
package de.alsavan.limodor2.graphicaleditor.builder.interfaces.in;

import de.alsavan.limodor2.graphicaleditor.builder.interfaces.Adding;
import de.alsavan.limodor2.model.masterdata.Component;
import de.alsavan.limodor2.model.stranddata.AdapterElement;
import de.alsavan.limodor2.model.stranddata.AirCoolerElement;
import de.alsavan.limodor2.model.stranddata.AirDiffuserInElement;
import de.alsavan.limodor2.model.stranddata.AirDiffuserTPieceElement;
import de.alsavan.limodor2.model.stranddata.AirFilterBoxElement;
import de.alsavan.limodor2.model.stranddata.AirHeaterElement;
import de.alsavan.limodor2.model.stranddata.ArcAbstractElement;
import de.alsavan.limodor2.model.stranddata.BarrierCeilingElement;
import de.alsavan.limodor2.model.stranddata.BarrierWallElement;
import de.alsavan.limodor2.model.stranddata.BaseElement;
import de.alsavan.limodor2.model.stranddata.BlowOutElement;
import de.alsavan.limodor2.model.stranddata.BlowerElement;
import de.alsavan.limodor2.model.stranddata.CleanoutElement;
import de.alsavan.limodor2.model.stranddata.ColdSmokeBlockerElement;
import de.alsavan.limodor2.model.stranddata.FanConnectionElement;
import de.alsavan.limodor2.model.stranddata.FloorCeilingElement;
import de.alsavan.limodor2.model.stranddata.HeatPumpElement;
import de.alsavan.limodor2.model.stranddata.InElement;
import de.alsavan.limodor2.model.stranddata.InletCapElement;
import de.alsavan.limodor2.model.stranddata.NippleElement;
import de.alsavan.limodor2.model.stranddata.OutletValveElement;
import de.alsavan.limodor2.model.stranddata.OverflowDeviceElement;
import de.alsavan.limodor2.model.stranddata.SilencerElement;
import de.alsavan.limodor2.model.stranddata.SupplyAirElement;
import de.alsavan.limodor2.model.stranddata.TPieceElement;
import de.alsavan.limodor2.model.stranddata.TubingElement;

import java.util.List;

public interface AddingToIn<TStart extends BaseElement, TCur extends BaseElement> 
	extends Adding<TStart, TCur>, InResult<TStart, TCur> 
{
	/**
	 * The argument must be an InResult whose start element is an InElement. The result is
	 * flippable because TPieceElement fits the FlippableElement bound.
	 */
	AddingToInFlippable<TStart, TPieceElement> tpiece(InResult<? extends InElement, ?> start);
	/**
	 * Takes any number of in-chains, including none, and returns only an InResult, so no further
	 * elements can follow.
	 */
	InResult<TStart, AirDiffuserInElement> airDiffuser(InResult<?, ?> ... start);

	
	@Override
	AddingToIn<TStart, TCur> get(Object[] parameter);
	@Override
	AddingToIn<TStart, TCur> addTo(List<? super TCur> elements);
	@Override
	AddingToIn<TStart, TCur> ref(Component ref);
	@Override
	AddingToIn<TStart, TCur> name(String name);
	@Override
	AddingToIn<TStart, AdapterElement> adapter();
	
	@Override
	AddingToIn<TStart, AirCoolerElement> airCooler();
	@Override
	AddingToIn<TStart, AirFilterBoxElement> airFilterBox();
	@Override
	AddingToIn<TStart, AirHeaterElement> airHeater();
	
	@Override
	AddingToInFlippable<TStart, ArcAbstractElement> arc45();
	@Override
	AddingToInFlippable<TStart, ArcAbstractElement> arc90();
	@Override
	AddingToIn<TStart, BarrierCeilingElement> barrierCeiling();
	@Override
	AddingToIn<TStart, BarrierWallElement> barrierWall();
	@Override
	AddingToIn<TStart, BlowerElement> blower();
	@Override
	AddingToIn<TStart, CleanoutElement> cleanOut();
	@Override
	AddingToIn<TStart, ColdSmokeBlockerElement> coldSmokeBlocker();
	@Override
	AddingToInFlippable<TStart, FanConnectionElement> fanConnection();
	@Override
	AddingToIn<TStart, FloorCeilingElement> floorCeiling();
	@Override
	AddingToIn<TStart, HeatPumpElement> heatPump();
	@Override
	AddingToIn<TStart, NippleElement> nipple(); 
	
	@Override
	AddingToIn<TStart, SilencerElement> silencer();
	@Override
	AddingToIn<TStart, SupplyAirElement> supplyAir();
	@Override
	AddingToIn<TStart, OverflowDeviceElement> overflowDevice();
	@Override
	AddingToIn<TStart, AirDiffuserTPieceElement> airDiffuserTPiece();
	AddingToInLengthChangeable<TStart, TubingElement> tubing();
	
	/**
	 * These three narrow the wildcard Result to InResult with a concrete element type. Since
	 * InResult has no adding methods, each of them ends the chain.
	 */
	InResult<TStart, BlowOutElement> outsideVent();
	InResult<TStart, InletCapElement> cap();
	InResult<TStart, OutletValveElement> valve();

}

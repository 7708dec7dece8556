/*
 * Declares the fluent step interface for building a strand from an out side. Each element method
 * returns a builder whose TCur is the element just added, while TStart keeps the type of the
 * element the chain began with. Methods returning AddingToOut let the chain continue. The
 * Flippable and LengthChangeable variants add orientation or length setters for that element.
 * Methods returning only OutResult end the chain, since OutResult has no element methods. Elements
 * with several branches take the other branches as already built OutResult or InResult arguments.
 */
package de.alsavan.limodor2.graphicaleditor.builder.interfaces.out;

import de.alsavan.limodor2.graphicaleditor.builder.interfaces.Adding;
import de.alsavan.limodor2.graphicaleditor.builder.interfaces.in.InResult;
import de.alsavan.limodor2.model.masterdata.Component;
import de.alsavan.limodor2.model.stranddata.AbstractHeatExchangerElement;
import de.alsavan.limodor2.model.stranddata.AdapterElement;
import de.alsavan.limodor2.model.stranddata.AirCoolerElement;
import de.alsavan.limodor2.model.stranddata.AirDiffuserOutElement;
import de.alsavan.limodor2.model.stranddata.AirDiffuserTPieceElement;
import de.alsavan.limodor2.model.stranddata.AirFilterBoxElement;
import de.alsavan.limodor2.model.stranddata.AirHeaterElement;
import de.alsavan.limodor2.model.stranddata.AircleanSinglePipeFanElement;
import de.alsavan.limodor2.model.stranddata.ArcAbstractElement;
import de.alsavan.limodor2.model.stranddata.BarrierCeilingElement;
import de.alsavan.limodor2.model.stranddata.BarrierWallElement;
import de.alsavan.limodor2.model.stranddata.BaseElement;
import de.alsavan.limodor2.model.stranddata.BlowerElement;
import de.alsavan.limodor2.model.stranddata.CleanoutElement;
import de.alsavan.limodor2.model.stranddata.ColdSmokeBlockerElement;
import de.alsavan.limodor2.model.stranddata.ConnectionTubingElement;
import de.alsavan.limodor2.model.stranddata.DoubleConnectionTubingElement;
import de.alsavan.limodor2.model.stranddata.FanConnectionElement;
import de.alsavan.limodor2.model.stranddata.FloorCeilingElement;
import de.alsavan.limodor2.model.stranddata.HeatPumpElement;
import de.alsavan.limodor2.model.stranddata.InElement;
import de.alsavan.limodor2.model.stranddata.InletValveElement;
import de.alsavan.limodor2.model.stranddata.NippleElement;
import de.alsavan.limodor2.model.stranddata.OutElement;
import de.alsavan.limodor2.model.stranddata.OutletCapElement;
import de.alsavan.limodor2.model.stranddata.OutsideVentInElement;
import de.alsavan.limodor2.model.stranddata.OverflowDeviceElement;
import de.alsavan.limodor2.model.stranddata.ProjectSinglePipeFanElement;
import de.alsavan.limodor2.model.stranddata.SilencerElement;
import de.alsavan.limodor2.model.stranddata.SupplyAirElement;
import de.alsavan.limodor2.model.stranddata.TPieceElement;
import de.alsavan.limodor2.model.stranddata.TubingElement;

import java.util.List;

/**
 * Extends OutResult so that any step can also be handed on as a finished result, for example to
 * airDiffuser, whose connections accept any OutResult.
 */
public interface AddingToOut<TStart extends BaseElement, TCur extends BaseElement> extends Adding<TStart, TCur>, OutResult<TStart, TCur> {

	/**
	 * The branch passed in must have started at an OutElement; the T-piece becomes the current
	 * element and can be flipped.
	 */
	AddingToOutFlippable<TStart, TPieceElement> tpiece(
		OutResult<? extends OutElement, ?> firstOut);

	/**
	 * Joins three more branches: two whose start is an OutElement and one whose start is an
	 * InElement. The result ends the chain. The decentral, central and compact variants below
	 * share this signature.
	 */
	OutResult<TStart, AbstractHeatExchangerElement<?>> heatExchanger(
		OutResult<? extends OutElement, ?> firstOut,
		InResult<? extends InElement, ?> inlet,
		OutResult<? extends OutElement, ?> secondOut);

	OutResult<TStart, AbstractHeatExchangerElement<?>> heatExchangerDecentral(
		OutResult<? extends OutElement, ?> firstOut,
		InResult<? extends InElement, ?> inlet,
		OutResult<? extends OutElement, ?> secondOut);

	OutResult<TStart, AbstractHeatExchangerElement<?>> heatExchangerCentral(
		OutResult<? extends OutElement, ?> firstOut,
		InResult<? extends InElement, ?> inlet,
		OutResult<? extends OutElement, ?> secondOut);

	OutResult<TStart, AbstractHeatExchangerElement<?>> compactDevice(
		OutResult<? extends OutElement, ?> firstOut,
		InResult<? extends InElement, ?> inlet,
		OutResult<? extends OutElement, ?> secondOut);

	/**
	 * Takes any number of built results, of any start type, as the diffuser's connections; it ends
	 * the chain.
	 */
	OutResult<TStart, AirDiffuserOutElement> airDiffuser(
		OutResult<?, ?>... connections);

	OutResult<TStart, ProjectSinglePipeFanElement> singlePipeFan();

	OutResult<TStart, AircleanSinglePipeFanElement> acSinglePipeFan();

	/**
	 * Redeclared from OutResult with the narrower return type, so these four calls can sit
	 * mid-chain without losing the element methods.
	 */
	AddingToOut<TStart, TCur> get(Object[] args);

	AddingToOut<TStart, TCur> addTo(List<? super TCur> list);

	AddingToOut<TStart, TCur> ref(Component ref);

	AddingToOut<TStart, TCur> name(String name);

	AddingToOut<TStart, AirDiffuserTPieceElement> airDiffuserTPiece();

	AddingToOut<TStart, AdapterElement> adapter();

	AddingToOut<TStart, AirCoolerElement> airCooler();

	AddingToOut<TStart, AirFilterBoxElement> airFilterBox();

	AddingToOut<TStart, AirHeaterElement> airHeater();

	AddingToOutFlippable<TStart, ArcAbstractElement> arc45();

	AddingToOutFlippable<TStart, ArcAbstractElement> arc90();

	AddingToOut<TStart, BarrierCeilingElement> barrierCeiling();

	AddingToOut<TStart, BarrierWallElement> barrierWall();

	AddingToOut<TStart, BlowerElement> blower();

	AddingToOut<TStart, CleanoutElement> cleanOut();

	AddingToOut<TStart, ColdSmokeBlockerElement> coldSmokeBlocker();

	AddingToOutFlippable<TStart, FanConnectionElement> fanConnection();

	AddingToOut<TStart, FloorCeilingElement> floorCeiling();

	AddingToOut<TStart, HeatPumpElement> heatPump();

	AddingToOut<TStart, NippleElement> nipple();

	AddingToOut<TStart, SilencerElement> silencer();

	AddingToOut<TStart, SupplyAirElement> supplyAir();

	AddingToOut<TStart, OverflowDeviceElement> overflowDevice();

	/**
	 * The three tubing kinds return the length-changeable builder, so a length can be set before
	 * the next element is added.
	 */
	AddingToOutLengthChangeable<TStart, TubingElement> tubing();

	AddingToOutLengthChangeable<TStart, ConnectionTubingElement> connTubing();

	AddingToOutLengthChangeable<TStart, DoubleConnectionTubingElement> dblConnTubing();

	/**
	 * These three end the chain; StartOut has methods of the same names that return a different
	 * element type for a chain's first element.
	 */
	OutResult<TStart, OutsideVentInElement> outsideVent();

	OutResult<TStart, OutletCapElement> cap();

	OutResult<TStart, InletValveElement> valve();

}

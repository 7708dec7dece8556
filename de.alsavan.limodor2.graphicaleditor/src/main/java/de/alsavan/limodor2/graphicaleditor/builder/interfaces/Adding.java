/*
 * Describes a typed fluent chain for assembling elements: TStart is fixed by the first element and
 * kept through every step, while TCur becomes the element type each method names. Most methods
 * return another Adding, so calls can follow one another. arc45, arc90 and fanConnection return
 * Flippable, whose flipped methods lead back to Adding, and the three tubing methods return
 * LengthChangeable. outsideVent, cap and valve return Result, which has no adding methods and so
 * ends the chain with toStrand and the All methods.
 */
package de.alsavan.limodor2.graphicaleditor.builder.interfaces;

import de.alsavan.limodor2.model.stranddata.AdapterElement;
import de.alsavan.limodor2.model.stranddata.AirCoolerElement;
import de.alsavan.limodor2.model.stranddata.AirDiffuserTPieceElement;
import de.alsavan.limodor2.model.stranddata.AirFilterBoxElement;
import de.alsavan.limodor2.model.stranddata.AirHeaterElement;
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
import de.alsavan.limodor2.model.stranddata.NippleElement;
import de.alsavan.limodor2.model.stranddata.OverflowDeviceElement;
import de.alsavan.limodor2.model.stranddata.SilencerElement;
import de.alsavan.limodor2.model.stranddata.SupplyAirElement;
import de.alsavan.limodor2.model.stranddata.TubingElement;

public interface Adding<TStart extends BaseElement, TCur extends BaseElement> {

	Adding<TStart, AirDiffuserTPieceElement> airDiffuserTPiece();
	Adding<TStart, AdapterElement> adapter();
	Adding<TStart, AirCoolerElement> airCooler();
	Adding<TStart, AirFilterBoxElement> airFilterBox();
	Adding<TStart, AirHeaterElement> airHeater();
	/**
	 * Flippable bounds TCur to FlippableElement, so at this level only these three steps offer
	 * flipping.
	 */
	Flippable<TStart, ArcAbstractElement> arc45();
	Flippable<TStart, ArcAbstractElement> arc90();
	Adding<TStart, BarrierCeilingElement> barrierCeiling();
	Adding<TStart, BarrierWallElement> barrierWall();
	Adding<TStart, BlowerElement> blower();
	Adding<TStart, CleanoutElement> cleanOut();
	Adding<TStart, ColdSmokeBlockerElement> coldSmokeBlocker();
	Flippable<TStart, FanConnectionElement> fanConnection(); 
	Adding<TStart, FloorCeilingElement> floorCeiling();
	Adding<TStart, HeatPumpElement> heatPump(); 
	Adding<TStart, NippleElement> nipple(); 
	Adding<TStart, SilencerElement> silencer();
	Adding<TStart, SupplyAirElement> supplyAir(); 
	Adding<TStart, OverflowDeviceElement> overflowDevice(); 

	/**
	 * LengthChangeable does not extend Adding, so at this level a tubing step allows only length
	 * settings afterwards. Sub-interfaces such as AddingToInLengthChangeable add the adding
	 * methods back.
	 */
	LengthChangeable<TStart, TubingElement> tubing();
	LengthChangeable<TStart, ConnectionTubingElement> connTubing(); 
	LengthChangeable<TStart,DoubleConnectionTubingElement> dblConnTubing();
	
	/**
	 * The wildcard leaves the element type open, and AddingToIn narrows it per method.
	 */
	Result<TStart, ?> outsideVent();
	Result<TStart, ?> cap(); 
	Result<TStart, ?> valve();
	
}

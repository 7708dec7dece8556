/*
 * Declares the EMF factory for strand elements, with one create method per concrete element kind
 * plus Connection and a shared instance in eINSTANCE. Callers obtain model objects through these
 * methods instead of constructors, so the implementation behind this interface decides the
 * concrete classes. getStranddataPackage leads to the matching metadata in StranddataPackage,
 * which has an EClass getter for each kind created here.
 */
package de.alsavan.limodor2.model.stranddata;

import org.eclipse.emf.ecore.EFactory;

public interface StranddataFactory extends EFactory {
	/**
	 * Interface fields are implicitly public static final, so this is set once, when the interface
	 * is first initialized, to whatever StranddataFactoryImpl.init() returns, and every reader
	 * sees that same object.
	 */
	StranddataFactory eINSTANCE = de.alsavan.limodor2.model.stranddata.impl.StranddataFactoryImpl.init();

	/**
	 * Connection carries only a To reference to a BaseElement, so linking one element to another
	 * takes a Connection from here plus a setTo call.
	 */
	Connection createConnection();

	/**
	 * Only concrete kinds have a create method: StrandElement, InElement, OutElement,
	 * InOutElement, CapElement, FanElement, BuiltInPartElement and the other super-interfaces have
	 * none, so code that needs one must choose a subtype such as NippleElement.
	 */
	AdapterElement createAdapterElement();

	AirCoolerElement createAirCoolerElement();

	AirDiffuserCapElement createAirDiffuserCapElement();

	AirDiffuserInElement createAirDiffuserInElement();

	AirDiffuserNullElement createAirDiffuserNullElement();

	AirDiffuserOutElement createAirDiffuserOutElement();

	AirDiffuserTPieceElement createAirDiffuserTPieceElement();

	AirFilterBoxElement createAirFilterBoxElement();

	AirHeaterElement createAirHeaterElement();

	AircleanSinglePipeFanElement createAircleanSinglePipeFanElement();

	Arc45Element createArc45Element();

	Arc90Element createArc90Element();

	ArcConnectionTubingDoubleElement createArcConnectionTubingDoubleElement();

	ArcConnectionTubingElement createArcConnectionTubingElement();

	BarrierCeilingElement createBarrierCeilingElement();

	BarrierWallElement createBarrierWallElement();

	BlowOutElement createBlowOutElement();

	BlowerElement createBlowerElement();

	CleanoutElement createCleanoutElement();

	ColdSmokeBlockerElement createColdSmokeBlockerElement();

	CompactDeviceElement createCompactDeviceElement();

	ConnectionTubingElement createConnectionTubingElement();

	DoubleConnectionTubingElement createDoubleConnectionTubingElement();

	EvaporatorElement createEvaporatorElement();

	ExhaustHoodElement createExhaustHoodElement();

	FanConnectionElement createFanConnectionElement();

	FloorCeilingElement createFloorCeilingElement();

	HeatExchangerCentralCentralElement createHeatExchangerCentralCentralElement();

	HeatExchangerDecentralCentralElement createHeatExchangerDecentralCentralElement();

	HeatPumpElement createHeatPumpElement();

	InletCapElement createInletCapElement();

	InletValveElement createInletValveElement();

	NippleElement createNippleElement();

	OutletCapElement createOutletCapElement();

	OutletValveElement createOutletValveElement();

	OutsideVentInElement createOutsideVentInElement();

	OverflowDeviceElement createOverflowDeviceElement();

	ProjectBlowerElement createProjectBlowerElement();

	ProjectExhaustHoodElement createProjectExhaustHoodElement();

	ProjectSinglePipeFanElement createProjectSinglePipeFanElement();

	SilencerElement createSilencerElement();

	SinglePipeFanElement createSinglePipeFanElement();

	SupplyAirElement createSupplyAirElement();

	TPieceElement createTPieceElement();

	TextElement createTextElement();

	TubingElement createTubingElement();

	WallBuiltInPartElement createWallBuiltInPartElement();

	/**
	 * Gives code that holds only the factory a way to reach the class and feature metadata in
	 * StranddataPackage.
	 */
	StranddataPackage getStranddataPackage();

} // StranddataFactory

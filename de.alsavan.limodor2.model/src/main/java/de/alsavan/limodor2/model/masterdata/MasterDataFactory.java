package de.alsavan.limodor2.model.masterdata;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model.
 * It provides a create method for each non-abstract class of the model.
 * @see de.alsavan.limodor2.model.masterdata.MasterDataPackage
 */
public interface MasterDataFactory extends EFactory {
	/**
	 * The singleton instance of the factory.
	 */
	MasterDataFactory eINSTANCE = de.alsavan.limodor2.model.masterdata.impl.MasterDataFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>Single Pipe Fan</em>'.
	 * @return a new object of class '<em>Single Pipe Fan</em>'.
	 */
	SinglePipeFan createSinglePipeFan();

	/**
	 * Returns a new object of class '<em>Blower</em>'.
	 * @return a new object of class '<em>Blower</em>'.
	 */
	Blower createBlower();

	/**
	 * Returns a new object of class '<em>Exhaust Hood</em>'.
	 * @return a new object of class '<em>Exhaust Hood</em>'.
	 */
	ExhaustHood createExhaustHood();

	/**
	 * Returns a new object of class '<em>Heat Exchanger</em>'.
	 * @return a new object of class '<em>Heat Exchanger</em>'.
	 */
	HeatExchanger createHeatExchanger();

	/**
	 * Returns a new object of class '<em>Compact Device</em>'.
	 * @return a new object of class '<em>Compact Device</em>'.
	 */
	CompactDevice createCompactDevice();

	/**
	 * Returns a new object of class '<em>Wall Built In Part</em>'.
	 * @return a new object of class '<em>Wall Built In Part</em>'.
	 */
	WallBuiltInPart createWallBuiltInPart();

	/**
	 * Returns a new object of class '<em>Supplies</em>'.
	 * @return a new object of class '<em>Supplies</em>'.
	 */
	Supplies createSupplies();

	/**
	 * Returns a new object of class '<em>External Control</em>'.
	 * @return a new object of class '<em>External Control</em>'.
	 */
	ExternalControl createExternalControl();

	/**
	 * Returns a new object of class '<em>Tubing</em>'.
	 * @return a new object of class '<em>Tubing</em>'.
	 */
	Tubing createTubing();

	/**
	 * Returns a new object of class '<em>TPiece</em>'.
	 * @return a new object of class '<em>TPiece</em>'.
	 */
	TPiece createTPiece();

	/**
	 * Returns a new object of class '<em>Valve</em>'.
	 * @return a new object of class '<em>Valve</em>'.
	 */
	Valve createValve();

	/**
	 * Returns a new object of class '<em>Cap</em>'.
	 * @return a new object of class '<em>Cap</em>'.
	 */
	Cap createCap();

	/**
	 * Returns a new object of class '<em>Air Diffuser</em>'.
	 * @return a new object of class '<em>Air Diffuser</em>'.
	 */
	AirDiffuser createAirDiffuser();

	/**
	 * Returns a new object of class '<em>Tube Built In Part</em>'.
	 * @return a new object of class '<em>Tube Built In Part</em>'.
	 */
	TubeBuiltInPart createTubeBuiltInPart();

	/**
	 * Returns a new object of class '<em>Blow Out</em>'.
	 * @return a new object of class '<em>Blow Out</em>'.
	 */
	BlowOut createBlowOut();

	/**
	 * Returns a new object of class '<em>Fan Connection</em>'.
	 * @return a new object of class '<em>Fan Connection</em>'.
	 */
	FanConnection createFanConnection();

	/**
	 * Returns a new object of class '<em>Fire Protection Element</em>'.
	 * @return a new object of class '<em>Fire Protection Element</em>'.
	 */
	FireProtectionElement createFireProtectionElement();

	/**
	 * Returns a new object of class '<em>Heat Pump</em>'.
	 * @return a new object of class '<em>Heat Pump</em>'.
	 */
	HeatPump createHeatPump();

	/**
	 * Returns a new object of class '<em>Air Cooler</em>'.
	 * @return a new object of class '<em>Air Cooler</em>'.
	 */
	AirCooler createAirCooler();

	/**
	 * Returns a new object of class '<em>Evaporator</em>'.
	 * @return a new object of class '<em>Evaporator</em>'.
	 */
	Evaporator createEvaporator();

	/**
	 * Returns a new object of class '<em>Characteristic Curve</em>'.
	 * @return a new object of class '<em>Characteristic Curve</em>'.
	 */
	CharacteristicCurve createCharacteristicCurve();

	/**
	 * Returns a new object of class '<em>Operating Mode</em>'.
	 * @return a new object of class '<em>Operating Mode</em>'.
	 */
	OperatingMode createOperatingMode();

	/**
	 * Returns a new object of class '<em>Tube Data</em>'.
	 * @return a new object of class '<em>Tube Data</em>'.
	 */
	TubeData createTubeData();

	/**
	 * Returns a new object of class '<em>TPiece Common Data</em>'.
	 * @return a new object of class '<em>TPiece Common Data</em>'.
	 */
	TPieceCommonData createTPieceCommonData();

	/**
	 * Returns a new object of class '<em>TPiece Data</em>'.
	 * @return a new object of class '<em>TPiece Data</em>'.
	 */
	TPieceData createTPieceData();

	/**
	 * Returns a new object of class '<em>DI Data</em>'.
	 * @return a new object of class '<em>DI Data</em>'.
	 */
	DIData createDIData();

	/**
	 * Returns a new object of class '<em>DIZ Data</em>'.
	 * @return a new object of class '<em>DIZ Data</em>'.
	 */
	DIZData createDIZData();

	/**
	 * Returns a new object of class '<em>DPZ Data</em>'.
	 * @return a new object of class '<em>DPZ Data</em>'.
	 */
	DPZData createDPZData();

	/**
	 * Returns a new object of class '<em>DCZ Data</em>'.
	 * @return a new object of class '<em>DCZ Data</em>'.
	 */
	DCZData createDCZData();

	/**
	 * Returns a new object of class '<em>Image</em>'.
	 * @return a new object of class '<em>Image</em>'.
	 */
	Image createImage();

	/**
	 * Returns a new object of class '<em>Tender Text</em>'.
	 * @return a new object of class '<em>Tender Text</em>'.
	 */
	TenderText createTenderText();

	/**
	 * Returns a new object of class '<em>ID Mapping</em>'.
	 * @return a new object of class '<em>ID Mapping</em>'.
	 */
	IDMapping createIDMapping();

	/**
	 * Returns a new object of class '<em>Assignment Pair</em>'.
	 * @return a new object of class '<em>Assignment Pair</em>'.
	 */
	AssignmentPair createAssignmentPair();

	/**
	 * Returns the package supported by this factory.
	 * @return the package supported by this factory.
	 */
	MasterDataPackage getMasterDataPackage();

} // MasterDataFactory

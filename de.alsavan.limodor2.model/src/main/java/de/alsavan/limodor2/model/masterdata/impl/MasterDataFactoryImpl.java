/*
 * Turns metamodel classifiers into objects, and enum or UUID strings into values and back. init()
 * returns the factory already registered for the package namespace, falling back to a new,
 * unregistered instance when none is found or the lookup throws. create dispatches on the EClass's
 * classifier ID to one createX method per concrete class, each returning a fresh object with no
 * container. createFromString and convertToString dispatch the same way on EDataType IDs for the
 * five enums and the UUID type.
 */
package de.alsavan.limodor2.model.masterdata.impl;

import de.alsavan.limodor2.model.masterdata.*;

import java.util.UUID;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class MasterDataFactoryImpl extends EFactoryImpl implements MasterDataFactory {
	/**
	 * Creates the default factory implementation.
	 */
	public static MasterDataFactory init() {
		// The registry lookup may trigger package loading, so any exception is caught and logged
		// rather than passed on to the caller.
		try {
			MasterDataFactory theMasterDataFactory = (MasterDataFactory)EPackage.Registry.INSTANCE.getEFactory(MasterDataPackage.eNS_URI);
			// A registered factory wins, so all callers share the instance the package was built
			// with.
			if (theMasterDataFactory != null) {
				return theMasterDataFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		// Reached when the registry had no factory or the lookup failed; this instance is not
		// registered anywhere.
		return new MasterDataFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public MasterDataFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Abstract classifiers such as Component, Fan, BuiltInPart, DIZDataElement and
		// DCZDataElement have no case, so passing their EClass ends in the exception below.
		switch (eClass.getClassifierID()) {
			case MasterDataPackage.SINGLE_PIPE_FAN: return createSinglePipeFan();
			case MasterDataPackage.BLOWER: return createBlower();
			case MasterDataPackage.EXHAUST_HOOD: return createExhaustHood();
			case MasterDataPackage.HEAT_EXCHANGER: return createHeatExchanger();
			case MasterDataPackage.COMPACT_DEVICE: return createCompactDevice();
			case MasterDataPackage.WALL_BUILT_IN_PART: return createWallBuiltInPart();
			case MasterDataPackage.SUPPLIES: return createSupplies();
			case MasterDataPackage.EXTERNAL_CONTROL: return createExternalControl();
			case MasterDataPackage.TUBING: return createTubing();
			case MasterDataPackage.TPIECE: return createTPiece();
			case MasterDataPackage.VALVE: return createValve();
			case MasterDataPackage.CAP: return createCap();
			case MasterDataPackage.AIR_DIFFUSER: return createAirDiffuser();
			case MasterDataPackage.TUBE_BUILT_IN_PART: return createTubeBuiltInPart();
			case MasterDataPackage.BLOW_OUT: return createBlowOut();
			case MasterDataPackage.FAN_CONNECTION: return createFanConnection();
			case MasterDataPackage.FIRE_PROTECTION_ELEMENT: return createFireProtectionElement();
			case MasterDataPackage.HEAT_PUMP: return createHeatPump();
			case MasterDataPackage.AIR_COOLER: return createAirCooler();
			case MasterDataPackage.EVAPORATOR: return createEvaporator();
			case MasterDataPackage.CHARACTERISTIC_CURVE: return createCharacteristicCurve();
			case MasterDataPackage.OPERATING_MODE: return createOperatingMode();
			case MasterDataPackage.TUBE_DATA: return createTubeData();
			case MasterDataPackage.TPIECE_COMMON_DATA: return createTPieceCommonData();
			case MasterDataPackage.TPIECE_DATA: return createTPieceData();
			case MasterDataPackage.DI_DATA: return createDIData();
			case MasterDataPackage.DIZ_DATA: return createDIZData();
			case MasterDataPackage.DPZ_DATA: return createDPZData();
			case MasterDataPackage.DCZ_DATA: return createDCZData();
			case MasterDataPackage.IMAGE: return createImage();
			case MasterDataPackage.TENDER_TEXT: return createTenderText();
			case MasterDataPackage.ID_MAPPING: return createIDMapping();
			case MasterDataPackage.ASSIGNMENT_PAIR: return createAssignmentPair();
			default:
				// For example, create(MasterDataPackage.eINSTANCE.getFan()) lands here because Fan
				// is abstract.
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		// Only enum and UUID data types have cases; any other data type is rejected with an
		// exception.
		switch (eDataType.getClassifierID()) {
			case MasterDataPackage.FIRE_SECURITY:
				return createFireSecurityFromString(eDataType, initialValue);
			case MasterDataPackage.INSTALLATION_TYPE:
				return createInstallationTypeFromString(eDataType, initialValue);
			case MasterDataPackage.LEVEL_TYPE:
				return createLevelTypeFromString(eDataType, initialValue);
			case MasterDataPackage.BLOWOUT_POSITION:
				return createBlowoutPositionFromString(eDataType, initialValue);
			case MasterDataPackage.SECONDARY_CONNECTION:
				return createSecondaryConnectionFromString(eDataType, initialValue);
			case MasterDataPackage.UUID:
				return createUUIDFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Mirrors createFromString: the same six data types, the same exception for any other.
	 */
	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case MasterDataPackage.FIRE_SECURITY:
				return convertFireSecurityToString(eDataType, instanceValue);
			case MasterDataPackage.INSTALLATION_TYPE:
				return convertInstallationTypeToString(eDataType, instanceValue);
			case MasterDataPackage.LEVEL_TYPE:
				return convertLevelTypeToString(eDataType, instanceValue);
			case MasterDataPackage.BLOWOUT_POSITION:
				return convertBlowoutPositionToString(eDataType, instanceValue);
			case MasterDataPackage.SECONDARY_CONNECTION:
				return convertSecondaryConnectionToString(eDataType, instanceValue);
			case MasterDataPackage.UUID:
				return convertUUIDToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public SinglePipeFan createSinglePipeFan() {
		// Each createX just instantiates the matching Impl class; the new object has no container
		// or resource until a caller adds it to one.
		SinglePipeFanImpl singlePipeFan = new SinglePipeFanImpl();
		return singlePipeFan;
	}

	@Override
	public Blower createBlower() {
		BlowerImpl blower = new BlowerImpl();
		return blower;
	}

	@Override
	public ExhaustHood createExhaustHood() {
		ExhaustHoodImpl exhaustHood = new ExhaustHoodImpl();
		return exhaustHood;
	}

	@Override
	public HeatExchanger createHeatExchanger() {
		HeatExchangerImpl heatExchanger = new HeatExchangerImpl();
		return heatExchanger;
	}

	@Override
	public CompactDevice createCompactDevice() {
		CompactDeviceImpl compactDevice = new CompactDeviceImpl();
		return compactDevice;
	}

	@Override
	public WallBuiltInPart createWallBuiltInPart() {
		WallBuiltInPartImpl wallBuiltInPart = new WallBuiltInPartImpl();
		return wallBuiltInPart;
	}

	@Override
	public Supplies createSupplies() {
		SuppliesImpl supplies = new SuppliesImpl();
		return supplies;
	}

	@Override
	public ExternalControl createExternalControl() {
		ExternalControlImpl externalControl = new ExternalControlImpl();
		return externalControl;
	}

	@Override
	public Tubing createTubing() {
		TubingImpl tubing = new TubingImpl();
		return tubing;
	}

	@Override
	public TPiece createTPiece() {
		TPieceImpl tPiece = new TPieceImpl();
		return tPiece;
	}

	@Override
	public Valve createValve() {
		ValveImpl valve = new ValveImpl();
		return valve;
	}

	@Override
	public Cap createCap() {
		CapImpl cap = new CapImpl();
		return cap;
	}

	@Override
	public AirDiffuser createAirDiffuser() {
		AirDiffuserImpl airDiffuser = new AirDiffuserImpl();
		return airDiffuser;
	}

	@Override
	public TubeBuiltInPart createTubeBuiltInPart() {
		TubeBuiltInPartImpl tubeBuiltInPart = new TubeBuiltInPartImpl();
		return tubeBuiltInPart;
	}

	@Override
	public BlowOut createBlowOut() {
		BlowOutImpl blowOut = new BlowOutImpl();
		return blowOut;
	}

	@Override
	public FanConnection createFanConnection() {
		FanConnectionImpl fanConnection = new FanConnectionImpl();
		return fanConnection;
	}

	@Override
	public FireProtectionElement createFireProtectionElement() {
		// The returned object gets all its features from BuiltInPartImpl and reports
		// FIRE_PROTECTION_ELEMENT as its EClass.
		FireProtectionElementImpl fireProtectionElement = new FireProtectionElementImpl();
		return fireProtectionElement;
	}

	@Override
	public HeatPump createHeatPump() {
		HeatPumpImpl heatPump = new HeatPumpImpl();
		return heatPump;
	}

	@Override
	public AirCooler createAirCooler() {
		AirCoolerImpl airCooler = new AirCoolerImpl();
		return airCooler;
	}

	@Override
	public Evaporator createEvaporator() {
		EvaporatorImpl evaporator = new EvaporatorImpl();
		return evaporator;
	}

	@Override
	public CharacteristicCurve createCharacteristicCurve() {
		CharacteristicCurveImpl characteristicCurve = new CharacteristicCurveImpl();
		return characteristicCurve;
	}

	@Override
	public OperatingMode createOperatingMode() {
		OperatingModeImpl operatingMode = new OperatingModeImpl();
		return operatingMode;
	}

	@Override
	public TubeData createTubeData() {
		TubeDataImpl tubeData = new TubeDataImpl();
		return tubeData;
	}

	@Override
	public TPieceCommonData createTPieceCommonData() {
		TPieceCommonDataImpl tPieceCommonData = new TPieceCommonDataImpl();
		return tPieceCommonData;
	}

	@Override
	public TPieceData createTPieceData() {
		TPieceDataImpl tPieceData = new TPieceDataImpl();
		return tPieceData;
	}

	@Override
	public DIData createDIData() {
		DIDataImpl diData = new DIDataImpl();
		return diData;
	}

	@Override
	public DIZData createDIZData() {
		DIZDataImpl dizData = new DIZDataImpl();
		return dizData;
	}

	@Override
	public DPZData createDPZData() {
		DPZDataImpl dpzData = new DPZDataImpl();
		return dpzData;
	}

	@Override
	public DCZData createDCZData() {
		DCZDataImpl dczData = new DCZDataImpl();
		return dczData;
	}

	@Override
	public Image createImage() {
		ImageImpl image = new ImageImpl();
		return image;
	}

	@Override
	public TenderText createTenderText() {
		TenderTextImpl tenderText = new TenderTextImpl();
		return tenderText;
	}

	@Override
	public IDMapping createIDMapping() {
		IDMappingImpl idMapping = new IDMappingImpl();
		return idMapping;
	}

	@Override
	public AssignmentPair createAssignmentPair() {
		AssignmentPairImpl assignmentPair = new AssignmentPairImpl();
		return assignmentPair;
	}

	public FireSecurity createFireSecurityFromString(EDataType eDataType, String initialValue) {
		FireSecurity result = FireSecurity.get(initialValue);
		// FireSecurity.get returns null for a string it cannot map to a constant; that is turned
		// into an IllegalArgumentException naming both the value and the data type.
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertFireSecurityToString(EDataType eDataType, Object instanceValue) {
		// Null stays null; any other value is written with its toString, which
		// createFireSecurityFromString reads back through FireSecurity.get.
		return instanceValue == null ? null : instanceValue.toString();
	}

	public InstallationType createInstallationTypeFromString(EDataType eDataType, String initialValue) {
		InstallationType result = InstallationType.get(initialValue);
		// Same rule as for FireSecurity: an unknown string is an error, not a null result.
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertInstallationTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public LevelType createLevelTypeFromString(EDataType eDataType, String initialValue) {
		LevelType result = LevelType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertLevelTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public BlowoutPosition createBlowoutPositionFromString(EDataType eDataType, String initialValue) {
		BlowoutPosition result = BlowoutPosition.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertBlowoutPositionToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public SecondaryConnection createSecondaryConnectionFromString(EDataType eDataType, String initialValue) {
		SecondaryConnection result = SecondaryConnection.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertSecondaryConnectionToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * A null string maps to a null UUID; a string that is not in UUID form makes UUID.fromString
	 * throw IllegalArgumentException.
	 */
	public UUID createUUIDFromString(EDataType eDataType, String initialValue) {
		return initialValue == null ? null : UUID.fromString(initialValue);
	}

	public String convertUUIDToString(EDataType eDataType, Object instanceValue) {
		// Goes to the superclass method directly; calling this class's convertToString instead
		// would dispatch back to the UUID case and recurse without end.
		return super.convertToString(eDataType, instanceValue);
	}

	@Override
	public MasterDataPackage getMasterDataPackage() {
		// Casts the package set on this factory by the base class; it fails if the factory is
		// attached to a package of another type.
		return (MasterDataPackage)getEPackage();
	}

	/**
	 * @deprecated
	 */
	@Deprecated
	public static MasterDataPackage getPackage() {
		// Returns the static package instance, reached through MasterDataPackage.eINSTANCE.
		return MasterDataPackage.eINSTANCE;
	}

} // MasterDataFactoryImpl

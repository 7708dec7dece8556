/*
 * Builds and holds the Ecore metamodel of the master data model: one EClass per component or data
 * class, five enums and a UUID data type, all kept in private fields that the getters hand out.
 * The static init() runs a fixed sequence: obtain or create the instance, create the contents of
 * this package and of the info menu package, initialize both, freeze this one and store it in the
 * global registry. createPackageContents must run before initializePackageContents, because the
 * latter attaches supertypes, types and bounds to the objects the former made; flags make repeat
 * calls to each do nothing. Feature getters read each class's own feature list by position, so
 * they depend on the creation order kept in createPackageContents.
 */
package de.alsavan.limodor2.model.masterdata.impl;

import de.alsavan.limodor2.model.infomenu.InfoMenuPackage;
import de.alsavan.limodor2.model.infomenu.impl.InfoMenuPackageImpl;
import de.alsavan.limodor2.model.masterdata.AirCooler;
import de.alsavan.limodor2.model.masterdata.AirDiffuser;
import de.alsavan.limodor2.model.masterdata.AssignmentPair;
import de.alsavan.limodor2.model.masterdata.BlowOut;
import de.alsavan.limodor2.model.masterdata.Blower;
import de.alsavan.limodor2.model.masterdata.BlowoutPosition;
import de.alsavan.limodor2.model.masterdata.BuiltInPart;
import de.alsavan.limodor2.model.masterdata.Cap;
import de.alsavan.limodor2.model.masterdata.CharacteristicCurve;
import de.alsavan.limodor2.model.masterdata.CompactDevice;
import de.alsavan.limodor2.model.masterdata.Component;
import de.alsavan.limodor2.model.masterdata.DCZData;
import de.alsavan.limodor2.model.masterdata.DCZDataElement;
import de.alsavan.limodor2.model.masterdata.DIData;
import de.alsavan.limodor2.model.masterdata.DIZData;
import de.alsavan.limodor2.model.masterdata.DIZDataElement;
import de.alsavan.limodor2.model.masterdata.DPZData;
import de.alsavan.limodor2.model.masterdata.Evaporator;
import de.alsavan.limodor2.model.masterdata.ExhaustHood;
import de.alsavan.limodor2.model.masterdata.ExternalControl;
import de.alsavan.limodor2.model.masterdata.Fan;
import de.alsavan.limodor2.model.masterdata.FanConnection;
import de.alsavan.limodor2.model.masterdata.FireProtectionElement;
import de.alsavan.limodor2.model.masterdata.FireSecurity;
import de.alsavan.limodor2.model.masterdata.HeatExchanger;
import de.alsavan.limodor2.model.masterdata.HeatPump;
import de.alsavan.limodor2.model.masterdata.IDMapping;
import de.alsavan.limodor2.model.masterdata.Image;
import de.alsavan.limodor2.model.masterdata.InstallationType;
import de.alsavan.limodor2.model.masterdata.LevelType;
import de.alsavan.limodor2.model.masterdata.MasterDataFactory;
import de.alsavan.limodor2.model.masterdata.MasterDataPackage;
import de.alsavan.limodor2.model.masterdata.OperatingMode;
import de.alsavan.limodor2.model.masterdata.SecondaryConnection;
import de.alsavan.limodor2.model.masterdata.SinglePipeFan;
import de.alsavan.limodor2.model.masterdata.Supplies;
import de.alsavan.limodor2.model.masterdata.TPiece;
import de.alsavan.limodor2.model.masterdata.TPieceCommonData;
import de.alsavan.limodor2.model.masterdata.TPieceData;
import de.alsavan.limodor2.model.masterdata.TenderText;
import de.alsavan.limodor2.model.masterdata.TubeBuiltInPart;
import de.alsavan.limodor2.model.masterdata.TubeData;
import de.alsavan.limodor2.model.masterdata.Tubing;
import de.alsavan.limodor2.model.masterdata.Valve;
import de.alsavan.limodor2.model.masterdata.WallBuiltInPart;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 */
public class MasterDataPackageImpl extends EPackageImpl implements MasterDataPackage {
	/**
	 * Every classifier field stays null until createPackageContents fills it, so any getter below
	 * returns null if called earlier; init() avoids that by creating contents before handing out
	 * the package.
	 */
	private EClass componentEClass = null;
	private EClass fanEClass = null;
	private EClass singlePipeFanEClass = null;
	private EClass blowerEClass = null;
	private EClass exhaustHoodEClass = null;
	private EClass heatExchangerEClass = null;
	private EClass compactDeviceEClass = null;
	private EClass wallBuiltInPartEClass = null;
	private EClass suppliesEClass = null;
	private EClass externalControlEClass = null;
	private EClass builtInPartEClass = null;
	private EClass tubingEClass = null;
	private EClass tPieceEClass = null;
	private EClass valveEClass = null;
	private EClass capEClass = null;
	private EClass airDiffuserEClass = null;
	private EClass tubeBuiltInPartEClass = null;
	private EClass blowOutEClass = null;
	private EClass fanConnectionEClass = null;
	private EClass fireProtectionElementEClass = null;
	private EClass heatPumpEClass = null;
	private EClass airCoolerEClass = null;
	private EClass evaporatorEClass = null;
	private EClass dizDataElementEClass = null;
	private EClass dczDataElementEClass = null;
	private EClass characteristicCurveEClass = null;
	private EClass operatingModeEClass = null;
	private EClass tubeDataEClass = null;
	private EClass tPieceCommonDataEClass = null;
	private EClass tPieceDataEClass = null;
	private EClass diDataEClass = null;
	private EClass dizDataEClass = null;
	private EClass dpzDataEClass = null;
	private EClass dczDataEClass = null;
	private EClass imageEClass = null;
	private EClass tenderTextEClass = null;
	private EClass idMappingEClass = null;
	private EClass assignmentPairEClass = null;
	/**
	 * The EEnum objects are created empty; their literals are added only in
	 * initializePackageContents.
	 */
	private EEnum fireSecurityEEnum = null;
	private EEnum installationTypeEEnum = null;
	private EEnum levelTypeEEnum = null;
	private EEnum blowoutPositionEEnum = null;
	private EEnum secondaryConnectionEEnum = null;
	/**
	 * Component.id, IDMapping.newId and both AssignmentPair ids are typed with this data type,
	 * whose values the factory converts through createUUIDFromString and convertUUIDToString.
	 */
	private EDataType uuidEDataType = null;

	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package
	 * package URI value.
	 * <p>Note: the correct way to create the package is via the static
	 * factory method {@link #init init()}, which also performs
	 * initialization of the package, or returns the registered package,
	 * if one already exists.
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see de.alsavan.limodor2.model.masterdata.MasterDataPackage#eNS_URI
	 * @see #init()
	 */
	private MasterDataPackageImpl() {
		// Per the constructor's own documentation, passing the namespace URI registers this
		// instance in the global registry while it is built, which is what the early return in
		// init() later finds; the factory passed here becomes the one getMasterDataFactory
		// returns.
		super(eNS_URI, MasterDataFactory.eINSTANCE);
	}
	/**
	 * Static one-shot flag: once true, init() skips all setup and answers from the registry; no
	 * code here sets it back to false.
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this model, and for any others upon which it depends.
	 *
	 * <p>This method is used to initialize {@link MasterDataPackage#eINSTANCE} when that field is accessed.
	 * Clients should not invoke it directly. Instead, they should simply access that field to obtain the package.
	 * @see #eNS_URI
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 */
	public static MasterDataPackage init() {
		// After the first call this returns whatever the registry holds under eNS_URI, even while
		// that first call is still running, because the flag is set before the contents are built.
		if (isInited) return (MasterDataPackage)EPackage.Registry.INSTANCE.getEPackage(MasterDataPackage.eNS_URI);

		// Obtain or create and register package
		Object registeredMasterDataPackage = EPackage.Registry.INSTANCE.get(eNS_URI);
		// Reuses an instance already registered under the URI; if the registry holds something
		// else or nothing there, a new instance is built, and its constructor registers it.
		MasterDataPackageImpl theMasterDataPackage = registeredMasterDataPackage instanceof MasterDataPackageImpl ? (MasterDataPackageImpl)registeredMasterDataPackage : new MasterDataPackageImpl();

		// Set before any contents are built, so a call that reaches init() again during the setup
		// below returns early instead of building and registering a second package.
		isInited = true;

		// Initialize simple dependencies
		EcorePackage.eINSTANCE.eClass();

		// Obtain or create and register interdependencies
		Object registeredPackage = EPackage.Registry.INSTANCE.getEPackage(InfoMenuPackage.eNS_URI);
		// Takes the registered info menu package when it is an InfoMenuPackageImpl; otherwise it
		// reads InfoMenuPackage.eINSTANCE, which the cast also expects to be that implementation.
		InfoMenuPackageImpl theInfoMenuPackage = (InfoMenuPackageImpl)(registeredPackage instanceof InfoMenuPackageImpl ? registeredPackage : InfoMenuPackage.eINSTANCE);

		// Create package meta-data objects
		theMasterDataPackage.createPackageContents();
		// The classifiers of both packages are created before either is initialized, so
		// initialization of either one can use classifiers of the other without meeting null
		// fields.
		theInfoMenuPackage.createPackageContents();

		// Initialize created meta-data
		theMasterDataPackage.initializePackageContents();
		// The info menu package is initialized here, but only this package is frozen below.
		theInfoMenuPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theMasterDataPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put(MasterDataPackage.eNS_URI, theMasterDataPackage);
		// Returned after the explicit put, so the registry entry now points to this fully
		// initialized, frozen instance.
		return theMasterDataPackage;
	}

	/**
	 * Returns the abstract Component metaclass; like every classifier getter here it just reads
	 * the field that createPackageContents set.
	 */
	@Override
	public EClass getComponent() {
		return componentEClass;
	}

	/**
	 * The index is the position in Component's own feature list, in creation order; Component has
	 * no supertype, so here positions 0 to 8 equal the feature IDs passed at creation.
	 */
	@Override
	public EAttribute getComponent_Id() {
		return (EAttribute)componentEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getComponent_Name() {
		return (EAttribute)componentEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getComponent_Description() {
		return (EAttribute)componentEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getComponent_ArticleNumber() {
		return (EAttribute)componentEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getComponent_Deliverable() {
		return (EAttribute)componentEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EReference getComponent_Images() {
		// Positions 5 to 7 are references among attributes, so the cast changes to EReference; a
		// cast that does not match the created feature fails with ClassCastException on first
		// call.
		return (EReference)componentEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EReference getComponent_TenderTextGeneral() {
		return (EReference)componentEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EReference getComponent_TenderTextSpecial() {
		return (EReference)componentEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EAttribute getComponent_Descriptors() {
		// Descriptors is the last feature created for Component, at position 8 after the three
		// references.
		return (EAttribute)componentEClass.getEStructuralFeatures().get(8);
	}

	@Override
	public EClass getFan() {
		return fanEClass;
	}

	@Override
	public EAttribute getFan_Description_long() {
		// Fan's own list starts at 0 although its first feature was created with ID 9, because IDs
		// count Component's nine inherited features first; so get(k) here is feature ID 9 + k, for
		// example get(8) for curve is ID 17.
		return (EAttribute)fanEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getFan_BlowOutDm() {
		return (EAttribute)fanEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getFan_InstallationType() {
		return (EAttribute)fanEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getFan_FireSecurity() {
		return (EAttribute)fanEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getFan_BlowoutPosition() {
		return (EAttribute)fanEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getFan_SecondaryConnection() {
		return (EAttribute)fanEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EAttribute getFan_LevelType() {
		return (EAttribute)fanEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EReference getFan_OperatingMode() {
		// Positions 7 and 8 are the containment lists of operating modes and curve points, typed
		// OperatingMode and CharacteristicCurve during initialization.
		return (EReference)fanEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EReference getFan_Curve() {
		return (EReference)fanEClass.getEStructuralFeatures().get(8);
	}

	@Override
	public EClass getSinglePipeFan() {
		// SinglePipeFan, Blower, ExhaustHood and HeatExchanger have no features of their own, so
		// only the EClass getter exists for them; all they carry comes from Fan and Component.
		return singlePipeFanEClass;
	}

	@Override
	public EClass getBlower() {
		return blowerEClass;
	}

	@Override
	public EClass getExhaustHood() {
		return exhaustHoodEClass;
	}

	@Override
	public EClass getHeatExchanger() {
		return heatExchangerEClass;
	}

	@Override
	public EClass getCompactDevice() {
		return compactDeviceEClass;
	}

	@Override
	public EReference getCompactDevice_OutFlowCurve() {
		// CompactDevice's only own feature, created with ID 18 (nine Component plus nine Fan
		// features) and read back at position 0.
		return (EReference)compactDeviceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getWallBuiltInPart() {
		return wallBuiltInPartEClass;
	}

	@Override
	public EReference getWallBuiltInPart_OutFlowCurve() {
		// A separate outFlowCurve reference with ID 18 at position 0; it is not shared with
		// CompactDevice despite the equal name.
		return (EReference)wallBuiltInPartEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getSupplies() {
		return suppliesEClass;
	}

	@Override
	public EAttribute getSupplies_InfoText() {
		// Supplies extends Component directly, so its one attribute has ID 9 and position 0;
		// ExternalControl inherits it and adds nothing.
		return (EAttribute)suppliesEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getExternalControl() {
		return externalControlEClass;
	}

	@Override
	public EClass getBuiltInPart() {
		return builtInPartEClass;
	}

	@Override
	public EAttribute getBuiltInPart_Manufacturer() {
		// Manufacturer is BuiltInPart's only own feature, ID 9, so each subclass of BuiltInPart
		// starts its own features at ID 10.
		return (EAttribute)builtInPartEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getTubing() {
		return tubingEClass;
	}

	@Override
	public EAttribute getTubing_Material() {
		// Tubing extends Component, not BuiltInPart, so it declares its own manufacturer attribute
		// at position 1 (ID 10), separate from BuiltInPart's.
		return (EAttribute)tubingEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getTubing_Manufacturer() {
		return (EAttribute)tubingEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getTubing_TubeData() {
		// Position 2, created as ID 11: a containment list of TubeData entries.
		return (EReference)tubingEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getTPiece() {
		return tPieceEClass;
	}

	@Override
	public EAttribute getTPiece_DiameterVisible() {
		// TPiece's own features begin at ID 10, after Component's nine and BuiltInPart's one;
		// get(0) to get(5) correspond to IDs 10 to 15.
		return (EAttribute)tPieceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getTPiece_InnerDiameterVisible() {
		return (EAttribute)tPieceEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getTPiece_InflowDiameterVisible() {
		return (EAttribute)tPieceEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getTPiece_InflowInnerDiameterVisible() {
		return (EAttribute)tPieceEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getTPiece_Data() {
		// Data holds TPieceCommonData entries, while inflowData at position 5 holds TPieceData, a
		// different element type.
		return (EReference)tPieceEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EReference getTPiece_InflowData() {
		return (EReference)tPieceEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EClass getValve() {
		return valveEClass;
	}

	@Override
	public EAttribute getValve_DVisible() {
		// Valve has the same offset: positions 0 to 4 match IDs 10 to 14.
		return (EAttribute)valveEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getValve_IVisible() {
		return (EAttribute)valveEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getValve_Data() {
		return (EReference)valveEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getValve_MinCurve() {
		// MinCurve and maxCurve are both containment lists of CharacteristicCurve, told apart only
		// by positions 3 and 4.
		return (EReference)valveEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getValve_MaxCurve() {
		return (EReference)valveEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EClass getCap() {
		return capEClass;
	}

	@Override
	public EReference getCap_Data() {
		// Cap's data list holds DIData, the same element type Valve uses for its data.
		return (EReference)capEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getAirDiffuser() {
		return airDiffuserEClass;
	}

	@Override
	public EReference getAirDiffuser_Data() {
		// AirDiffuser's data list holds DPZData, created with ID 10.
		return (EReference)airDiffuserEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getTubeBuiltInPart() {
		// TubeBuiltInPart and BlowOut add no features but take BuiltInPart and the DIZDataElement
		// interface as supertypes, so they carry its data reference.
		return tubeBuiltInPartEClass;
	}

	@Override
	public EClass getBlowOut() {
		return blowOutEClass;
	}

	/**
	 * FanConnection, FireProtectionElement and HeatPump are subclasses of BuiltInPart without
	 * features; AirCooler and Evaporator also take DCZDataElement as a supertype.
	 */
	@Override
	public EClass getFanConnection() {
		return fanConnectionEClass;
	}

	@Override
	public EClass getFireProtectionElement() {
		return fireProtectionElementEClass;
	}

	@Override
	public EClass getHeatPump() {
		return heatPumpEClass;
	}

	@Override
	public EClass getAirCooler() {
		return airCoolerEClass;
	}

	@Override
	public EClass getEvaporator() {
		return evaporatorEClass;
	}

	@Override
	public EClass getDIZDataElement() {
		return dizDataElementEClass;
	}

	@Override
	public EReference getDIZDataElement_Data() {
		// DIZDataElement has no supertype, so its data reference has ID 0 in its own numbering,
		// apart from the classes that add it as a supertype.
		return (EReference)dizDataElementEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getDCZDataElement() {
		return dczDataElementEClass;
	}

	@Override
	public EReference getDCZDataElement_Data() {
		// The same holds for DCZDataElement, whose data list holds DCZData.
		return (EReference)dczDataElementEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getCharacteristicCurve() {
		return characteristicCurveEClass;
	}

	@Override
	public EAttribute getCharacteristicCurve_Airflow() {
		// CharacteristicCurve and the data classes below have no supertypes, so their feature IDs
		// restart at 0 and equal the positions.
		return (EAttribute)characteristicCurveEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getCharacteristicCurve_Pressure() {
		return (EAttribute)characteristicCurveEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getOperatingMode() {
		return operatingModeEClass;
	}

	@Override
	public EAttribute getOperatingMode_AirFlow() {
		// OperatingMode values are ints, unlike CharacteristicCurve's double airflow and pressure.
		return (EAttribute)operatingModeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getOperatingMode_Noise() {
		return (EAttribute)operatingModeEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getOperatingMode_PowerInput() {
		return (EAttribute)operatingModeEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getTubeData() {
		// TubeData is the element type of Tubing's tubeData list.
		return tubeDataEClass;
	}

	@Override
	public EAttribute getTubeData_Diameter() {
		return (EAttribute)tubeDataEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getTubeData_InnerDiameter() {
		return (EAttribute)tubeDataEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getTubeData_Roughness() {
		// Roughness is the only double among TubeData's features; diameter and innerDiameter are
		// ints.
		return (EAttribute)tubeDataEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getTPieceCommonData() {
		// TPieceCommonData is the element type of TPiece's data list and holds four int diameters.
		return tPieceCommonDataEClass;
	}

	@Override
	public EAttribute getTPieceCommonData_Diameter() {
		return (EAttribute)tPieceCommonDataEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getTPieceCommonData_InnerDiameter() {
		return (EAttribute)tPieceCommonDataEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getTPieceCommonData_InflowDiameter() {
		return (EAttribute)tPieceCommonDataEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getTPieceCommonData_InflowInnerDiameter() {
		return (EAttribute)tPieceCommonDataEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EClass getTPieceData() {
		// TPieceData is the element type of TPiece's inflowData list; all three of its attributes
		// are doubles.
		return tPieceDataEClass;
	}

	@Override
	public EAttribute getTPieceData_FlowIn() {
		return (EAttribute)tPieceDataEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getTPieceData_FlowThrough() {
		return (EAttribute)tPieceDataEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getTPieceData_RelativeV1V2() {
		return (EAttribute)tPieceDataEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getDIData() {
		// DIData entries are held by the data lists of Valve and Cap.
		return diDataEClass;
	}

	@Override
	public EAttribute getDIData_Diameter() {
		return (EAttribute)diDataEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getDIData_InnerDiameter() {
		return (EAttribute)diDataEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getDIZData() {
		// DIZData entries are held through DIZDataElement by TubeBuiltInPart and BlowOut.
		return dizDataEClass;
	}

	@Override
	public EAttribute getDIZData_Diameter() {
		return (EAttribute)dizDataEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getDIZData_InnerDiameter() {
		return (EAttribute)dizDataEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getDIZData_Zeta() {
		// DIZData adds zeta, a double, to the two int diameters DIData has.
		return (EAttribute)dizDataEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getDPZData() {
		// DPZData is the element type of AirDiffuser's data list.
		return dpzDataEClass;
	}

	@Override
	public EAttribute getDPZData_Diameter() {
		return (EAttribute)dpzDataEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getDPZData_Pins() {
		// Pins is an int at position 1, where DIZData has innerDiameter.
		return (EAttribute)dpzDataEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getDPZData_Zeta() {
		return (EAttribute)dpzDataEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getDCZData() {
		// DCZData entries are held through DCZDataElement by AirCooler and Evaporator.
		return dczDataEClass;
	}

	@Override
	public EAttribute getDCZData_Diameter() {
		return (EAttribute)dczDataEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getDCZData_Capacity() {
		// Capacity is a double at position 1; zeta stays at position 2, as in DIZData and DPZData.
		return (EAttribute)dczDataEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getDCZData_Zeta() {
		return (EAttribute)dczDataEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getImage() {
		return imageEClass;
	}

	@Override
	public EAttribute getImage_Hash() {
		// Positions 0 and 1 match the feature IDs that ImageImpl uses in its notifications and in
		// eGet, eSet, eUnset and eIsSet, so changing the creation order here would put that class
		// out of step.
		return (EAttribute)imageEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getImage_Description() {
		return (EAttribute)imageEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getTenderText() {
		// TenderText objects are contained by Component's tenderTextGeneral and tenderTextSpecial
		// references.
		return tenderTextEClass;
	}

	@Override
	public EAttribute getTenderText_Text() {
		return (EAttribute)tenderTextEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getIDMapping() {
		return idMappingEClass;
	}

	@Override
	public EAttribute getIDMapping_OldId() {
		// Positions 0 (oldId) and 1 (newId) match the feature IDs IDMappingImpl uses.
		return (EAttribute)idMappingEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getIDMapping_NewId() {
		return (EAttribute)idMappingEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getAssignmentPair() {
		return assignmentPairEClass;
	}

	@Override
	public EAttribute getAssignmentPair_ComponentId() {
		// Both AssignmentPair attributes are typed UUID but, unlike Component.id, are not marked
		// as the ID attribute.
		return (EAttribute)assignmentPairEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getAssignmentPair_AssignedId() {
		return (EAttribute)assignmentPairEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EEnum getFireSecurity() {
		// Enum getters return the EEnum objects, whose literal lists are filled by
		// initializePackageContents.
		return fireSecurityEEnum;
	}

	@Override
	public EEnum getInstallationType() {
		return installationTypeEEnum;
	}

	@Override
	public EEnum getLevelType() {
		return levelTypeEEnum;
	}

	@Override
	public EEnum getBlowoutPosition() {
		return blowoutPositionEEnum;
	}

	@Override
	public EEnum getSecondaryConnection() {
		return secondaryConnectionEEnum;
	}

	@Override
	public EDataType getUUID() {
		return uuidEDataType;
	}

	@Override
	public MasterDataFactory getMasterDataFactory() {
		// Casts the factory held by the base class, which the constructor set from
		// MasterDataFactory.eINSTANCE; a factory of another type there would fail this cast.
		return (MasterDataFactory)getEFactoryInstance();
	}

	/**
	 * Per-instance guard for createPackageContents; no code here resets it.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no affect on any invocation but its first.
	 */
	public void createPackageContents() {
		if (isCreated) return;
		// The flag is set before any classifier exists, so a reentrant call during creation also
		// returns at once.
		isCreated = true;

		// Create classes and their features
		componentEClass = createEClass(COMPONENT);
		// The second argument is the feature ID, which counts inherited features: Component starts
		// at 0, Fan continues at 9, subclasses of Fan at 18. These calls must stay in this order,
		// because the getters read features back by position in each class's list.
		createEAttribute(componentEClass, 0);
		createEAttribute(componentEClass, 1);
		createEAttribute(componentEClass, 2);
		createEAttribute(componentEClass, 3);
		createEAttribute(componentEClass, 4);
		// Features 5 to 7 are references and 8 is again an attribute, which matches the casts in
		// the getters.
		createEReference(componentEClass, 5);
		createEReference(componentEClass, 6);
		createEReference(componentEClass, 7);
		createEAttribute(componentEClass, 8);

		fanEClass = createEClass(FAN);
		// Fan inherits Component's IDs 0 to 8, so its nine features take 9 to 17.
		createEAttribute(fanEClass, 9);
		createEAttribute(fanEClass, 10);
		createEAttribute(fanEClass, 11);
		createEAttribute(fanEClass, 12);
		createEAttribute(fanEClass, 13);
		createEAttribute(fanEClass, 14);
		createEAttribute(fanEClass, 15);
		createEReference(fanEClass, 16);
		createEReference(fanEClass, 17);

		// Classes with no features of their own need only the createEClass call.
		singlePipeFanEClass = createEClass(SINGLE_PIPE_FAN);

		blowerEClass = createEClass(BLOWER);

		exhaustHoodEClass = createEClass(EXHAUST_HOOD);

		heatExchangerEClass = createEClass(HEAT_EXCHANGER);

		compactDeviceEClass = createEClass(COMPACT_DEVICE);
		// ID 18 follows the eighteen Component and Fan features that CompactDevice inherits.
		createEReference(compactDeviceEClass, 18);

		wallBuiltInPartEClass = createEClass(WALL_BUILT_IN_PART);
		createEReference(wallBuiltInPartEClass, 18);

		suppliesEClass = createEClass(SUPPLIES);
		// Supplies inherits only from Component, so its first feature is 9.
		createEAttribute(suppliesEClass, 9);

		externalControlEClass = createEClass(EXTERNAL_CONTROL);

		builtInPartEClass = createEClass(BUILT_IN_PART);
		// BuiltInPart's manufacturer is ID 9, which moves its subclasses to start at 10.
		createEAttribute(builtInPartEClass, 9);

		tubingEClass = createEClass(TUBING);
		// Tubing sits beside BuiltInPart under Component, so it also starts at 9.
		createEAttribute(tubingEClass, 9);
		createEAttribute(tubingEClass, 10);
		createEReference(tubingEClass, 11);

		tPieceEClass = createEClass(TPIECE);
		// TPiece starts at 10 because it extends BuiltInPart (Component 0 to 8, manufacturer 9).
		createEAttribute(tPieceEClass, 10);
		createEAttribute(tPieceEClass, 11);
		createEAttribute(tPieceEClass, 12);
		createEAttribute(tPieceEClass, 13);
		createEReference(tPieceEClass, 14);
		createEReference(tPieceEClass, 15);

		valveEClass = createEClass(VALVE);
		// Valve starts at 10 for the same reason.
		createEAttribute(valveEClass, 10);
		createEAttribute(valveEClass, 11);
		createEReference(valveEClass, 12);
		createEReference(valveEClass, 13);
		createEReference(valveEClass, 14);

		capEClass = createEClass(CAP);
		// Cap and AirDiffuser each add one reference at ID 10.
		createEReference(capEClass, 10);

		airDiffuserEClass = createEClass(AIR_DIFFUSER);
		createEReference(airDiffuserEClass, 10);

		// Created without features; the data reference it inherits comes from DIZDataElement once
		// supertypes are attached.
		tubeBuiltInPartEClass = createEClass(TUBE_BUILT_IN_PART);

		blowOutEClass = createEClass(BLOW_OUT);

		fanConnectionEClass = createEClass(FAN_CONNECTION);

		fireProtectionElementEClass = createEClass(FIRE_PROTECTION_ELEMENT);

		heatPumpEClass = createEClass(HEAT_PUMP);

		airCoolerEClass = createEClass(AIR_COOLER);

		evaporatorEClass = createEClass(EVAPORATOR);

		dizDataElementEClass = createEClass(DIZ_DATA_ELEMENT);
		// The data element interfaces have no supertype and number their features from 0.
		createEReference(dizDataElementEClass, 0);

		dczDataElementEClass = createEClass(DCZ_DATA_ELEMENT);
		createEReference(dczDataElementEClass, 0);

		characteristicCurveEClass = createEClass(CHARACTERISTIC_CURVE);
		// The value classes have no supertypes either, so their features are numbered from 0.
		createEAttribute(characteristicCurveEClass, 0);
		createEAttribute(characteristicCurveEClass, 1);

		operatingModeEClass = createEClass(OPERATING_MODE);
		createEAttribute(operatingModeEClass, 0);
		createEAttribute(operatingModeEClass, 1);
		createEAttribute(operatingModeEClass, 2);

		tubeDataEClass = createEClass(TUBE_DATA);
		createEAttribute(tubeDataEClass, 0);
		createEAttribute(tubeDataEClass, 1);
		createEAttribute(tubeDataEClass, 2);

		tPieceCommonDataEClass = createEClass(TPIECE_COMMON_DATA);
		createEAttribute(tPieceCommonDataEClass, 0);
		createEAttribute(tPieceCommonDataEClass, 1);
		createEAttribute(tPieceCommonDataEClass, 2);
		createEAttribute(tPieceCommonDataEClass, 3);

		tPieceDataEClass = createEClass(TPIECE_DATA);
		createEAttribute(tPieceDataEClass, 0);
		createEAttribute(tPieceDataEClass, 1);
		createEAttribute(tPieceDataEClass, 2);

		diDataEClass = createEClass(DI_DATA);
		createEAttribute(diDataEClass, 0);
		createEAttribute(diDataEClass, 1);

		dizDataEClass = createEClass(DIZ_DATA);
		createEAttribute(dizDataEClass, 0);
		createEAttribute(dizDataEClass, 1);
		createEAttribute(dizDataEClass, 2);

		dpzDataEClass = createEClass(DPZ_DATA);
		createEAttribute(dpzDataEClass, 0);
		createEAttribute(dpzDataEClass, 1);
		createEAttribute(dpzDataEClass, 2);

		dczDataEClass = createEClass(DCZ_DATA);
		createEAttribute(dczDataEClass, 0);
		createEAttribute(dczDataEClass, 1);
		createEAttribute(dczDataEClass, 2);

		imageEClass = createEClass(IMAGE);
		// IDs 0 and 1 are the constants ImageImpl uses for hash and description.
		createEAttribute(imageEClass, 0);
		createEAttribute(imageEClass, 1);

		tenderTextEClass = createEClass(TENDER_TEXT);
		createEAttribute(tenderTextEClass, 0);

		idMappingEClass = createEClass(ID_MAPPING);
		// IDs 0 and 1 are oldId and newId as IDMappingImpl uses them.
		createEAttribute(idMappingEClass, 0);
		createEAttribute(idMappingEClass, 1);

		assignmentPairEClass = createEClass(ASSIGNMENT_PAIR);
		createEAttribute(assignmentPairEClass, 0);
		createEAttribute(assignmentPairEClass, 1);

		// Create enums
		fireSecurityEEnum = createEEnum(FIRE_SECURITY);
		// Enums and the data type are created empty here; literals and the UUID instance class are
		// set in initializePackageContents.
		installationTypeEEnum = createEEnum(INSTALLATION_TYPE);
		levelTypeEEnum = createEEnum(LEVEL_TYPE);
		blowoutPositionEEnum = createEEnum(BLOWOUT_POSITION);
		secondaryConnectionEEnum = createEEnum(SECONDARY_CONNECTION);

		// Create data types
		uuidEDataType = createEDataType(UUID);
	}

	/**
	 * Per-instance guard for initializePackageContents.
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		// The flag is set first, so a reentrant call during wiring returns at once instead of
		// adding supertypes and literals a second time.
		isInitialized = true;

		// Initialize package
		setName(eNAME);
		// Name, prefix and URI come from the interface constants; the URI is the same eNS_URI
		// under which init() registers the package.
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Create type parameters

		// Set bounds for type parameters

		// Add supertypes to classes
		fanEClass.getESuperTypes().add(this.getComponent());
		// The first supertype of each class is the one its implementation class extends, as with
		// HeatExchangerImpl extending FanImpl and HeatPumpImpl extending BuiltInPartImpl.
		singlePipeFanEClass.getESuperTypes().add(this.getFan());
		blowerEClass.getESuperTypes().add(this.getFan());
		exhaustHoodEClass.getESuperTypes().add(this.getFan());
		heatExchangerEClass.getESuperTypes().add(this.getFan());
		compactDeviceEClass.getESuperTypes().add(this.getFan());
		wallBuiltInPartEClass.getESuperTypes().add(this.getFan());
		suppliesEClass.getESuperTypes().add(this.getComponent());
		// ExternalControl extends Supplies, so it inherits infoText as well as Component's
		// features.
		externalControlEClass.getESuperTypes().add(this.getSupplies());
		builtInPartEClass.getESuperTypes().add(this.getComponent());
		tubingEClass.getESuperTypes().add(this.getComponent());
		tPieceEClass.getESuperTypes().add(this.getBuiltInPart());
		valveEClass.getESuperTypes().add(this.getBuiltInPart());
		capEClass.getESuperTypes().add(this.getBuiltInPart());
		airDiffuserEClass.getESuperTypes().add(this.getBuiltInPart());
		tubeBuiltInPartEClass.getESuperTypes().add(this.getBuiltInPart());
		// TubeBuiltInPart and BlowOut add DIZDataElement as a second supertype and so gain its
		// data list of DIZData.
		tubeBuiltInPartEClass.getESuperTypes().add(this.getDIZDataElement());
		blowOutEClass.getESuperTypes().add(this.getBuiltInPart());
		blowOutEClass.getESuperTypes().add(this.getDIZDataElement());
		fanConnectionEClass.getESuperTypes().add(this.getBuiltInPart());
		fireProtectionElementEClass.getESuperTypes().add(this.getBuiltInPart());
		heatPumpEClass.getESuperTypes().add(this.getBuiltInPart());
		airCoolerEClass.getESuperTypes().add(this.getBuiltInPart());
		// AirCooler and Evaporator likewise take DCZDataElement for a data list of DCZData.
		airCoolerEClass.getESuperTypes().add(this.getDCZDataElement());
		evaporatorEClass.getESuperTypes().add(this.getBuiltInPart());
		evaporatorEClass.getESuperTypes().add(this.getDCZDataElement());

		// Initialize classes and features; add operations and parameters
		initEClass(componentEClass, Component.class, "Component", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Id is flagged IS_ID and typed with the package's UUID data type, so its string form in
		// resources goes through the factory's UUID conversion.
		initEAttribute(getComponent_Id(), this.getUUID(), "id", null, 0, 1, Component.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getComponent_Name(), ecorePackage.getEString(), "name", null, 0, 1, Component.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Description defaults to the empty string literal, while name and articleNumber default
		// to null.
		initEAttribute(getComponent_Description(), ecorePackage.getEString(), "description", "", 0, 1, Component.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getComponent_ArticleNumber(), ecorePackage.getEString(), "articleNumber", null, 0, 1, Component.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The default is given as the literal "true" and read through the EBoolean type, which
		// makes true the metamodel default.
		initEAttribute(getComponent_Deliverable(), ecorePackage.getEBoolean(), "deliverable", "true", 0, 1, Component.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Images is a containment list (IS_COMPOSITE) with upper bound -1, meaning unbounded, and
		// its contents are not resolved as proxies.
		initEReference(getComponent_Images(), this.getImage(), null, "images", null, 0, -1, Component.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The two tender text references are single-valued containments, so one TenderText object
		// can sit under only one of them at a time.
		initEReference(getComponent_TenderTextGeneral(), this.getTenderText(), null, "tenderTextGeneral", null, 0, 1, Component.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getComponent_TenderTextSpecial(), this.getTenderText(), null, "tenderTextSpecial", null, 0, 1, Component.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Descriptors is a multi-valued string attribute with upper bound -1.
		initEAttribute(getComponent_Descriptors(), ecorePackage.getEString(), "descriptors", null, 0, -1, Component.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Fan is abstract, so the factory's create method has no case for it and rejects its
		// EClass.
		initEClass(fanEClass, Fan.class, "Fan", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getFan_Description_long(), ecorePackage.getEString(), "description_long", null, 0, 1, Fan.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// BlowOutDm uses EIntegerObject and can hold null, unlike the primitive EInt used in the
		// data classes.
		initEAttribute(getFan_BlowOutDm(), ecorePackage.getEIntegerObject(), "blowOutDm", null, 0, 1, Fan.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// With null as the default literal, an enum attribute falls back to the enum's first
		// literal, here SURFACE_WALL for installationType.
		initEAttribute(getFan_InstallationType(), this.getInstallationType(), "installationType", null, 0, 1, Fan.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFan_FireSecurity(), this.getFireSecurity(), "fireSecurity", null, 0, 1, Fan.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFan_BlowoutPosition(), this.getBlowoutPosition(), "blowoutPosition", null, 0, 1, Fan.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFan_SecondaryConnection(), this.getSecondaryConnection(), "secondaryConnection", null, 0, 1, Fan.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFan_LevelType(), this.getLevelType(), "levelType", null, 0, 1, Fan.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Operating modes and curve points are owned by the fan through unbounded containment
		// lists.
		initEReference(getFan_OperatingMode(), this.getOperatingMode(), null, "operatingMode", null, 0, -1, Fan.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getFan_Curve(), this.getCharacteristicCurve(), null, "curve", null, 0, -1, Fan.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(singlePipeFanEClass, SinglePipeFan.class, "SinglePipeFan", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(blowerEClass, Blower.class, "Blower", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(exhaustHoodEClass, ExhaustHood.class, "ExhaustHood", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(heatExchangerEClass, HeatExchanger.class, "HeatExchanger", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(compactDeviceEClass, CompactDevice.class, "CompactDevice", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Each outFlowCurve holds CharacteristicCurve points, like Fan's curve list.
		initEReference(getCompactDevice_OutFlowCurve(), this.getCharacteristicCurve(), null, "outFlowCurve", null, 0, -1, CompactDevice.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(wallBuiltInPartEClass, WallBuiltInPart.class, "WallBuiltInPart", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getWallBuiltInPart_OutFlowCurve(), this.getCharacteristicCurve(), null, "outFlowCurve", null, 0, -1, WallBuiltInPart.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(suppliesEClass, Supplies.class, "Supplies", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSupplies_InfoText(), ecorePackage.getEString(), "infoText", null, 0, 1, Supplies.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(externalControlEClass, ExternalControl.class, "ExternalControl", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		// BuiltInPart is abstract; only its concrete subclasses have cases in the factory.
		initEClass(builtInPartEClass, BuiltInPart.class, "BuiltInPart", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getBuiltInPart_Manufacturer(), ecorePackage.getEString(), "manufacturer", null, 0, 1, BuiltInPart.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(tubingEClass, Tubing.class, "Tubing", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getTubing_Material(), ecorePackage.getEString(), "material", null, 0, 1, Tubing.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// A second attribute named manufacturer, independent of BuiltInPart's because Tubing does
		// not extend it.
		initEAttribute(getTubing_Manufacturer(), ecorePackage.getEString(), "manufacturer", null, 0, 1, Tubing.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTubing_TubeData(), this.getTubeData(), null, "tubeData", null, 0, -1, Tubing.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(tPieceEClass, TPiece.class, "TPiece", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The visibility flags are EBoolean with no default literal, so they default to false.
		initEAttribute(getTPiece_DiameterVisible(), ecorePackage.getEBoolean(), "diameterVisible", null, 0, 1, TPiece.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTPiece_InnerDiameterVisible(), ecorePackage.getEBoolean(), "innerDiameterVisible", null, 0, 1, TPiece.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTPiece_InflowDiameterVisible(), ecorePackage.getEBoolean(), "inflowDiameterVisible", null, 0, 1, TPiece.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTPiece_InflowInnerDiameterVisible(), ecorePackage.getEBoolean(), "inflowInnerDiameterVisible", null, 0, 1, TPiece.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTPiece_Data(), this.getTPieceCommonData(), null, "data", null, 0, -1, TPiece.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTPiece_InflowData(), this.getTPieceData(), null, "inflowData", null, 0, -1, TPiece.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(valveEClass, Valve.class, "Valve", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Valve follows the same visibility pattern, with the flags named dVisible and iVisible.
		initEAttribute(getValve_DVisible(), ecorePackage.getEBoolean(), "dVisible", null, 0, 1, Valve.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getValve_IVisible(), ecorePackage.getEBoolean(), "iVisible", null, 0, 1, Valve.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getValve_Data(), this.getDIData(), null, "data", null, 0, -1, Valve.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Two separate curve lists; through containment, each curve object belongs to only one of
		// them.
		initEReference(getValve_MinCurve(), this.getCharacteristicCurve(), null, "minCurve", null, 0, -1, Valve.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getValve_MaxCurve(), this.getCharacteristicCurve(), null, "maxCurve", null, 0, -1, Valve.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(capEClass, Cap.class, "Cap", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getCap_Data(), this.getDIData(), null, "data", null, 0, -1, Cap.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(airDiffuserEClass, AirDiffuser.class, "AirDiffuser", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getAirDiffuser_Data(), this.getDPZData(), null, "data", null, 0, -1, AirDiffuser.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(tubeBuiltInPartEClass, TubeBuiltInPart.class, "TubeBuiltInPart", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(blowOutEClass, BlowOut.class, "BlowOut", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(fanConnectionEClass, FanConnection.class, "FanConnection", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(fireProtectionElementEClass, FireProtectionElement.class, "FireProtectionElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(heatPumpEClass, HeatPump.class, "HeatPump", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(airCoolerEClass, AirCooler.class, "AirCooler", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(evaporatorEClass, Evaporator.class, "Evaporator", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		// DIZDataElement is both abstract and an interface, so it has no instances of its own and
		// only supplies the data reference to the classes that take it as a supertype.
		initEClass(dizDataElementEClass, DIZDataElement.class, "DIZDataElement", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getDIZDataElement_Data(), this.getDIZData(), null, "data", null, 0, -1, DIZDataElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(dczDataElementEClass, DCZDataElement.class, "DCZDataElement", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getDCZDataElement_Data(), this.getDCZData(), null, "data", null, 0, -1, DCZDataElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(characteristicCurveEClass, CharacteristicCurve.class, "CharacteristicCurve", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Curve points are pairs of double airflow and pressure values.
		initEAttribute(getCharacteristicCurve_Airflow(), ecorePackage.getEDouble(), "airflow", null, 0, 1, CharacteristicCurve.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCharacteristicCurve_Pressure(), ecorePackage.getEDouble(), "pressure", null, 0, 1, CharacteristicCurve.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(operatingModeEClass, OperatingMode.class, "OperatingMode", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// OperatingMode's three values are plain ints with default 0.
		initEAttribute(getOperatingMode_AirFlow(), ecorePackage.getEInt(), "airFlow", null, 0, 1, OperatingMode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getOperatingMode_Noise(), ecorePackage.getEInt(), "noise", null, 0, 1, OperatingMode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getOperatingMode_PowerInput(), ecorePackage.getEInt(), "powerInput", null, 0, 1, OperatingMode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(tubeDataEClass, TubeData.class, "TubeData", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getTubeData_Diameter(), ecorePackage.getEInt(), "diameter", null, 0, 1, TubeData.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTubeData_InnerDiameter(), ecorePackage.getEInt(), "innerDiameter", null, 0, 1, TubeData.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTubeData_Roughness(), ecorePackage.getEDouble(), "roughness", null, 0, 1, TubeData.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(tPieceCommonDataEClass, TPieceCommonData.class, "TPieceCommonData", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getTPieceCommonData_Diameter(), ecorePackage.getEInt(), "diameter", null, 0, 1, TPieceCommonData.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTPieceCommonData_InnerDiameter(), ecorePackage.getEInt(), "innerDiameter", null, 0, 1, TPieceCommonData.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTPieceCommonData_InflowDiameter(), ecorePackage.getEInt(), "inflowDiameter", null, 0, 1, TPieceCommonData.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTPieceCommonData_InflowInnerDiameter(), ecorePackage.getEInt(), "inflowInnerDiameter", null, 0, 1, TPieceCommonData.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(tPieceDataEClass, TPieceData.class, "TPieceData", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getTPieceData_FlowIn(), ecorePackage.getEDouble(), "flowIn", null, 0, 1, TPieceData.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTPieceData_FlowThrough(), ecorePackage.getEDouble(), "flowThrough", null, 0, 1, TPieceData.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTPieceData_RelativeV1V2(), ecorePackage.getEDouble(), "relativeV1V2", null, 0, 1, TPieceData.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(diDataEClass, DIData.class, "DIData", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getDIData_Diameter(), ecorePackage.getEInt(), "diameter", null, 0, 1, DIData.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDIData_InnerDiameter(), ecorePackage.getEInt(), "innerDiameter", null, 0, 1, DIData.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(dizDataEClass, DIZData.class, "DIZData", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getDIZData_Diameter(), ecorePackage.getEInt(), "diameter", null, 0, 1, DIZData.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDIZData_InnerDiameter(), ecorePackage.getEInt(), "innerDiameter", null, 0, 1, DIZData.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDIZData_Zeta(), ecorePackage.getEDouble(), "zeta", null, 0, 1, DIZData.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(dpzDataEClass, DPZData.class, "DPZData", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getDPZData_Diameter(), ecorePackage.getEInt(), "diameter", null, 0, 1, DPZData.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDPZData_Pins(), ecorePackage.getEInt(), "pins", null, 0, 1, DPZData.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDPZData_Zeta(), ecorePackage.getEDouble(), "zeta", null, 0, 1, DPZData.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(dczDataEClass, DCZData.class, "DCZData", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getDCZData_Diameter(), ecorePackage.getEInt(), "diameter", null, 0, 1, DCZData.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDCZData_Capacity(), ecorePackage.getEDouble(), "capacity", null, 0, 1, DCZData.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDCZData_Zeta(), ecorePackage.getEDouble(), "zeta", null, 0, 1, DCZData.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(imageEClass, Image.class, "Image", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getImage_Hash(), ecorePackage.getEString(), "hash", null, 0, 1, Image.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getImage_Description(), ecorePackage.getEString(), "description", null, 0, 1, Image.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(tenderTextEClass, TenderText.class, "TenderText", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// TenderText.text defaults to the empty string, not null.
		initEAttribute(getTenderText_Text(), ecorePackage.getEString(), "text", "", 0, 1, TenderText.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(idMappingEClass, IDMapping.class, "IDMapping", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// OldId is a plain int defaulting to 0, matching IDMappingImpl's OLD_ID_EDEFAULT, while
		// newId is a UUID defaulting to null.
		initEAttribute(getIDMapping_OldId(), ecorePackage.getEInt(), "oldId", null, 0, 1, IDMapping.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getIDMapping_NewId(), this.getUUID(), "newId", null, 0, 1, IDMapping.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(assignmentPairEClass, AssignmentPair.class, "AssignmentPair", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Neither AssignmentPair attribute is flagged IS_ID, so among these classes only
		// Component.id serves as the object ID.
		initEAttribute(getAssignmentPair_ComponentId(), this.getUUID(), "componentId", null, 0, 1, AssignmentPair.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAssignmentPair_AssignedId(), this.getUUID(), "assignedId", null, 0, 1, AssignmentPair.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(fireSecurityEEnum, FireSecurity.class, "FireSecurity");
		// Literals are added in the order they should appear, and the first one added, NO, becomes
		// the enum's default.
		addEEnumLiteral(fireSecurityEEnum, FireSecurity.NO);
		addEEnumLiteral(fireSecurityEEnum, FireSecurity.STANDARD);
		addEEnumLiteral(fireSecurityEEnum, FireSecurity.KITCHEN);

		initEEnum(installationTypeEEnum, InstallationType.class, "InstallationType");
		// InstallationType has twelve literals; SURFACE_WALL, added first, is its default.
		addEEnumLiteral(installationTypeEEnum, InstallationType.SURFACE_WALL);
		addEEnumLiteral(installationTypeEEnum, InstallationType.SURFACE_ROOF);
		addEEnumLiteral(installationTypeEEnum, InstallationType.SURFACE_WALL_ROOF);
		addEEnumLiteral(installationTypeEEnum, InstallationType.FLOATING_WALL);
		addEEnumLiteral(installationTypeEEnum, InstallationType.FLOATING_ROOF);
		addEEnumLiteral(installationTypeEEnum, InstallationType.FLOATING_WALL_ROOF);
		addEEnumLiteral(installationTypeEEnum, InstallationType.TUBE_INSTALL);
		addEEnumLiteral(installationTypeEEnum, InstallationType.DRAIN_INSTALL);
		addEEnumLiteral(installationTypeEEnum, InstallationType.TUBE_INSERTION);
		addEEnumLiteral(installationTypeEEnum, InstallationType.WALL);
		addEEnumLiteral(installationTypeEEnum, InstallationType.ROOF);
		addEEnumLiteral(installationTypeEEnum, InstallationType.WALL_ROOF);

		initEEnum(levelTypeEEnum, LevelType.class, "LevelType");
		// LevelType's default is LEVEL1 as the first literal, not NOLEVEL.
		addEEnumLiteral(levelTypeEEnum, LevelType.LEVEL1);
		addEEnumLiteral(levelTypeEEnum, LevelType.LEVEL2);
		addEEnumLiteral(levelTypeEEnum, LevelType.LEVEL3);
		addEEnumLiteral(levelTypeEEnum, LevelType.NOLEVEL);

		initEEnum(blowoutPositionEEnum, BlowoutPosition.class, "BlowoutPosition");
		// BlowoutPosition lists NONE last, so ABOVE is its default.
		addEEnumLiteral(blowoutPositionEEnum, BlowoutPosition.ABOVE);
		addEEnumLiteral(blowoutPositionEEnum, BlowoutPosition.BACKWARD);
		addEEnumLiteral(blowoutPositionEEnum, BlowoutPosition.LATERALLY);
		addEEnumLiteral(blowoutPositionEEnum, BlowoutPosition.INLINE);
		addEEnumLiteral(blowoutPositionEEnum, BlowoutPosition.VARIABLE);
		addEEnumLiteral(blowoutPositionEEnum, BlowoutPosition.NONE);

		initEEnum(secondaryConnectionEEnum, SecondaryConnection.class, "SecondaryConnection");
		// SecondaryConnection defaults to YES, its first literal.
		addEEnumLiteral(secondaryConnectionEEnum, SecondaryConnection.YES);
		addEEnumLiteral(secondaryConnectionEEnum, SecondaryConnection.NO);
		// After the last literal, the UUID data type gets java.util.UUID as its serializable
		// instance class, and the package creates a resource at eNS_URI to contain itself.
		addEEnumLiteral(secondaryConnectionEEnum, SecondaryConnection.RETROFIT);

		// Initialize data types
		initEDataType(uuidEDataType, java.util.UUID.class, "UUID", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);

		// Create resource
		createResource(eNS_URI);
	}

} // MasterDataPackageImpl

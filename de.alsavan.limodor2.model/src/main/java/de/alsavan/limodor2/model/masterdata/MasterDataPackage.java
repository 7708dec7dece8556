/*
 * Declares the metadata contract for the master-data model: the package's name, namespace URI and
 * prefix, a shared package instance, one int ID per classifier, and accessors that return the
 * EClass, EAttribute, EReference, EEnum and EDataType objects describing each model type and
 * feature. Callers use these meta-objects for reflective access, for example passing
 * getSupplies_InfoText() to eGet on a Supplies object. Accessors for a subtype cover only the
 * features declared on that subtype, so inherited features stay under the supertype's accessors.
 * The nested Literals interface holds each accessor's result as a constant read from eINSTANCE.
 */
package de.alsavan.limodor2.model.masterdata;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package</b> for the model.
 * It contains accessors for the meta objects to represent
 * <ul>
 *   <li>each class,</li>
 *   <li>each feature of each class,</li>
 *   <li>each enum,</li>
 *   <li>and each data type</li>
 * </ul>
 * @see de.alsavan.limodor2.model.masterdata.MasterDataFactory
 */
public interface MasterDataPackage extends EPackage {
	/**
	 * Name, namespace URI and prefix identify this package to EMF, for example when a serialized
	 * resource names its element types. Changing eNS_URI changes that identity, so data stored
	 * under the old URI no longer resolves to this package.
	 */
	String eNAME = "masterdata";
	String eNS_URI = "de.alsavan.limodor2.model.masterdata";
	String eNS_PREFIX = "masterdata";
	/**
	 * The shared instance is obtained by calling the implementation's init method when this
	 * interface is first initialized. Every Literals constant reads from it, so reaching any
	 * Literals field forces this interface, and this call, to be initialized first.
	 */
	MasterDataPackage eINSTANCE = de.alsavan.limodor2.model.masterdata.impl.MasterDataPackageImpl.init();
	/**
	 * Classifier IDs run from 0 to 43 with no gaps: 38 classes (COMPONENT through
	 * ASSIGNMENT_PAIR), then 5 enums, then the UUID data type. They are compile-time int
	 * constants, so the compiler inlines them into callers and they can serve as switch case
	 * labels. Renumbering one requires recompiling all code that uses it.
	 */
	int COMPONENT = 0;
	int FAN = 1;
	int SINGLE_PIPE_FAN = 2;
	int BLOWER = 3;
	int EXHAUST_HOOD = 4;
	int HEAT_EXCHANGER = 5;
	int COMPACT_DEVICE = 6;
	int WALL_BUILT_IN_PART = 7;
	int SUPPLIES = 8;
	int EXTERNAL_CONTROL = 9;
	int BUILT_IN_PART = 10;
	int TUBING = 11;
	int TPIECE = 12;
	int VALVE = 13;
	int CAP = 14;
	int AIR_DIFFUSER = 15;
	int TUBE_BUILT_IN_PART = 16;
	int BLOW_OUT = 17;
	int FAN_CONNECTION = 18;
	int FIRE_PROTECTION_ELEMENT = 19;
	int HEAT_PUMP = 20;
	int AIR_COOLER = 21;
	int EVAPORATOR = 22;
	int DIZ_DATA_ELEMENT = 23;
	int DCZ_DATA_ELEMENT = 24;
	int CHARACTERISTIC_CURVE = 25;
	int OPERATING_MODE = 26;
	int TUBE_DATA = 27;
	int TPIECE_COMMON_DATA = 28;
	int TPIECE_DATA = 29;
	int DI_DATA = 30;
	int DIZ_DATA = 31;
	int DPZ_DATA = 32;
	int DCZ_DATA = 33;
	int IMAGE = 34;
	int TENDER_TEXT = 35;
	int ID_MAPPING = 36;
	int ASSIGNMENT_PAIR = 37;
	/**
	 * IDs 38 to 42 belong to enums rather than classes. The matching accessors return EEnum, not
	 * EClass.
	 */
	int FIRE_SECURITY = 38;
	int INSTALLATION_TYPE = 39;
	int LEVEL_TYPE = 40;
	int BLOWOUT_POSITION = 41;
	int SECONDARY_CONNECTION = 42;
	/**
	 * The last ID belongs to the single data type. Its accessor returns an EDataType.
	 */
	int UUID = 43;


	/**
	 * Component is the supertype whose features Supplies and BuiltInPart objects also carry,
	 * because those interfaces extend Component. A Supplies object's name is reached through
	 * getComponent_Name(), not through any Supplies accessor.
	 */
	EClass getComponent();

	EAttribute getComponent_Id();

	EAttribute getComponent_Name();

	EAttribute getComponent_Description();

	EAttribute getComponent_ArticleNumber();

	EAttribute getComponent_Deliverable();

	/**
	 * The three references here (images and the two tender-text links) point to other model
	 * objects. The remaining Component features are plain attributes.
	 */
	EReference getComponent_Images();

	EReference getComponent_TenderTextGeneral();

	EReference getComponent_TenderTextSpecial();

	EAttribute getComponent_Descriptors();

	/**
	 * Fan declares its own attributes and two references, to operating modes and to a curve.
	 * Subtypes such as SinglePipeFan reach these through the accessors here.
	 */
	EClass getFan();

	EAttribute getFan_Description_long();

	EAttribute getFan_BlowOutDm();

	EAttribute getFan_InstallationType();

	EAttribute getFan_FireSecurity();

	EAttribute getFan_BlowoutPosition();

	EAttribute getFan_SecondaryConnection();

	EAttribute getFan_LevelType();

	EReference getFan_OperatingMode();

	EReference getFan_Curve();

	/**
	 * SinglePipeFan extends Fan and declares nothing of its own. Its EClass therefore has no
	 * accessor for any feature, and every feature it has comes from the Fan and Component
	 * accessors.
	 */
	EClass getSinglePipeFan();

	EClass getBlower();

	EClass getExhaustHood();

	EClass getHeatExchanger();

	EClass getCompactDevice();

	EReference getCompactDevice_OutFlowCurve();

	EClass getWallBuiltInPart();

	EReference getWallBuiltInPart_OutFlowCurve();

	/**
	 * Supplies adds only the info-text string attribute to what it inherits from Component.
	 */
	EClass getSupplies();

	EAttribute getSupplies_InfoText();

	EClass getExternalControl();

	EClass getBuiltInPart();

	EAttribute getBuiltInPart_Manufacturer();

	EClass getTubing();

	EAttribute getTubing_Material();

	EAttribute getTubing_Manufacturer();

	EReference getTubing_TubeData();

	/**
	 * TPiece extends BuiltInPart. Its four boolean visibility flags sit alongside two containment
	 * lists.
	 */
	EClass getTPiece();

	EAttribute getTPiece_DiameterVisible();

	EAttribute getTPiece_InnerDiameterVisible();

	EAttribute getTPiece_InflowDiameterVisible();

	EAttribute getTPiece_InflowInnerDiameterVisible();

	/**
	 * Data holds TPieceCommonData elements, while InflowData holds TPieceData elements. Both are
	 * containment reference lists, as TPiece's getters state.
	 */
	EReference getTPiece_Data();

	EReference getTPiece_InflowData();

	EClass getValve();

	EAttribute getValve_DVisible();

	EAttribute getValve_IVisible();

	EReference getValve_Data();

	EReference getValve_MinCurve();

	EReference getValve_MaxCurve();

	EClass getCap();

	EReference getCap_Data();

	EClass getAirDiffuser();

	EReference getAirDiffuser_Data();

	/**
	 * TubeBuiltInPart extends both BuiltInPart and DIZDataElement. Its features are reached
	 * through getBuiltInPart_Manufacturer() and getDIZDataElement_Data(), since it declares none
	 * of its own.
	 */
	EClass getTubeBuiltInPart();

	EClass getBlowOut();

	EClass getFanConnection();

	EClass getFireProtectionElement();

	EClass getHeatPump();

	EClass getAirCooler();

	EClass getEvaporator();

	EClass getDIZDataElement();

	EReference getDIZDataElement_Data();

	EClass getDCZDataElement();

	EReference getDCZDataElement_Data();

	EClass getCharacteristicCurve();

	EAttribute getCharacteristicCurve_Airflow();

	EAttribute getCharacteristicCurve_Pressure();

	/**
	 * All three OperatingMode attributes are ints in the OperatingMode interface.
	 */
	EClass getOperatingMode();

	EAttribute getOperatingMode_AirFlow();

	EAttribute getOperatingMode_Noise();

	EAttribute getOperatingMode_PowerInput();

	/**
	 * TubeData mixes types: diameter and inner diameter are ints, while roughness is a double.
	 */
	EClass getTubeData();

	EAttribute getTubeData_Diameter();

	EAttribute getTubeData_InnerDiameter();

	EAttribute getTubeData_Roughness();

	EClass getTPieceCommonData();

	EAttribute getTPieceCommonData_Diameter();

	EAttribute getTPieceCommonData_InnerDiameter();

	EAttribute getTPieceCommonData_InflowDiameter();

	EAttribute getTPieceCommonData_InflowInnerDiameter();

	/**
	 * All three TPieceData attributes (flow in, flow through and relative V1V2) are doubles,
	 * unlike the int diameters of TPieceCommonData.
	 */
	EClass getTPieceData();

	EAttribute getTPieceData_FlowIn();

	EAttribute getTPieceData_FlowThrough();

	EAttribute getTPieceData_RelativeV1V2();

	EClass getDIData();

	EAttribute getDIData_Diameter();

	EAttribute getDIData_InnerDiameter();

	EClass getDIZData();

	EAttribute getDIZData_Diameter();

	EAttribute getDIZData_InnerDiameter();

	EAttribute getDIZData_Zeta();

	EClass getDPZData();

	EAttribute getDPZData_Diameter();

	EAttribute getDPZData_Pins();

	EAttribute getDPZData_Zeta();

	EClass getDCZData();

	EAttribute getDCZData_Diameter();

	EAttribute getDCZData_Capacity();

	EAttribute getDCZData_Zeta();

	EClass getImage();

	EAttribute getImage_Hash();

	EAttribute getImage_Description();

	EClass getTenderText();

	EAttribute getTenderText_Text();

	EClass getIDMapping();

	EAttribute getIDMapping_OldId();

	EAttribute getIDMapping_NewId();

	EClass getAssignmentPair();

	EAttribute getAssignmentPair_ComponentId();

	EAttribute getAssignmentPair_AssignedId();

	EEnum getFireSecurity();

	EEnum getInstallationType();

	EEnum getLevelType();

	EEnum getBlowoutPosition();

	/**
	 * The SecondaryConnection Java enum carries the values 0 YES, 1 NO and 2 RETROFIT. Its
	 * get(int) returns null for any other number, for example 3, and its string lookups return
	 * null when nothing matches.
	 */
	EEnum getSecondaryConnection();

	EDataType getUUID();

	/**
	 * Returns the factory object this package provides, typed as MasterDataFactory.
	 */
	MasterDataFactory getMasterDataFactory();

	/**
	 * Each constant is the value its accessor returned when Literals was first initialized. Naming
	 * follows TYPE for a classifier and TYPE__FEATURE, with a double underscore, for a feature.
	 */
	interface Literals {
		/**
		 * Inside Literals this EClass COMPONENT hides the outer int COMPONENT (0). Code here or
		 * elsewhere must qualify the name to pick the int ID or the EClass.
		 */
		EClass COMPONENT = eINSTANCE.getComponent();

		EAttribute COMPONENT__ID = eINSTANCE.getComponent_Id();

		EAttribute COMPONENT__NAME = eINSTANCE.getComponent_Name();

		EAttribute COMPONENT__DESCRIPTION = eINSTANCE.getComponent_Description();

		EAttribute COMPONENT__ARTICLE_NUMBER = eINSTANCE.getComponent_ArticleNumber();

		EAttribute COMPONENT__DELIVERABLE = eINSTANCE.getComponent_Deliverable();

		EReference COMPONENT__IMAGES = eINSTANCE.getComponent_Images();

		EReference COMPONENT__TENDER_TEXT_GENERAL = eINSTANCE.getComponent_TenderTextGeneral();

		EReference COMPONENT__TENDER_TEXT_SPECIAL = eINSTANCE.getComponent_TenderTextSpecial();

		EAttribute COMPONENT__DESCRIPTORS = eINSTANCE.getComponent_Descriptors();

		EClass FAN = eINSTANCE.getFan();

		EAttribute FAN__DESCRIPTION_LONG = eINSTANCE.getFan_Description_long();

		EAttribute FAN__BLOW_OUT_DM = eINSTANCE.getFan_BlowOutDm();

		EAttribute FAN__INSTALLATION_TYPE = eINSTANCE.getFan_InstallationType();

		EAttribute FAN__FIRE_SECURITY = eINSTANCE.getFan_FireSecurity();

		EAttribute FAN__BLOWOUT_POSITION = eINSTANCE.getFan_BlowoutPosition();

		EAttribute FAN__SECONDARY_CONNECTION = eINSTANCE.getFan_SecondaryConnection();

		EAttribute FAN__LEVEL_TYPE = eINSTANCE.getFan_LevelType();

		EReference FAN__OPERATING_MODE = eINSTANCE.getFan_OperatingMode();

		EReference FAN__CURVE = eINSTANCE.getFan_Curve();

		EClass SINGLE_PIPE_FAN = eINSTANCE.getSinglePipeFan();

		EClass BLOWER = eINSTANCE.getBlower();

		EClass EXHAUST_HOOD = eINSTANCE.getExhaustHood();

		EClass HEAT_EXCHANGER = eINSTANCE.getHeatExchanger();

		EClass COMPACT_DEVICE = eINSTANCE.getCompactDevice();

		EReference COMPACT_DEVICE__OUT_FLOW_CURVE = eINSTANCE.getCompactDevice_OutFlowCurve();

		EClass WALL_BUILT_IN_PART = eINSTANCE.getWallBuiltInPart();

		EReference WALL_BUILT_IN_PART__OUT_FLOW_CURVE = eINSTANCE.getWallBuiltInPart_OutFlowCurve();

		EClass SUPPLIES = eINSTANCE.getSupplies();

		EAttribute SUPPLIES__INFO_TEXT = eINSTANCE.getSupplies_InfoText();

		EClass EXTERNAL_CONTROL = eINSTANCE.getExternalControl();

		EClass BUILT_IN_PART = eINSTANCE.getBuiltInPart();

		EAttribute BUILT_IN_PART__MANUFACTURER = eINSTANCE.getBuiltInPart_Manufacturer();

		EClass TUBING = eINSTANCE.getTubing();

		EAttribute TUBING__MATERIAL = eINSTANCE.getTubing_Material();

		EAttribute TUBING__MANUFACTURER = eINSTANCE.getTubing_Manufacturer();

		EReference TUBING__TUBE_DATA = eINSTANCE.getTubing_TubeData();

		EClass TPIECE = eINSTANCE.getTPiece();

		EAttribute TPIECE__DIAMETER_VISIBLE = eINSTANCE.getTPiece_DiameterVisible();

		EAttribute TPIECE__INNER_DIAMETER_VISIBLE = eINSTANCE.getTPiece_InnerDiameterVisible();

		EAttribute TPIECE__INFLOW_DIAMETER_VISIBLE = eINSTANCE.getTPiece_InflowDiameterVisible();

		EAttribute TPIECE__INFLOW_INNER_DIAMETER_VISIBLE = eINSTANCE.getTPiece_InflowInnerDiameterVisible();

		EReference TPIECE__DATA = eINSTANCE.getTPiece_Data();

		EReference TPIECE__INFLOW_DATA = eINSTANCE.getTPiece_InflowData();

		EClass VALVE = eINSTANCE.getValve();

		EAttribute VALVE__DVISIBLE = eINSTANCE.getValve_DVisible();

		EAttribute VALVE__IVISIBLE = eINSTANCE.getValve_IVisible();

		EReference VALVE__DATA = eINSTANCE.getValve_Data();

		EReference VALVE__MIN_CURVE = eINSTANCE.getValve_MinCurve();

		EReference VALVE__MAX_CURVE = eINSTANCE.getValve_MaxCurve();

		EClass CAP = eINSTANCE.getCap();

		EReference CAP__DATA = eINSTANCE.getCap_Data();

		EClass AIR_DIFFUSER = eINSTANCE.getAirDiffuser();

		EReference AIR_DIFFUSER__DATA = eINSTANCE.getAirDiffuser_Data();

		EClass TUBE_BUILT_IN_PART = eINSTANCE.getTubeBuiltInPart();

		EClass BLOW_OUT = eINSTANCE.getBlowOut();

		EClass FAN_CONNECTION = eINSTANCE.getFanConnection();

		EClass FIRE_PROTECTION_ELEMENT = eINSTANCE.getFireProtectionElement();

		EClass HEAT_PUMP = eINSTANCE.getHeatPump();

		EClass AIR_COOLER = eINSTANCE.getAirCooler();

		EClass EVAPORATOR = eINSTANCE.getEvaporator();

		EClass DIZ_DATA_ELEMENT = eINSTANCE.getDIZDataElement();

		EReference DIZ_DATA_ELEMENT__DATA = eINSTANCE.getDIZDataElement_Data();

		EClass DCZ_DATA_ELEMENT = eINSTANCE.getDCZDataElement();

		EReference DCZ_DATA_ELEMENT__DATA = eINSTANCE.getDCZDataElement_Data();

		EClass CHARACTERISTIC_CURVE = eINSTANCE.getCharacteristicCurve();

		EAttribute CHARACTERISTIC_CURVE__AIRFLOW = eINSTANCE.getCharacteristicCurve_Airflow();

		EAttribute CHARACTERISTIC_CURVE__PRESSURE = eINSTANCE.getCharacteristicCurve_Pressure();

		EClass OPERATING_MODE = eINSTANCE.getOperatingMode();

		EAttribute OPERATING_MODE__AIR_FLOW = eINSTANCE.getOperatingMode_AirFlow();

		EAttribute OPERATING_MODE__NOISE = eINSTANCE.getOperatingMode_Noise();

		EAttribute OPERATING_MODE__POWER_INPUT = eINSTANCE.getOperatingMode_PowerInput();

		EClass TUBE_DATA = eINSTANCE.getTubeData();

		EAttribute TUBE_DATA__DIAMETER = eINSTANCE.getTubeData_Diameter();

		EAttribute TUBE_DATA__INNER_DIAMETER = eINSTANCE.getTubeData_InnerDiameter();

		EAttribute TUBE_DATA__ROUGHNESS = eINSTANCE.getTubeData_Roughness();

		EClass TPIECE_COMMON_DATA = eINSTANCE.getTPieceCommonData();

		EAttribute TPIECE_COMMON_DATA__DIAMETER = eINSTANCE.getTPieceCommonData_Diameter();

		EAttribute TPIECE_COMMON_DATA__INNER_DIAMETER = eINSTANCE.getTPieceCommonData_InnerDiameter();

		EAttribute TPIECE_COMMON_DATA__INFLOW_DIAMETER = eINSTANCE.getTPieceCommonData_InflowDiameter();

		EAttribute TPIECE_COMMON_DATA__INFLOW_INNER_DIAMETER = eINSTANCE.getTPieceCommonData_InflowInnerDiameter();

		EClass TPIECE_DATA = eINSTANCE.getTPieceData();

		EAttribute TPIECE_DATA__FLOW_IN = eINSTANCE.getTPieceData_FlowIn();

		EAttribute TPIECE_DATA__FLOW_THROUGH = eINSTANCE.getTPieceData_FlowThrough();

		EAttribute TPIECE_DATA__RELATIVE_V1V2 = eINSTANCE.getTPieceData_RelativeV1V2();

		EClass DI_DATA = eINSTANCE.getDIData();

		EAttribute DI_DATA__DIAMETER = eINSTANCE.getDIData_Diameter();

		EAttribute DI_DATA__INNER_DIAMETER = eINSTANCE.getDIData_InnerDiameter();

		EClass DIZ_DATA = eINSTANCE.getDIZData();

		EAttribute DIZ_DATA__DIAMETER = eINSTANCE.getDIZData_Diameter();

		EAttribute DIZ_DATA__INNER_DIAMETER = eINSTANCE.getDIZData_InnerDiameter();

		EAttribute DIZ_DATA__ZETA = eINSTANCE.getDIZData_Zeta();

		EClass DPZ_DATA = eINSTANCE.getDPZData();

		EAttribute DPZ_DATA__DIAMETER = eINSTANCE.getDPZData_Diameter();

		EAttribute DPZ_DATA__PINS = eINSTANCE.getDPZData_Pins();

		EAttribute DPZ_DATA__ZETA = eINSTANCE.getDPZData_Zeta();

		EClass DCZ_DATA = eINSTANCE.getDCZData();

		EAttribute DCZ_DATA__DIAMETER = eINSTANCE.getDCZData_Diameter();

		EAttribute DCZ_DATA__CAPACITY = eINSTANCE.getDCZData_Capacity();

		EAttribute DCZ_DATA__ZETA = eINSTANCE.getDCZData_Zeta();

		EClass IMAGE = eINSTANCE.getImage();

		EAttribute IMAGE__HASH = eINSTANCE.getImage_Hash();

		EAttribute IMAGE__DESCRIPTION = eINSTANCE.getImage_Description();

		EClass TENDER_TEXT = eINSTANCE.getTenderText();

		EAttribute TENDER_TEXT__TEXT = eINSTANCE.getTenderText_Text();

		EClass ID_MAPPING = eINSTANCE.getIDMapping();

		EAttribute ID_MAPPING__OLD_ID = eINSTANCE.getIDMapping_OldId();

		EAttribute ID_MAPPING__NEW_ID = eINSTANCE.getIDMapping_NewId();

		EClass ASSIGNMENT_PAIR = eINSTANCE.getAssignmentPair();

		EAttribute ASSIGNMENT_PAIR__COMPONENT_ID = eINSTANCE.getAssignmentPair_ComponentId();

		EAttribute ASSIGNMENT_PAIR__ASSIGNED_ID = eINSTANCE.getAssignmentPair_AssignedId();

		EEnum FIRE_SECURITY = eINSTANCE.getFireSecurity();

		EEnum INSTALLATION_TYPE = eINSTANCE.getInstallationType();

		EEnum LEVEL_TYPE = eINSTANCE.getLevelType();

		EEnum BLOWOUT_POSITION = eINSTANCE.getBlowoutPosition();

		EEnum SECONDARY_CONNECTION = eINSTANCE.getSecondaryConnection();

		/**
		 * This UUID is an EDataType from this package. It is unrelated to java.util.UUID, which a
		 * file importing both must qualify.
		 */
		EDataType UUID = eINSTANCE.getUUID();

	}

} // MasterDataPackage

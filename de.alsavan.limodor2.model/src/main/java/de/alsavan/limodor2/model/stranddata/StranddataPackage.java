/*
 * Describes the strand model's metadata for EMF: the package name, namespace URI and prefix,
 * getters for the EClass of the element kinds, one getter per modeled attribute or reference, and
 * EDataTypes for values kept as plain Java objects. eINSTANCE is the shared package object, and
 * the nested Literals interface copies the getters' results into constants so code can name a
 * class or feature without a method call. Reflective eGet and eSet, change notifications and
 * serialization all identify features by these objects, and getStranddataFactory returns the
 * matching StranddataFactory.
 */
package de.alsavan.limodor2.model.stranddata;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface StranddataPackage extends EPackage {
	String eNAME = "stranddata";
	/**
	 * EMF registers the package and writes serialized resources under this namespace URI, so
	 * changing it stops resources saved with the old value from resolving to this package.
	 */
	String eNS_URI = "de.alsavan.limodor2.model.stranddata";
	/**
	 * Prefix used for this package's XML namespace in serialized files.
	 */
	String eNS_PREFIX = "stranddata";
	/**
	 * Set once from StranddataPackageImpl.init() when the interface is initialized; every Literals
	 * constant reads it, so the first use of Literals also forces this initialization.
	 */
	StranddataPackage eINSTANCE = de.alsavan.limodor2.model.stranddata.impl.StranddataPackageImpl.init();

	/**
	 * BaseElement is the supertype of the element interfaces, so its connections, description,
	 * number, airflow, pressure loss, flow speed and inner diameter features are inherited by all
	 * of them.
	 */
	EClass getBaseElement();

	/**
	 * Connections is an EReference; the link to the next BaseElement is the separate To reference
	 * on Connection, reached through getConnection_To.
	 */
	EReference getBaseElement_Connections();

	EAttribute getBaseElement_Description();

	EAttribute getBaseElement_Number();

	EAttribute getBaseElement_Airflow();

	EAttribute getBaseElement_PressureLoss();

	EAttribute getBaseElement_FlowSpeed();

	EAttribute getBaseElement_InnerDiameter();

	EClass getConnection();

	EReference getConnection_To();

	EClass getStrandElement();

	/**
	 * The Reference feature ties an element to a master-data Component; subtypes narrow its Java
	 * type through the generic parameter, BlowerElement to Blower for example, yet they all share
	 * this one feature object.
	 */
	EReference getStrandElement_Reference();

	EAttribute getStrandElement_PlannedAirFlow();

	EAttribute getStrandElement_Amount();

	/**
	 * InElement, OutElement and InOutElement have no feature getters here: getIn, getOut and their
	 * setters are plain Java methods on those interfaces, so they have no EAttribute or EReference
	 * and are not reachable through reflective access.
	 */
	EClass getInElement();

	EClass getOutElement();

	EClass getInOutElement();

	EClass getFlippableElement();

	EAttribute getFlippableElement_Flipped();

	EClass getDisplayableAsStraightElement();

	EAttribute getDisplayableAsStraightElement_DisplayedStraight();

	EClass getHasSupplies();

	/**
	 * Supplies is a reference to SuppliesAmount entries, which is how EMF backs the EMap of
	 * Supplies to Integer that HasSupplies.getSupplies returns: each entry's Key reference holds
	 * the Supplies object and its Value attribute the count.
	 */
	EReference getHasSupplies_Supplies();

	EClass getSuppliesAmount();

	EReference getSuppliesAmount_Key();

	EAttribute getSuppliesAmount_Value();

	EClass getBuiltInPartElement();

	EClass getFanElement();

	EClass getProjectFanElement();

	EClass getCapElement();

	EClass getAbstractHeatExchangerElement();

	EReference getAbstractHeatExchangerElement_Controller();

	/**
	 * Blowers is the opposite of BlowerElement's LinkedWith, so EMF keeps both sides in step:
	 * setting LinkedWith on a blower adds it to that heat exchanger's Blowers and takes it out of
	 * the previous one's list.
	 */
	EReference getAbstractHeatExchangerElement_Blowers();

	EAttribute getAbstractHeatExchangerElement_InletAirflow();

	EAttribute getAbstractHeatExchangerElement_InletFlowSpeed();

	EAttribute getAbstractHeatExchangerElement_InletPressureLoss();

	EClass getAbstractAirDiffuserElement();

	EClass getAbstractTubingElement();

	EAttribute getAbstractTubingElement_DisplayedLength();

	/**
	 * Length and DisplayedLength are distinct features, so a listener that filters on one is not
	 * told about changes to the other.
	 */
	EAttribute getAbstractTubingElement_Length();

	EAttribute getAbstractTubingElement_FixedDiameter();

	EClass getArcAbstractElement();

	EClass getAdapterElement();

	EAttribute getAdapterElement_Implicit();

	EAttribute getAdapterElement_InnerDiameterOut();

	EClass getAirCoolerElement();

	EClass getAirDiffuserCapElement();

	EClass getAirDiffuserInElement();

	EClass getAirDiffuserNullElement();

	EClass getAirDiffuserOutElement();

	EClass getAirDiffuserTPieceElement();

	EClass getAirFilterBoxElement();

	EClass getAirHeaterElement();

	EClass getAircleanSinglePipeFanElement();

	EClass getArc45Element();

	EClass getArc90Element();

	EClass getArcConnectionTubingDoubleElement();

	EClass getArcConnectionTubingElement();

	EClass getBarrierCeilingElement();

	EAttribute getBarrierCeilingElement_Floor();

	EClass getBarrierWallElement();

	EClass getBlowOutElement();

	EClass getBlowerElement();

	/**
	 * Single side of the pair described at getAbstractHeatExchangerElement_Blowers; changing it
	 * through reflection updates the opposite list as well.
	 */
	EReference getBlowerElement_LinkedWith();

	EClass getCleanoutElement();

	EClass getColdSmokeBlockerElement();

	EClass getCompactDeviceElement();

	EClass getConnectionTubingElement();

	EClass getDoubleConnectionTubingElement();

	EClass getEvaporatorElement();

	EClass getExhaustHoodElement();

	EClass getFanConnectionElement();

	/**
	 * Kept apart from the inherited InnerDiameter, so the two diameters are stored, set and
	 * notified independently.
	 */
	EAttribute getFanConnectionElement_InnerDiameterOut();

	EClass getFloorCeilingElement();

	EClass getHeatExchangerCentralCentralElement();

	EClass getHeatExchangerDecentralCentralElement();

	EClass getHeatPumpElement();

	/**
	 * TichelmannTubingLength is a double and TichelmannCount an int, so through eGet they come
	 * back boxed as Double and Integer.
	 */
	EAttribute getHeatPumpElement_TichelmannTubingLength();

	EAttribute getHeatPumpElement_TichelmannCount();

	EClass getInletCapElement();

	EClass getInletValveElement();

	EClass getNippleElement();

	EClass getOutletCapElement();

	EClass getOutletValveElement();

	EClass getOutsideVentInElement();

	EClass getOverflowDeviceElement();

	EClass getProjectBlowerElement();

	EClass getProjectExhaustHoodElement();

	EClass getProjectSinglePipeFanElement();

	EClass getSilencerElement();

	EClass getSinglePipeFanElement();

	EClass getSupplyAirElement();

	EClass getTPieceElement();

	EAttribute getTPieceElement_BranchInnerDiameter();

	EAttribute getTPieceElement_BranchDisabled();

	EClass getTextElement();

	EClass getTubingElement();

	EClass getWallBuiltInPartElement();

	EReference getWallBuiltInPartElement_BlowOut();

	/**
	 * These EDataTypes describe values held as plain Java objects rather than EObjects; writing or
	 * reading an attribute of one of them as text depends on the factory's string conversion for
	 * that type.
	 */
	EDataType getBaseElementVisitor();

	EDataType getStrandType();

	EDataType getFlowDirection();

	EDataType getIntArray();

	EDataType getIntArrayList();

	/**
	 * Returns the factory that creates instances of the classes described here.
	 */
	StranddataFactory getStranddataFactory();

	/**
	 * Each constant is read from eINSTANCE once, when Literals is first used, so comparing by
	 * identity works, as in notification.getFeature() == FLIPPABLE_ELEMENT__FLIPPED; likewise
	 * eGet(STRAND_ELEMENT__AMOUNT) on an element whose getAmount() is 3 returns Integer 3.
	 */
	interface Literals {
		EClass BASE_ELEMENT = eINSTANCE.getBaseElement();

		EReference BASE_ELEMENT__CONNECTIONS = eINSTANCE.getBaseElement_Connections();

		EAttribute BASE_ELEMENT__DESCRIPTION = eINSTANCE.getBaseElement_Description();

		EAttribute BASE_ELEMENT__NUMBER = eINSTANCE.getBaseElement_Number();

		EAttribute BASE_ELEMENT__AIRFLOW = eINSTANCE.getBaseElement_Airflow();

		EAttribute BASE_ELEMENT__PRESSURE_LOSS = eINSTANCE.getBaseElement_PressureLoss();

		EAttribute BASE_ELEMENT__FLOW_SPEED = eINSTANCE.getBaseElement_FlowSpeed();

		EAttribute BASE_ELEMENT__INNER_DIAMETER = eINSTANCE.getBaseElement_InnerDiameter();

		EClass CONNECTION = eINSTANCE.getConnection();

		EReference CONNECTION__TO = eINSTANCE.getConnection_To();

		EClass STRAND_ELEMENT = eINSTANCE.getStrandElement();

		/**
		 * Used with eGet or eSet this reaches getReference and setReference on any StrandElement
		 * subtype, whatever master-data type its generic parameter fixes.
		 */
		EReference STRAND_ELEMENT__REFERENCE = eINSTANCE.getStrandElement_Reference();

		EAttribute STRAND_ELEMENT__PLANNED_AIR_FLOW = eINSTANCE.getStrandElement_PlannedAirFlow();

		EAttribute STRAND_ELEMENT__AMOUNT = eINSTANCE.getStrandElement_Amount();

		EClass IN_ELEMENT = eINSTANCE.getInElement();

		EClass OUT_ELEMENT = eINSTANCE.getOutElement();

		EClass IN_OUT_ELEMENT = eINSTANCE.getInOutElement();

		EClass FLIPPABLE_ELEMENT = eINSTANCE.getFlippableElement();

		EAttribute FLIPPABLE_ELEMENT__FLIPPED = eINSTANCE.getFlippableElement_Flipped();

		EClass DISPLAYABLE_AS_STRAIGHT_ELEMENT = eINSTANCE.getDisplayableAsStraightElement();

		EAttribute DISPLAYABLE_AS_STRAIGHT_ELEMENT__DISPLAYED_STRAIGHT = eINSTANCE.getDisplayableAsStraightElement_DisplayedStraight();

		EClass HAS_SUPPLIES = eINSTANCE.getHasSupplies();

		EReference HAS_SUPPLIES__SUPPLIES = eINSTANCE.getHasSupplies_Supplies();

		EClass SUPPLIES_AMOUNT = eINSTANCE.getSuppliesAmount();

		EReference SUPPLIES_AMOUNT__KEY = eINSTANCE.getSuppliesAmount_Key();

		EAttribute SUPPLIES_AMOUNT__VALUE = eINSTANCE.getSuppliesAmount_Value();

		EClass BUILT_IN_PART_ELEMENT = eINSTANCE.getBuiltInPartElement();

		EClass FAN_ELEMENT = eINSTANCE.getFanElement();

		EClass PROJECT_FAN_ELEMENT = eINSTANCE.getProjectFanElement();

		EClass CAP_ELEMENT = eINSTANCE.getCapElement();

		EClass ABSTRACT_HEAT_EXCHANGER_ELEMENT = eINSTANCE.getAbstractHeatExchangerElement();

		EReference ABSTRACT_HEAT_EXCHANGER_ELEMENT__CONTROLLER = eINSTANCE.getAbstractHeatExchangerElement_Controller();

		EReference ABSTRACT_HEAT_EXCHANGER_ELEMENT__BLOWERS = eINSTANCE.getAbstractHeatExchangerElement_Blowers();

		EAttribute ABSTRACT_HEAT_EXCHANGER_ELEMENT__INLET_AIRFLOW = eINSTANCE.getAbstractHeatExchangerElement_InletAirflow();

		EAttribute ABSTRACT_HEAT_EXCHANGER_ELEMENT__INLET_FLOW_SPEED = eINSTANCE.getAbstractHeatExchangerElement_InletFlowSpeed();

		EAttribute ABSTRACT_HEAT_EXCHANGER_ELEMENT__INLET_PRESSURE_LOSS = eINSTANCE.getAbstractHeatExchangerElement_InletPressureLoss();

		EClass ABSTRACT_AIR_DIFFUSER_ELEMENT = eINSTANCE.getAbstractAirDiffuserElement();

		EClass ABSTRACT_TUBING_ELEMENT = eINSTANCE.getAbstractTubingElement();

		EAttribute ABSTRACT_TUBING_ELEMENT__DISPLAYED_LENGTH = eINSTANCE.getAbstractTubingElement_DisplayedLength();

		EAttribute ABSTRACT_TUBING_ELEMENT__LENGTH = eINSTANCE.getAbstractTubingElement_Length();

		EAttribute ABSTRACT_TUBING_ELEMENT__FIXED_DIAMETER = eINSTANCE.getAbstractTubingElement_FixedDiameter();

		EClass ARC_ABSTRACT_ELEMENT = eINSTANCE.getArcAbstractElement();

		EClass ADAPTER_ELEMENT = eINSTANCE.getAdapterElement();

		EAttribute ADAPTER_ELEMENT__IMPLICIT = eINSTANCE.getAdapterElement_Implicit();

		EAttribute ADAPTER_ELEMENT__INNER_DIAMETER_OUT = eINSTANCE.getAdapterElement_InnerDiameterOut();

		EClass AIR_COOLER_ELEMENT = eINSTANCE.getAirCoolerElement();

		EClass AIR_DIFFUSER_CAP_ELEMENT = eINSTANCE.getAirDiffuserCapElement();

		EClass AIR_DIFFUSER_IN_ELEMENT = eINSTANCE.getAirDiffuserInElement();

		EClass AIR_DIFFUSER_NULL_ELEMENT = eINSTANCE.getAirDiffuserNullElement();

		EClass AIR_DIFFUSER_OUT_ELEMENT = eINSTANCE.getAirDiffuserOutElement();

		EClass AIR_DIFFUSER_TPIECE_ELEMENT = eINSTANCE.getAirDiffuserTPieceElement();

		EClass AIR_FILTER_BOX_ELEMENT = eINSTANCE.getAirFilterBoxElement();

		EClass AIR_HEATER_ELEMENT = eINSTANCE.getAirHeaterElement();

		EClass AIRCLEAN_SINGLE_PIPE_FAN_ELEMENT = eINSTANCE.getAircleanSinglePipeFanElement();

		EClass ARC45_ELEMENT = eINSTANCE.getArc45Element();

		EClass ARC90_ELEMENT = eINSTANCE.getArc90Element();

		EClass ARC_CONNECTION_TUBING_DOUBLE_ELEMENT = eINSTANCE.getArcConnectionTubingDoubleElement();

		EClass ARC_CONNECTION_TUBING_ELEMENT = eINSTANCE.getArcConnectionTubingElement();

		EClass BARRIER_CEILING_ELEMENT = eINSTANCE.getBarrierCeilingElement();

		EAttribute BARRIER_CEILING_ELEMENT__FLOOR = eINSTANCE.getBarrierCeilingElement_Floor();

		EClass BARRIER_WALL_ELEMENT = eINSTANCE.getBarrierWallElement();

		EClass BLOW_OUT_ELEMENT = eINSTANCE.getBlowOutElement();

		EClass BLOWER_ELEMENT = eINSTANCE.getBlowerElement();

		/**
		 * Both ends of the blower and heat exchanger pair are here, this constant and
		 * ABSTRACT_HEAT_EXCHANGER_ELEMENT__BLOWERS, so a listener watching either side can see a
		 * relink.
		 */
		EReference BLOWER_ELEMENT__LINKED_WITH = eINSTANCE.getBlowerElement_LinkedWith();

		EClass CLEANOUT_ELEMENT = eINSTANCE.getCleanoutElement();

		EClass COLD_SMOKE_BLOCKER_ELEMENT = eINSTANCE.getColdSmokeBlockerElement();

		EClass COMPACT_DEVICE_ELEMENT = eINSTANCE.getCompactDeviceElement();

		EClass CONNECTION_TUBING_ELEMENT = eINSTANCE.getConnectionTubingElement();

		EClass DOUBLE_CONNECTION_TUBING_ELEMENT = eINSTANCE.getDoubleConnectionTubingElement();

		EClass EVAPORATOR_ELEMENT = eINSTANCE.getEvaporatorElement();

		EClass EXHAUST_HOOD_ELEMENT = eINSTANCE.getExhaustHoodElement();

		EClass FAN_CONNECTION_ELEMENT = eINSTANCE.getFanConnectionElement();

		EAttribute FAN_CONNECTION_ELEMENT__INNER_DIAMETER_OUT = eINSTANCE.getFanConnectionElement_InnerDiameterOut();

		EClass FLOOR_CEILING_ELEMENT = eINSTANCE.getFloorCeilingElement();

		EClass HEAT_EXCHANGER_CENTRAL_CENTRAL_ELEMENT = eINSTANCE.getHeatExchangerCentralCentralElement();

		EClass HEAT_EXCHANGER_DECENTRAL_CENTRAL_ELEMENT = eINSTANCE.getHeatExchangerDecentralCentralElement();

		EClass HEAT_PUMP_ELEMENT = eINSTANCE.getHeatPumpElement();

		EAttribute HEAT_PUMP_ELEMENT__TICHELMANN_TUBING_LENGTH = eINSTANCE.getHeatPumpElement_TichelmannTubingLength();

		EAttribute HEAT_PUMP_ELEMENT__TICHELMANN_COUNT = eINSTANCE.getHeatPumpElement_TichelmannCount();

		EClass INLET_CAP_ELEMENT = eINSTANCE.getInletCapElement();

		EClass INLET_VALVE_ELEMENT = eINSTANCE.getInletValveElement();

		EClass NIPPLE_ELEMENT = eINSTANCE.getNippleElement();

		EClass OUTLET_CAP_ELEMENT = eINSTANCE.getOutletCapElement();

		EClass OUTLET_VALVE_ELEMENT = eINSTANCE.getOutletValveElement();

		EClass OUTSIDE_VENT_IN_ELEMENT = eINSTANCE.getOutsideVentInElement();

		EClass OVERFLOW_DEVICE_ELEMENT = eINSTANCE.getOverflowDeviceElement();

		EClass PROJECT_BLOWER_ELEMENT = eINSTANCE.getProjectBlowerElement();

		EClass PROJECT_EXHAUST_HOOD_ELEMENT = eINSTANCE.getProjectExhaustHoodElement();

		EClass PROJECT_SINGLE_PIPE_FAN_ELEMENT = eINSTANCE.getProjectSinglePipeFanElement();

		EClass SILENCER_ELEMENT = eINSTANCE.getSilencerElement();

		EClass SINGLE_PIPE_FAN_ELEMENT = eINSTANCE.getSinglePipeFanElement();

		EClass SUPPLY_AIR_ELEMENT = eINSTANCE.getSupplyAirElement();

		EClass TPIECE_ELEMENT = eINSTANCE.getTPieceElement();

		EAttribute TPIECE_ELEMENT__BRANCH_INNER_DIAMETER = eINSTANCE.getTPieceElement_BranchInnerDiameter();

		EClass TEXT_ELEMENT = eINSTANCE.getTextElement();

		EClass TUBING_ELEMENT = eINSTANCE.getTubingElement();

		EClass WALL_BUILT_IN_PART_ELEMENT = eINSTANCE.getWallBuiltInPartElement();

		/**
		 * Features declared on a subtype, such as this BlowOut reference, belong only to that
		 * EClass, so eGet with this constant on an element of an unrelated class throws instead of
		 * returning a value.
		 */
		EReference WALL_BUILT_IN_PART_ELEMENT__BLOW_OUT = eINSTANCE.getWallBuiltInPartElement_BlowOut();

		EDataType BASE_ELEMENT_VISITOR = eINSTANCE.getBaseElementVisitor();

		EDataType STRAND_TYPE = eINSTANCE.getStrandType();

		EDataType FLOW_DIRECTION = eINSTANCE.getFlowDirection();

		EDataType INT_ARRAY = eINSTANCE.getIntArray();

		/**
		 * The data type constants close the list; they name value types, not features, so they go
		 * with the factory's string conversion rather than with eGet.
		 */
		EDataType INT_ARRAY_LIST = eINSTANCE.getIntArrayList();

	}

} // StranddataPackage

/*
 * Builds and registers the Ecore metamodel of the strand model at runtime: 65 classes with IDs 0
 * to 64 and 5 data types with IDs 65 to 69, together with their features, generic supertypes and
 * operations. init drives a fixed order. It creates the contents of this package and of its
 * master-data and info-menu dependencies, initializes all three, then freezes this package and
 * puts it in the global registry. The classifier and feature IDs assigned in createPackageContents
 * are the numbers that StranddataFactoryImpl and element classes such as StrandElementImpl switch
 * on, so they must stay in step.
 */
package de.alsavan.limodor2.model.stranddata.impl;

import de.alsavan.limodor2.masterdata.model.FlowDirection;
import de.alsavan.limodor2.masterdata.model.StrandType;
import de.alsavan.limodor2.model.infomenu.InfoMenuPackage;
import de.alsavan.limodor2.model.infomenu.impl.InfoMenuPackageImpl;
import de.alsavan.limodor2.model.masterdata.MasterDataPackage;
import de.alsavan.limodor2.model.masterdata.impl.MasterDataPackageImpl;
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
import de.alsavan.limodor2.model.stranddata.Connection;
import de.alsavan.limodor2.model.stranddata.ConnectionTubingElement;
import de.alsavan.limodor2.model.stranddata.DisplayableAsStraightElement;
import de.alsavan.limodor2.model.stranddata.DoubleConnectionTubingElement;
import de.alsavan.limodor2.model.stranddata.EvaporatorElement;
import de.alsavan.limodor2.model.stranddata.ExhaustHoodElement;
import de.alsavan.limodor2.model.stranddata.FanConnectionElement;
import de.alsavan.limodor2.model.stranddata.FanElement;
import de.alsavan.limodor2.model.stranddata.FlippableElement;
import de.alsavan.limodor2.model.stranddata.FloorCeilingElement;
import de.alsavan.limodor2.model.stranddata.HasSupplies;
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
import de.alsavan.limodor2.model.stranddata.StranddataFactory;
import de.alsavan.limodor2.model.stranddata.StranddataPackage;
import de.alsavan.limodor2.model.stranddata.SupplyAirElement;
import de.alsavan.limodor2.model.stranddata.TPieceElement;
import de.alsavan.limodor2.model.stranddata.TextElement;
import de.alsavan.limodor2.model.stranddata.TubingElement;
import de.alsavan.limodor2.model.stranddata.WallBuiltInPartElement;
import de.alsavan.limodor2.model.visitors.BaseElementVisitor;

import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.ETypeParameter;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class StranddataPackageImpl extends EPackageImpl implements StranddataPackage {
	/**
	 * Metamodel class handles, one per class created in createPackageContents. All stay null until
	 * that method runs, and the getters below return them unchanged, so calling a getter earlier
	 * yields null.
	 */
	private EClass baseElementEClass = null;
	private EClass connectionEClass = null;
	private EClass strandElementEClass = null;
	private EClass inElementEClass = null;
	private EClass outElementEClass = null;
	private EClass inOutElementEClass = null;
	private EClass flippableElementEClass = null;
	private EClass displayableAsStraightElementEClass = null;
	private EClass hasSuppliesEClass = null;
	private EClass suppliesAmountEClass = null;
	private EClass builtInPartElementEClass = null;
	private EClass fanElementEClass = null;
	private EClass projectFanElementEClass = null;
	private EClass capElementEClass = null;
	private EClass abstractHeatExchangerElementEClass = null;
	private EClass abstractAirDiffuserElementEClass = null;
	private EClass abstractTubingElementEClass = null;
	private EClass arcAbstractElementEClass = null;
	private EClass adapterElementEClass = null;
	private EClass airCoolerElementEClass = null;
	private EClass airDiffuserCapElementEClass = null;
	private EClass airDiffuserInElementEClass = null;
	private EClass airDiffuserNullElementEClass = null;
	private EClass airDiffuserOutElementEClass = null;
	private EClass airDiffuserTPieceElementEClass = null;
	private EClass airFilterBoxElementEClass = null;
	private EClass airHeaterElementEClass = null;
	private EClass aircleanSinglePipeFanElementEClass = null;
	private EClass arc45ElementEClass = null;
	private EClass arc90ElementEClass = null;
	private EClass arcConnectionTubingDoubleElementEClass = null;
	private EClass arcConnectionTubingElementEClass = null;
	private EClass barrierCeilingElementEClass = null;
	private EClass barrierWallElementEClass = null;
	private EClass blowOutElementEClass = null;
	private EClass blowerElementEClass = null;
	private EClass cleanoutElementEClass = null;
	private EClass coldSmokeBlockerElementEClass = null;
	private EClass compactDeviceElementEClass = null;
	private EClass connectionTubingElementEClass = null;
	private EClass doubleConnectionTubingElementEClass = null;
	private EClass evaporatorElementEClass = null;
	private EClass exhaustHoodElementEClass = null;
	private EClass fanConnectionElementEClass = null;
	private EClass floorCeilingElementEClass = null;
	private EClass heatExchangerCentralCentralElementEClass = null;
	private EClass heatExchangerDecentralCentralElementEClass = null;
	private EClass heatPumpElementEClass = null;
	private EClass inletCapElementEClass = null;
	private EClass inletValveElementEClass = null;
	private EClass nippleElementEClass = null;
	private EClass outletCapElementEClass = null;
	private EClass outletValveElementEClass = null;
	private EClass outsideVentInElementEClass = null;
	private EClass overflowDeviceElementEClass = null;
	private EClass projectBlowerElementEClass = null;
	private EClass projectExhaustHoodElementEClass = null;
	private EClass projectSinglePipeFanElementEClass = null;
	private EClass silencerElementEClass = null;
	private EClass singlePipeFanElementEClass = null;
	private EClass supplyAirElementEClass = null;
	private EClass tPieceElementEClass = null;
	private EClass textElementEClass = null;
	private EClass tubingElementEClass = null;
	private EClass wallBuiltInPartElementEClass = null;
	/**
	 * Data-type handles for Java types outside the model; they receive classifier IDs 65 to 69,
	 * numbered after the 65 classes.
	 */
	private EDataType baseElementVisitorEDataType = null;
	private EDataType strandTypeEDataType = null;
	private EDataType flowDirectionEDataType = null;
	private EDataType intArrayEDataType = null;
	private EDataType intArrayListEDataType = null;

	/**
	 * Private so that instances come only from init, which also registers them. The super call
	 * binds the namespace URI and the factory singleton to the package at construction.
	 */
	private StranddataPackageImpl() {
		super(eNS_URI, StranddataFactory.eINSTANCE);
	}
	/**
	 * Static flag: once true, init skips all construction and answers from the global registry
	 * instead.
	 */
	private static boolean isInited = false;

	public static StranddataPackage init() {
		// Later calls take this early return. A re-entrant call made while the first init is still
		// running finds the flag already set and gets whatever the registry holds for the URI at
		// that moment, because the registry put at the end has not happened yet.
		if (isInited) return (StranddataPackage)EPackage.Registry.INSTANCE.getEPackage(StranddataPackage.eNS_URI);

		// Obtain or create and register package
		Object registeredStranddataPackage = EPackage.Registry.INSTANCE.get(eNS_URI);
		// Reuses a StranddataPackageImpl already registered under the URI. Any other kind of
		// registry value, or none, leads to a new instance.
		StranddataPackageImpl theStranddataPackage = registeredStranddataPackage instanceof StranddataPackageImpl ? (StranddataPackageImpl)registeredStranddataPackage : new StranddataPackageImpl();

		// The flag is set before the dependent packages are touched, so a call back into init from
		// their setup takes the early return rather than building this package a second time.
		isInited = true;

		// Initialize simple dependencies
		EcorePackage.eINSTANCE.eClass();

		// Obtain or create and register interdependencies
		Object registeredPackage = EPackage.Registry.INSTANCE.getEPackage(MasterDataPackage.eNS_URI);
		// Takes the registered master-data package when it is the concrete implementation class,
		// and otherwise MasterDataPackage.eINSTANCE. Either way the result is cast to
		// MasterDataPackageImpl, because the create and initialize calls below are made on the
		// implementation type.
		MasterDataPackageImpl theMasterDataPackage = (MasterDataPackageImpl)(registeredPackage instanceof MasterDataPackageImpl ? registeredPackage : MasterDataPackage.eINSTANCE);
		registeredPackage = EPackage.Registry.INSTANCE.getEPackage(InfoMenuPackage.eNS_URI);
		// The info-menu package is obtained the same way. This package's metadata does not refer
		// to it, but it is created and initialized in the same pass.
		InfoMenuPackageImpl theInfoMenuPackage = (InfoMenuPackageImpl)(registeredPackage instanceof InfoMenuPackageImpl ? registeredPackage : InfoMenuPackage.eINSTANCE);

		// Create package meta-data objects
		theStranddataPackage.createPackageContents();
		// Every package creates its classes before any package is initialized.
		// initializePackageContents reads master-data classes such as Component, Valve and BlowOut
		// as bounds and type arguments, so those objects must already exist.
		theMasterDataPackage.createPackageContents();
		theInfoMenuPackage.createPackageContents();

		// Initialize created meta-data
		theStranddataPackage.initializePackageContents();
		// Initialization follows the same order. For this package, the isInitialized guard turns
		// any repeated call into a no-op.
		theMasterDataPackage.initializePackageContents();
		theInfoMenuPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theStranddataPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put(StranddataPackage.eNS_URI, theStranddataPackage);
		// The returned instance is the one now in the registry, so later init calls and lookups by
		// eNS_URI, including the factory lookup in StranddataFactoryImpl.init, resolve to it.
		return theStranddataPackage;
	}

	@Override
	public EClass getBaseElement() {
		return baseElementEClass;
	}

	@Override
	public EReference getBaseElement_Connections() {
		// get(n) indexes the class's own feature list, not the global feature ID. For BaseElement,
		// which has no supertypes, the two coincide: index 0 is the connections reference created
		// with ID 0, and index 6 is innerDiameter.
		return (EReference)baseElementEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getBaseElement_Description() {
		return (EAttribute)baseElementEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getBaseElement_Number() {
		return (EAttribute)baseElementEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getBaseElement_Airflow() {
		return (EAttribute)baseElementEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getBaseElement_PressureLoss() {
		return (EAttribute)baseElementEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getBaseElement_FlowSpeed() {
		return (EAttribute)baseElementEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EAttribute getBaseElement_InnerDiameter() {
		return (EAttribute)baseElementEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EClass getConnection() {
		return connectionEClass;
	}

	@Override
	public EReference getConnection_To() {
		// Connection has a single own feature, the to reference, at index 0 and with ID 0.
		return (EReference)connectionEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getStrandElement() {
		return strandElementEClass;
	}

	@Override
	public EReference getStrandElement_Reference() {
		// Local index 0 here is the reference created with feature ID 7. StrandElement inherits
		// BaseElement's seven features (IDs 0 to 6), so its own three take IDs 7, 8 and 9, the
		// numbers that StrandElementImpl's eGet, eSet, eUnset and eIsSet switch on.
		return (EReference)strandElementEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getStrandElement_PlannedAirFlow() {
		return (EAttribute)strandElementEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getStrandElement_Amount() {
		return (EAttribute)strandElementEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getInElement() {
		// InElement, OutElement and InOutElement carry no structural features. They contribute
		// only the getIn/setIn and getOut/setOut operations declared in initializePackageContents.
		return inElementEClass;
	}

	@Override
	public EClass getOutElement() {
		return outElementEClass;
	}

	@Override
	public EClass getInOutElement() {
		return inOutElementEClass;
	}

	@Override
	public EClass getFlippableElement() {
		return flippableElementEClass;
	}

	@Override
	public EAttribute getFlippableElement_Flipped() {
		// flipped is FlippableElement's only own feature and gets ID 7, since its sole supertype
		// is BaseElement with IDs 0 to 6. DisplayableAsStraightElement's displayedStraight gets ID
		// 7 the same way.
		return (EAttribute)flippableElementEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getDisplayableAsStraightElement() {
		return displayableAsStraightElementEClass;
	}

	@Override
	public EAttribute getDisplayableAsStraightElement_DisplayedStraight() {
		return (EAttribute)displayableAsStraightElementEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getHasSupplies() {
		return hasSuppliesEClass;
	}

	@Override
	public EReference getHasSupplies_Supplies() {
		// supplies is HasSupplies' only own feature, so it sits at local index 0. It is a
		// many-valued containment of SuppliesAmount entries.
		return (EReference)hasSuppliesEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getSuppliesAmount() {
		return suppliesAmountEClass;
	}

	@Override
	public EReference getSuppliesAmount_Key() {
		// SuppliesAmount has no supertypes, so key and value sit at indices and IDs 0 and 1, the
		// two features EMF's map-entry pattern expects.
		return (EReference)suppliesAmountEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getSuppliesAmount_Value() {
		return (EAttribute)suppliesAmountEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getBuiltInPartElement() {
		return builtInPartElementEClass;
	}

	@Override
	public EClass getFanElement() {
		return fanElementEClass;
	}

	@Override
	public EClass getProjectFanElement() {
		return projectFanElementEClass;
	}

	@Override
	public EClass getCapElement() {
		return capElementEClass;
	}

	@Override
	public EClass getAbstractHeatExchangerElement() {
		return abstractHeatExchangerElementEClass;
	}

	@Override
	public EReference getAbstractHeatExchangerElement_Controller() {
		// The heat-exchanger features were created with IDs 10 to 14 because the class extends
		// StrandElement, whose features end at 9. The getters here still use local indices 0 to 4.
		return (EReference)abstractHeatExchangerElementEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getAbstractHeatExchangerElement_Blowers() {
		return (EReference)abstractHeatExchangerElementEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getAbstractHeatExchangerElement_InletAirflow() {
		return (EAttribute)abstractHeatExchangerElementEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getAbstractHeatExchangerElement_InletFlowSpeed() {
		return (EAttribute)abstractHeatExchangerElementEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getAbstractHeatExchangerElement_InletPressureLoss() {
		return (EAttribute)abstractHeatExchangerElementEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EClass getAbstractAirDiffuserElement() {
		return abstractAirDiffuserElementEClass;
	}

	@Override
	public EClass getAbstractTubingElement() {
		return abstractTubingElementEClass;
	}

	@Override
	public EAttribute getAbstractTubingElement_DisplayedLength() {
		// Tubing features use IDs 10 to 12 for the same reason: StrandElement supplies IDs 0 to 9
		// and InOutElement adds none.
		return (EAttribute)abstractTubingElementEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getAbstractTubingElement_Length() {
		return (EAttribute)abstractTubingElementEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getAbstractTubingElement_FixedDiameter() {
		return (EAttribute)abstractTubingElementEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getArcAbstractElement() {
		return arcAbstractElementEClass;
	}

	@Override
	public EClass getAdapterElement() {
		return adapterElementEClass;
	}

	@Override
	public EAttribute getAdapterElement_Implicit() {
		// implicit and innerDiameterOut take IDs 10 and 11. The BuiltInPartElement supertype
		// brings StrandElement's ten features, and InOutElement brings none.
		return (EAttribute)adapterElementEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getAdapterElement_InnerDiameterOut() {
		return (EAttribute)adapterElementEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getAirCoolerElement() {
		return airCoolerElementEClass;
	}

	@Override
	public EClass getAirDiffuserCapElement() {
		return airDiffuserCapElementEClass;
	}

	@Override
	public EClass getAirDiffuserInElement() {
		return airDiffuserInElementEClass;
	}

	@Override
	public EClass getAirDiffuserNullElement() {
		return airDiffuserNullElementEClass;
	}

	@Override
	public EClass getAirDiffuserOutElement() {
		return airDiffuserOutElementEClass;
	}

	@Override
	public EClass getAirDiffuserTPieceElement() {
		return airDiffuserTPieceElementEClass;
	}

	@Override
	public EClass getAirFilterBoxElement() {
		return airFilterBoxElementEClass;
	}

	@Override
	public EClass getAirHeaterElement() {
		return airHeaterElementEClass;
	}

	@Override
	public EClass getAircleanSinglePipeFanElement() {
		return aircleanSinglePipeFanElementEClass;
	}

	@Override
	public EClass getArc45Element() {
		return arc45ElementEClass;
	}

	@Override
	public EClass getArc90Element() {
		return arc90ElementEClass;
	}

	@Override
	public EClass getArcConnectionTubingDoubleElement() {
		return arcConnectionTubingDoubleElementEClass;
	}

	@Override
	public EClass getArcConnectionTubingElement() {
		return arcConnectionTubingElementEClass;
	}

	@Override
	public EClass getBarrierCeilingElement() {
		return barrierCeilingElementEClass;
	}

	@Override
	public EAttribute getBarrierCeilingElement_Floor() {
		// floor takes ID 10, after StrandElement's ten inherited features; InOutElement adds none.
		return (EAttribute)barrierCeilingElementEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getBarrierWallElement() {
		return barrierWallElementEClass;
	}

	@Override
	public EClass getBlowOutElement() {
		return blowOutElementEClass;
	}

	@Override
	public EClass getBlowerElement() {
		return blowerElementEClass;
	}

	@Override
	public EReference getBlowerElement_LinkedWith() {
		// linkedWith was created with ID 11, not 10. BlowerElement's supertypes are added in the
		// order FanElement (IDs 0 to 9), InElement, OutElement and HasSupplies, and HasSupplies'
		// supplies reference takes ID 10.
		return (EReference)blowerElementEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getCleanoutElement() {
		return cleanoutElementEClass;
	}

	@Override
	public EClass getColdSmokeBlockerElement() {
		return coldSmokeBlockerElementEClass;
	}

	@Override
	public EClass getCompactDeviceElement() {
		return compactDeviceElementEClass;
	}

	@Override
	public EClass getConnectionTubingElement() {
		return connectionTubingElementEClass;
	}

	@Override
	public EClass getDoubleConnectionTubingElement() {
		return doubleConnectionTubingElementEClass;
	}

	@Override
	public EClass getEvaporatorElement() {
		return evaporatorElementEClass;
	}

	@Override
	public EClass getExhaustHoodElement() {
		return exhaustHoodElementEClass;
	}

	@Override
	public EClass getFanConnectionElement() {
		return fanConnectionElementEClass;
	}

	@Override
	public EAttribute getFanConnectionElement_InnerDiameterOut() {
		// innerDiameterOut has ID 12. The BuiltInPartElement supertype gives IDs 0 to 9 and
		// InOutElement gives nothing. In supertype order, FlippableElement's flipped then becomes
		// 10 and DisplayableAsStraightElement's displayedStraight 11.
		return (EAttribute)fanConnectionElementEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getFloorCeilingElement() {
		return floorCeilingElementEClass;
	}

	@Override
	public EClass getHeatExchangerCentralCentralElement() {
		return heatExchangerCentralCentralElementEClass;
	}

	@Override
	public EClass getHeatExchangerDecentralCentralElement() {
		return heatExchangerDecentralCentralElementEClass;
	}

	@Override
	public EClass getHeatPumpElement() {
		return heatPumpElementEClass;
	}

	@Override
	public EAttribute getHeatPumpElement_TichelmannTubingLength() {
		// The two heat-pump attributes take IDs 10 and 11, following StrandElement's ten;
		// InOutElement adds none.
		return (EAttribute)heatPumpElementEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getHeatPumpElement_TichelmannCount() {
		return (EAttribute)heatPumpElementEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getInletCapElement() {
		return inletCapElementEClass;
	}

	@Override
	public EClass getInletValveElement() {
		return inletValveElementEClass;
	}

	@Override
	public EClass getNippleElement() {
		return nippleElementEClass;
	}

	@Override
	public EClass getOutletCapElement() {
		return outletCapElementEClass;
	}

	@Override
	public EClass getOutletValveElement() {
		return outletValveElementEClass;
	}

	@Override
	public EClass getOutsideVentInElement() {
		return outsideVentInElementEClass;
	}

	@Override
	public EClass getOverflowDeviceElement() {
		return overflowDeviceElementEClass;
	}

	@Override
	public EClass getProjectBlowerElement() {
		return projectBlowerElementEClass;
	}

	@Override
	public EClass getProjectExhaustHoodElement() {
		return projectExhaustHoodElementEClass;
	}

	@Override
	public EClass getProjectSinglePipeFanElement() {
		return projectSinglePipeFanElementEClass;
	}

	@Override
	public EClass getSilencerElement() {
		return silencerElementEClass;
	}

	@Override
	public EClass getSinglePipeFanElement() {
		return singlePipeFanElementEClass;
	}

	@Override
	public EClass getSupplyAirElement() {
		return supplyAirElementEClass;
	}

	@Override
	public EClass getTPieceElement() {
		return tPieceElementEClass;
	}

	@Override
	public EAttribute getTPieceElement_BranchInnerDiameter() {
		// branchInnerDiameter and branchDisabled have IDs 11 and 12. FlippableElement is added as
		// a supertype right after StrandElement, so its flipped attribute occupies ID 10.
		return (EAttribute)tPieceElementEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getTPieceElement_BranchDisabled() {
		return (EAttribute)tPieceElementEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getTextElement() {
		return textElementEClass;
	}

	@Override
	public EClass getTubingElement() {
		return tubingElementEClass;
	}

	@Override
	public EClass getWallBuiltInPartElement() {
		return wallBuiltInPartElementEClass;
	}

	@Override
	public EReference getWallBuiltInPartElement_BlowOut() {
		// blowOut takes ID 10 as the first own feature after StrandElement's ten.
		return (EReference)wallBuiltInPartElementEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EDataType getBaseElementVisitor() {
		// Like the class handles, the data-type handles below stay null until
		// createPackageContents has run.
		return baseElementVisitorEDataType;
	}

	@Override
	public EDataType getStrandType() {
		return strandTypeEDataType;
	}

	@Override
	public EDataType getFlowDirection() {
		return flowDirectionEDataType;
	}

	@Override
	public EDataType getIntArray() {
		return intArrayEDataType;
	}

	@Override
	public EDataType getIntArrayList() {
		return intArrayListEDataType;
	}

	@Override
	public StranddataFactory getStranddataFactory() {
		// Returns the factory passed to the constructor, narrowed to the strand factory interface.
		return (StranddataFactory)getEFactoryInstance();
	}

	/**
	 * Guards against building the classes twice.
	 */
	private boolean isCreated = false;

	public void createPackageContents() {
		// Without the early return, a second call would create a second set of classes and
		// overwrite the handles already wired into other metadata.
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		baseElementEClass = createEClass(0);
		// BaseElement (classifier 0) gets seven features: the connections reference as 0, then
		// description, number, airflow, pressureLoss, flowSpeed and innerDiameter as 1 to 6. This
		// order must match the getters above and the initEAttribute calls below.
		createEReference(baseElementEClass, 0);
		createEAttribute(baseElementEClass, 1);
		createEAttribute(baseElementEClass, 2);
		createEAttribute(baseElementEClass, 3);
		createEAttribute(baseElementEClass, 4);
		createEAttribute(baseElementEClass, 5);
		createEAttribute(baseElementEClass, 6);

		// The classifier IDs given to createEClass are the numbers StranddataFactoryImpl.create
		// switches on; Connection is 1, which the factory maps to ConnectionImpl.
		connectionEClass = createEClass(1);
		createEReference(connectionEClass, 0);

		// Feature IDs 7 to 9 continue after the base element's 0 to 6, as StrandElementImpl
		// expects.
		strandElementEClass = createEClass(2);
		createEReference(strandElementEClass, 7);
		createEAttribute(strandElementEClass, 8);
		createEAttribute(strandElementEClass, 9);

		// Classes 0, 2 to 8 and 10 to 17 are declared abstract or interface below, so the factory
		// has no case for them and throws on those IDs.
		inElementEClass = createEClass(3);

		outElementEClass = createEClass(4);

		inOutElementEClass = createEClass(5);

		flippableElementEClass = createEClass(6);
		createEAttribute(flippableElementEClass, 7);

		displayableAsStraightElementEClass = createEClass(7);
		createEAttribute(displayableAsStraightElementEClass, 7);

		hasSuppliesEClass = createEClass(8);
		createEReference(hasSuppliesEClass, 0);

		// SuppliesAmount (9) is concrete, so the factory's case 9 builds it; its key and value get
		// IDs 0 and 1.
		suppliesAmountEClass = createEClass(9);
		createEReference(suppliesAmountEClass, 0);
		createEAttribute(suppliesAmountEClass, 1);

		builtInPartElementEClass = createEClass(10);

		fanElementEClass = createEClass(11);

		projectFanElementEClass = createEClass(12);

		capElementEClass = createEClass(13);

		abstractHeatExchangerElementEClass = createEClass(14);
		// IDs 10 and 11 are references (controller, blowers) and 12 to 14 are attributes. Each
		// creation kind must match the type the getter casts to, EReference or EAttribute, or that
		// cast fails.
		createEReference(abstractHeatExchangerElementEClass, 10);
		createEReference(abstractHeatExchangerElementEClass, 11);
		createEAttribute(abstractHeatExchangerElementEClass, 12);
		createEAttribute(abstractHeatExchangerElementEClass, 13);
		createEAttribute(abstractHeatExchangerElementEClass, 14);

		abstractAirDiffuserElementEClass = createEClass(15);

		abstractTubingElementEClass = createEClass(16);
		createEAttribute(abstractTubingElementEClass, 10);
		createEAttribute(abstractTubingElementEClass, 11);
		createEAttribute(abstractTubingElementEClass, 12);

		arcAbstractElementEClass = createEClass(17);

		adapterElementEClass = createEClass(18);
		createEAttribute(adapterElementEClass, 10);
		createEAttribute(adapterElementEClass, 11);

		airCoolerElementEClass = createEClass(19);

		airDiffuserCapElementEClass = createEClass(20);

		airDiffuserInElementEClass = createEClass(21);

		airDiffuserNullElementEClass = createEClass(22);

		airDiffuserOutElementEClass = createEClass(23);

		airDiffuserTPieceElementEClass = createEClass(24);

		airFilterBoxElementEClass = createEClass(25);

		airHeaterElementEClass = createEClass(26);

		aircleanSinglePipeFanElementEClass = createEClass(27);

		arc45ElementEClass = createEClass(28);

		arc90ElementEClass = createEClass(29);

		arcConnectionTubingDoubleElementEClass = createEClass(30);

		arcConnectionTubingElementEClass = createEClass(31);

		barrierCeilingElementEClass = createEClass(32);
		createEAttribute(barrierCeilingElementEClass, 10);

		barrierWallElementEClass = createEClass(33);

		blowOutElementEClass = createEClass(34);

		blowerElementEClass = createEClass(35);
		createEReference(blowerElementEClass, 11);

		cleanoutElementEClass = createEClass(36);

		coldSmokeBlockerElementEClass = createEClass(37);

		compactDeviceElementEClass = createEClass(38);

		connectionTubingElementEClass = createEClass(39);

		doubleConnectionTubingElementEClass = createEClass(40);

		evaporatorElementEClass = createEClass(41);

		exhaustHoodElementEClass = createEClass(42);

		fanConnectionElementEClass = createEClass(43);
		createEAttribute(fanConnectionElementEClass, 12);

		floorCeilingElementEClass = createEClass(44);

		heatExchangerCentralCentralElementEClass = createEClass(45);

		heatExchangerDecentralCentralElementEClass = createEClass(46);

		heatPumpElementEClass = createEClass(47);
		createEAttribute(heatPumpElementEClass, 10);
		createEAttribute(heatPumpElementEClass, 11);

		inletCapElementEClass = createEClass(48);

		inletValveElementEClass = createEClass(49);

		nippleElementEClass = createEClass(50);

		outletCapElementEClass = createEClass(51);

		outletValveElementEClass = createEClass(52);

		outsideVentInElementEClass = createEClass(53);

		overflowDeviceElementEClass = createEClass(54);

		projectBlowerElementEClass = createEClass(55);

		projectExhaustHoodElementEClass = createEClass(56);

		projectSinglePipeFanElementEClass = createEClass(57);

		silencerElementEClass = createEClass(58);

		singlePipeFanElementEClass = createEClass(59);

		supplyAirElementEClass = createEClass(60);

		tPieceElementEClass = createEClass(61);
		createEAttribute(tPieceElementEClass, 11);
		createEAttribute(tPieceElementEClass, 12);

		textElementEClass = createEClass(62);

		tubingElementEClass = createEClass(63);

		wallBuiltInPartElementEClass = createEClass(64);
		createEReference(wallBuiltInPartElementEClass, 10);

		// Create data types
		baseElementVisitorEDataType = createEDataType(65);
		// The data types continue the classifier numbering at 65. StrandType takes 66, the ID
		// StranddataFactoryImpl converts to and from strings.
		strandTypeEDataType = createEDataType(66);
		flowDirectionEDataType = createEDataType(67);
		intArrayEDataType = createEDataType(68);
		intArrayListEDataType = createEDataType(69);
	}

	/**
	 * A separate guard for the second phase, so initialization also runs at most once.
	 */
	private boolean isInitialized = false;

	public void initializePackageContents() {
		// On a repeated call this returns without touching the metadata; otherwise the type
		// parameters below would be created again.
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName(eNAME);
		// Name, prefix and URI come from the interface constants. The URI is the key init uses
		// with the registry.
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Obtain other dependent packages
		MasterDataPackage theMasterDataPackage = (MasterDataPackage)EPackage.Registry.INSTANCE.getEPackage(MasterDataPackage.eNS_URI);

		// Create type parameters
		ETypeParameter strandElementEClass_T = addETypeParameter(strandElementEClass, "T");
		// Each generic element class gets a single type parameter T, StrandElement's having been
		// created just above. A subclass then passes its own T on as the type argument of its
		// StrandElement supertype.
		ETypeParameter builtInPartElementEClass_T = addETypeParameter(builtInPartElementEClass, "T");
		ETypeParameter fanElementEClass_T = addETypeParameter(fanElementEClass, "T");
		ETypeParameter projectFanElementEClass_T = addETypeParameter(projectFanElementEClass, "T");
		ETypeParameter capElementEClass_T = addETypeParameter(capElementEClass, "T");
		ETypeParameter abstractHeatExchangerElementEClass_T = addETypeParameter(abstractHeatExchangerElementEClass, "T");

		// Set bounds for type parameters
		EGenericType g1 = createEGenericType(theMasterDataPackage.getComponent());
		// Every T is bounded by master-data Component, matching the Java bound T extends Component
		// on StrandElementImpl and ProjectFanElementImpl. A fresh EGenericType is made for each
		// bound because a generic type object is contained by the single bound list it is added
		// to.
		strandElementEClass_T.getEBounds().add(g1);
		g1 = createEGenericType(theMasterDataPackage.getComponent());
		builtInPartElementEClass_T.getEBounds().add(g1);
		g1 = createEGenericType(theMasterDataPackage.getComponent());
		fanElementEClass_T.getEBounds().add(g1);
		g1 = createEGenericType(theMasterDataPackage.getComponent());
		projectFanElementEClass_T.getEBounds().add(g1);
		g1 = createEGenericType(theMasterDataPackage.getComponent());
		capElementEClass_T.getEBounds().add(g1);
		g1 = createEGenericType(theMasterDataPackage.getComponent());
		abstractHeatExchangerElementEClass_T.getEBounds().add(g1);

		// Add supertypes to classes
		strandElementEClass.getESuperTypes().add(this.getBaseElement());
		// Classes without type arguments use plain getESuperTypes. InOutElement combines InElement
		// and OutElement as its two supertypes.
		inElementEClass.getESuperTypes().add(this.getBaseElement());
		outElementEClass.getESuperTypes().add(this.getBaseElement());
		inOutElementEClass.getESuperTypes().add(this.getInElement());
		inOutElementEClass.getESuperTypes().add(this.getOutElement());
		flippableElementEClass.getESuperTypes().add(this.getBaseElement());
		displayableAsStraightElementEClass.getESuperTypes().add(this.getBaseElement());
		// For a generic supertype, g1 is the supertype and g2 its type argument. Here
		// BuiltInPartElement<T> extends StrandElement<T> by passing its own parameter through.
		g1 = createEGenericType(this.getStrandElement());
		EGenericType g2 = createEGenericType(builtInPartElementEClass_T);
		g1.getETypeArguments().add(g2);
		builtInPartElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getStrandElement());
		g2 = createEGenericType(fanElementEClass_T);
		g1.getETypeArguments().add(g2);
		fanElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getStrandElement());
		g2 = createEGenericType(projectFanElementEClass_T);
		g1.getETypeArguments().add(g2);
		projectFanElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getStrandElement());
		g2 = createEGenericType(capElementEClass_T);
		g1.getETypeArguments().add(g2);
		capElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getStrandElement());
		g2 = createEGenericType(abstractHeatExchangerElementEClass_T);
		g1.getETypeArguments().add(g2);
		abstractHeatExchangerElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getStrandElement());
		// AbstractAirDiffuserElement binds T to AirDiffuser, so the diffuser in and out classes
		// that extend it below get a reference typed to AirDiffuser.
		g2 = createEGenericType(theMasterDataPackage.getAirDiffuser());
		g1.getETypeArguments().add(g2);
		abstractAirDiffuserElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getStrandElement());
		g2 = createEGenericType(theMasterDataPackage.getTubing());
		g1.getETypeArguments().add(g2);
		abstractTubingElementEClass.getEGenericSuperTypes().add(g1);
		// A second, non-generic supertype is added to the same generic list. The order of
		// supertypes fixes the order of inherited features and therefore the IDs of a class's own
		// features.
		g1 = createEGenericType(this.getInOutElement());
		abstractTubingElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getBuiltInPartElement());
		g2 = createEGenericType(theMasterDataPackage.getBuiltInPart());
		g1.getETypeArguments().add(g2);
		arcAbstractElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getInOutElement());
		arcAbstractElementEClass.getEGenericSuperTypes().add(g1);
		// Arc elements combine four supertypes: BuiltInPartElement<BuiltInPart> gives IDs 0 to 9,
		// InOutElement nothing, FlippableElement 10 and DisplayableAsStraightElement 11.
		g1 = createEGenericType(this.getFlippableElement());
		arcAbstractElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getDisplayableAsStraightElement());
		arcAbstractElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getBuiltInPartElement());
		g2 = createEGenericType(theMasterDataPackage.getBuiltInPart());
		g1.getETypeArguments().add(g2);
		adapterElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getInOutElement());
		adapterElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getBuiltInPartElement());
		g2 = createEGenericType(theMasterDataPackage.getAirCooler());
		g1.getETypeArguments().add(g2);
		airCoolerElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getInOutElement());
		airCoolerElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getStrandElement());
		g2 = createEGenericType(theMasterDataPackage.getCap());
		g1.getETypeArguments().add(g2);
		airDiffuserCapElementEClass.getEGenericSuperTypes().add(g1);
		// The diffuser in and out classes use plain supertypes, the first of which is
		// AbstractAirDiffuserElement, already bound to AirDiffuser.
		airDiffuserInElementEClass.getESuperTypes().add(this.getAbstractAirDiffuserElement());
		airDiffuserInElementEClass.getESuperTypes().add(this.getInElement());
		g1 = createEGenericType(this.getStrandElement());
		g2 = createEGenericType(theMasterDataPackage.getComponent());
		g1.getETypeArguments().add(g2);
		airDiffuserNullElementEClass.getEGenericSuperTypes().add(g1);
		airDiffuserOutElementEClass.getESuperTypes().add(this.getAbstractAirDiffuserElement());
		airDiffuserOutElementEClass.getESuperTypes().add(this.getOutElement());
		g1 = createEGenericType(this.getBuiltInPartElement());
		g2 = createEGenericType(theMasterDataPackage.getBuiltInPart());
		g1.getETypeArguments().add(g2);
		airDiffuserTPieceElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getInOutElement());
		airDiffuserTPieceElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getBuiltInPartElement());
		g2 = createEGenericType(theMasterDataPackage.getBuiltInPart());
		g1.getETypeArguments().add(g2);
		airFilterBoxElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getInOutElement());
		airFilterBoxElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getBuiltInPartElement());
		g2 = createEGenericType(theMasterDataPackage.getBuiltInPart());
		g1.getETypeArguments().add(g2);
		airHeaterElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getInOutElement());
		airHeaterElementEClass.getEGenericSuperTypes().add(g1);
		// AircleanSinglePipeFanElement is a project fan bound to Component that has only an out
		// side.
		g1 = createEGenericType(this.getProjectFanElement());
		g2 = createEGenericType(theMasterDataPackage.getComponent());
		g1.getETypeArguments().add(g2);
		aircleanSinglePipeFanElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getOutElement());
		aircleanSinglePipeFanElementEClass.getEGenericSuperTypes().add(g1);
		arc45ElementEClass.getESuperTypes().add(this.getArcAbstractElement());
		arc90ElementEClass.getESuperTypes().add(this.getArcAbstractElement());
		arcConnectionTubingDoubleElementEClass.getESuperTypes().add(this.getArcAbstractElement());
		arcConnectionTubingElementEClass.getESuperTypes().add(this.getArcAbstractElement());
		g1 = createEGenericType(this.getStrandElement());
		g2 = createEGenericType(theMasterDataPackage.getFireProtectionElement());
		g1.getETypeArguments().add(g2);
		barrierCeilingElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getInOutElement());
		barrierCeilingElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getStrandElement());
		g2 = createEGenericType(theMasterDataPackage.getFireProtectionElement());
		g1.getETypeArguments().add(g2);
		barrierWallElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getInOutElement());
		barrierWallElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getCapElement());
		g2 = createEGenericType(theMasterDataPackage.getBlowOut());
		g1.getETypeArguments().add(g2);
		blowOutElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getInElement());
		blowOutElementEClass.getEGenericSuperTypes().add(g1);
		// BlowerElement's supertype order matters: FanElement<Blower>, InElement, OutElement, then
		// HasSupplies. This places supplies at feature ID 10 and the blower's own linkedWith at
		// 11, as created earlier.
		g1 = createEGenericType(this.getFanElement());
		g2 = createEGenericType(theMasterDataPackage.getBlower());
		g1.getETypeArguments().add(g2);
		blowerElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getInElement());
		blowerElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getOutElement());
		blowerElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getHasSupplies());
		blowerElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getBuiltInPartElement());
		g2 = createEGenericType(theMasterDataPackage.getBuiltInPart());
		g1.getETypeArguments().add(g2);
		cleanoutElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getInOutElement());
		cleanoutElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getBuiltInPartElement());
		g2 = createEGenericType(theMasterDataPackage.getBuiltInPart());
		g1.getETypeArguments().add(g2);
		coldSmokeBlockerElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getInOutElement());
		coldSmokeBlockerElementEClass.getEGenericSuperTypes().add(g1);
		// The compact device and both heat-exchanger classes go through
		// AbstractHeatExchangerElement, which already has StrandElement as its generic supertype
		// and adds features 10 to 14.
		g1 = createEGenericType(this.getAbstractHeatExchangerElement());
		g2 = createEGenericType(theMasterDataPackage.getCompactDevice());
		g1.getETypeArguments().add(g2);
		compactDeviceElementEClass.getEGenericSuperTypes().add(g1);
		connectionTubingElementEClass.getESuperTypes().add(this.getAbstractTubingElement());
		doubleConnectionTubingElementEClass.getESuperTypes().add(this.getAbstractTubingElement());
		g1 = createEGenericType(this.getBuiltInPartElement());
		g2 = createEGenericType(theMasterDataPackage.getEvaporator());
		g1.getETypeArguments().add(g2);
		evaporatorElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getInOutElement());
		evaporatorElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getFanElement());
		g2 = createEGenericType(theMasterDataPackage.getExhaustHood());
		g1.getETypeArguments().add(g2);
		exhaustHoodElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getOutElement());
		exhaustHoodElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getBuiltInPartElement());
		g2 = createEGenericType(theMasterDataPackage.getFanConnection());
		g1.getETypeArguments().add(g2);
		fanConnectionElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getInOutElement());
		fanConnectionElementEClass.getEGenericSuperTypes().add(g1);
		// The same FlippableElement-then-DisplayableAsStraightElement order used for arcs gives
		// FanConnectionElement inherited IDs 10 and 11 and its own innerDiameterOut ID 12.
		g1 = createEGenericType(this.getFlippableElement());
		fanConnectionElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getDisplayableAsStraightElement());
		fanConnectionElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getStrandElement());
		g2 = createEGenericType(theMasterDataPackage.getComponent());
		g1.getETypeArguments().add(g2);
		floorCeilingElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getInOutElement());
		floorCeilingElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getAbstractHeatExchangerElement());
		g2 = createEGenericType(theMasterDataPackage.getHeatExchanger());
		g1.getETypeArguments().add(g2);
		heatExchangerCentralCentralElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getAbstractHeatExchangerElement());
		g2 = createEGenericType(theMasterDataPackage.getHeatExchanger());
		g1.getETypeArguments().add(g2);
		heatExchangerDecentralCentralElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getStrandElement());
		g2 = createEGenericType(theMasterDataPackage.getHeatPump());
		g1.getETypeArguments().add(g2);
		heatPumpElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getInOutElement());
		heatPumpElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getCapElement());
		g2 = createEGenericType(theMasterDataPackage.getCap());
		g1.getETypeArguments().add(g2);
		inletCapElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getInElement());
		inletCapElementEClass.getEGenericSuperTypes().add(g1);
		// InletValveElement is StrandElement<Valve> with only the out side.
		g1 = createEGenericType(this.getStrandElement());
		g2 = createEGenericType(theMasterDataPackage.getValve());
		g1.getETypeArguments().add(g2);
		inletValveElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getOutElement());
		inletValveElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getBuiltInPartElement());
		g2 = createEGenericType(theMasterDataPackage.getBuiltInPart());
		g1.getETypeArguments().add(g2);
		nippleElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getInOutElement());
		nippleElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getCapElement());
		g2 = createEGenericType(theMasterDataPackage.getCap());
		g1.getETypeArguments().add(g2);
		outletCapElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getOutElement());
		outletCapElementEClass.getEGenericSuperTypes().add(g1);
		// OutletValveElement is StrandElement<Valve> with only the in side. This is the shape
		// OutletValveElementImpl implements with setReference(Valve) and getIn/setIn over slot
		// 'I'.
		g1 = createEGenericType(this.getStrandElement());
		g2 = createEGenericType(theMasterDataPackage.getValve());
		g1.getETypeArguments().add(g2);
		outletValveElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getInElement());
		outletValveElementEClass.getEGenericSuperTypes().add(g1);
		// OutsideVentInElement is CapElement<BlowOut> plus OutElement, matching
		// OutsideVentInElementImpl's BlowOut reference and its out-only slot accessors.
		g1 = createEGenericType(this.getCapElement());
		g2 = createEGenericType(theMasterDataPackage.getBlowOut());
		g1.getETypeArguments().add(g2);
		outsideVentInElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getOutElement());
		outsideVentInElementEClass.getEGenericSuperTypes().add(g1);
		// OverflowDeviceElement gets only StrandElement<Component> and neither InElement nor
		// OutElement, which is why OverflowDeviceElementImpl has no typed in or out accessors.
		g1 = createEGenericType(this.getStrandElement());
		g2 = createEGenericType(theMasterDataPackage.getComponent());
		g1.getETypeArguments().add(g2);
		overflowDeviceElementEClass.getEGenericSuperTypes().add(g1);
		// ProjectBlowerElement, ProjectExhaustHoodElement and ProjectSinglePipeFanElement are all
		// ProjectFanElement<Component>. The blower adds both InElement and OutElement, while the
		// other two add only OutElement.
		g1 = createEGenericType(this.getProjectFanElement());
		g2 = createEGenericType(theMasterDataPackage.getComponent());
		g1.getETypeArguments().add(g2);
		projectBlowerElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getInElement());
		projectBlowerElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getOutElement());
		projectBlowerElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getProjectFanElement());
		g2 = createEGenericType(theMasterDataPackage.getComponent());
		g1.getETypeArguments().add(g2);
		projectExhaustHoodElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getOutElement());
		projectExhaustHoodElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getProjectFanElement());
		g2 = createEGenericType(theMasterDataPackage.getComponent());
		g1.getETypeArguments().add(g2);
		projectSinglePipeFanElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getOutElement());
		projectSinglePipeFanElementEClass.getEGenericSuperTypes().add(g1);
		// SilencerElement binds BuiltInPartElement to TubeBuiltInPart and adds InOutElement, so it
		// has both sides.
		g1 = createEGenericType(this.getBuiltInPartElement());
		g2 = createEGenericType(theMasterDataPackage.getTubeBuiltInPart());
		g1.getETypeArguments().add(g2);
		silencerElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getInOutElement());
		silencerElementEClass.getEGenericSuperTypes().add(g1);
		// SinglePipeFanElement is FanElement<SinglePipeFan> with only the out side.
		g1 = createEGenericType(this.getFanElement());
		g2 = createEGenericType(theMasterDataPackage.getSinglePipeFan());
		g1.getETypeArguments().add(g2);
		singlePipeFanElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getOutElement());
		singlePipeFanElementEClass.getEGenericSuperTypes().add(g1);
		// The supply-air and text classes have StrandElement<Component> as their only supertype.
		g1 = createEGenericType(this.getStrandElement());
		g2 = createEGenericType(theMasterDataPackage.getComponent());
		g1.getETypeArguments().add(g2);
		supplyAirElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getStrandElement());
		g2 = createEGenericType(theMasterDataPackage.getTPiece());
		g1.getETypeArguments().add(g2);
		tPieceElementEClass.getEGenericSuperTypes().add(g1);
		// TPieceElement adds FlippableElement before InElement and OutElement, which is why its
		// own attributes start at ID 11.
		g1 = createEGenericType(this.getFlippableElement());
		tPieceElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getInElement());
		tPieceElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getOutElement());
		tPieceElementEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getStrandElement());
		g2 = createEGenericType(theMasterDataPackage.getComponent());
		g1.getETypeArguments().add(g2);
		textElementEClass.getEGenericSuperTypes().add(g1);
		// TubingElement, like both connection-tubing classes, extends AbstractTubingElement
		// directly.
		tubingElementEClass.getESuperTypes().add(this.getAbstractTubingElement());
		g1 = createEGenericType(this.getStrandElement());
		g2 = createEGenericType(theMasterDataPackage.getWallBuiltInPart());
		g1.getETypeArguments().add(g2);
		wallBuiltInPartElementEClass.getEGenericSuperTypes().add(g1);

		// Initialize classes and features; add operations and parameters
		initEClass(baseElementEClass, BaseElement.class, "BaseElement", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// connections is a containment reference (IS_COMPOSITE) with upper bound -1, meaning
		// unbounded, and without proxy resolution. In EMF a contained Connection belongs to one
		// element only, and adding it to another container moves it there.
		initEReference(getBaseElement_Connections(), this.getConnection(), null, "connections", null, 0, -1, BaseElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// description defaults to the empty string literal, while number and the numeric
		// attributes declare no default literal.
		initEAttribute(getBaseElement_Description(), ecorePackage.getEString(), "description", "", 0, 1, BaseElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBaseElement_Number(), ecorePackage.getEString(), "number", null, 0, 1, BaseElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBaseElement_Airflow(), ecorePackage.getEDouble(), "airflow", null, 0, 1, BaseElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBaseElement_PressureLoss(), ecorePackage.getEDouble(), "pressureLoss", null, 0, 1, BaseElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBaseElement_FlowSpeed(), ecorePackage.getEDouble(), "flowSpeed", null, 0, 1, BaseElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBaseElement_InnerDiameter(), ecorePackage.getEInt(), "innerDiameter", null, 0, 1, BaseElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// accept is declared with a BaseElement parameter named from and a visitor parameter of
		// the non-serializable visitor data type, and it returns any Java object.
		EOperation op = addEOperation(baseElementEClass, ecorePackage.getEJavaObject(), "accept", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, this.getBaseElement(), "from", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, this.getBaseElementVisitor(), "visitor", 0, 1, IS_UNIQUE, IS_ORDERED);

		// The operations declared here only add signatures to the metamodel; getConnectionIndex
		// takes another element and returns an int.
		op = addEOperation(baseElementEClass, ecorePackage.getEInt(), "getConnectionIndex", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, this.getBaseElement(), "other", 0, 1, IS_UNIQUE, IS_ORDERED);

		// getFlowDirection takes a StrandType and an int slot and returns the FlowDirection data
		// type.
		op = addEOperation(baseElementEClass, this.getFlowDirection(), "getFlowDirection", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, this.getStrandType(), "strandType", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, ecorePackage.getEInt(), "slot", 0, 1, IS_UNIQUE, IS_ORDERED);

		op = addEOperation(baseElementEClass, this.getIntArray(), "getAvailableInnerDiameters", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, theMasterDataPackage.getComponent(), "reference", 0, 1, IS_UNIQUE, IS_ORDERED);

		addEOperation(baseElementEClass, theMasterDataPackage.getComponent(), "getComponentReference", 0, 1, IS_UNIQUE, IS_ORDERED);

		op = addEOperation(baseElementEClass, null, "setComponentReference", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, theMasterDataPackage.getComponent(), "reference", 0, 1, IS_UNIQUE, IS_ORDERED);

		initEClass(connectionEClass, Connection.class, "Connection", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// to is a single-valued, non-containment, proxy-resolving reference, so a connection
		// points at another element without owning it.
		initEReference(getConnection_To(), this.getBaseElement(), null, "to", null, 0, 1, Connection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(strandElementEClass, StrandElement.class, "StrandElement", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		g1 = createEGenericType(strandElementEClass_T);
		// The reference is typed by T, proxy-resolving and non-containment, which is why
		// StrandElementImpl.getReference resolves proxies on read.
		initEReference(getStrandElement_Reference(), g1, null, "reference", null, 0, 1, StrandElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStrandElement_PlannedAirFlow(), ecorePackage.getEDouble(), "plannedAirFlow", null, 0, 1, StrandElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The default literal "1" agrees with AMOUNT_EDEFAULT in StrandElementImpl; both must
		// change together, or the metamodel default and the field default disagree.
		initEAttribute(getStrandElement_Amount(), ecorePackage.getEInt(), "amount", "1", 0, 1, StrandElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// With IS_INTERFACE set, InElement is an interface-only class that is never instantiated.
		// It contributes getIn, and setIn, whose return type is passed as null.
		initEClass(inElementEClass, InElement.class, "InElement", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		addEOperation(inElementEClass, this.getBaseElement(), "getIn", 0, 1, IS_UNIQUE, IS_ORDERED);

		op = addEOperation(inElementEClass, null, "setIn", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, this.getBaseElement(), "in", 0, 1, IS_UNIQUE, IS_ORDERED);

		initEClass(outElementEClass, OutElement.class, "OutElement", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		addEOperation(outElementEClass, this.getBaseElement(), "getOut", 0, 1, IS_UNIQUE, IS_ORDERED);

		op = addEOperation(outElementEClass, null, "setOut", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, this.getBaseElement(), "out", 0, 1, IS_UNIQUE, IS_ORDERED);

		initEClass(inOutElementEClass, InOutElement.class, "InOutElement", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(flippableElementEClass, FlippableElement.class, "FlippableElement", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getFlippableElement_Flipped(), ecorePackage.getEBoolean(), "flipped", null, 0, 1, FlippableElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(displayableAsStraightElementEClass, DisplayableAsStraightElement.class, "DisplayableAsStraightElement", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getDisplayableAsStraightElement_DisplayedStraight(), ecorePackage.getEBoolean(), "displayedStraight", null, 0, 1, DisplayableAsStraightElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(hasSuppliesEClass, HasSupplies.class, "HasSupplies", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// supplies is a many-valued containment of SuppliesAmount entries, owned by the element
		// that has them.
		initEReference(getHasSupplies_Supplies(), this.getSuppliesAmount(), null, "supplies", null, 0, -1, HasSupplies.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// The instance class is Map.Entry, and IS_GENERATED_INSTANCE_CLASS is off because
		// Map.Entry is a JDK type. With key and value features this is EMF's map-entry pattern, so
		// supplies acts as a map from Supplies to Integer.
		initEClass(suppliesAmountEClass, Map.Entry.class, "SuppliesAmount", !IS_ABSTRACT, !IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);
		initEReference(getSuppliesAmount_Key(), theMasterDataPackage.getSupplies(), null, "key", null, 0, 1, Map.Entry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// value uses the Integer object type, so an entry's amount may be null.
		initEAttribute(getSuppliesAmount_Value(), ecorePackage.getEIntegerObject(), "value", null, 0, 1, Map.Entry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(builtInPartElementEClass, BuiltInPartElement.class, "BuiltInPartElement", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(fanElementEClass, FanElement.class, "FanElement", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(projectFanElementEClass, ProjectFanElement.class, "ProjectFanElement", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(capElementEClass, CapElement.class, "CapElement", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(abstractHeatExchangerElementEClass, AbstractHeatExchangerElement.class, "AbstractHeatExchangerElement", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// controller is a single non-containment reference to a master-data ExternalControl.
		initEReference(getAbstractHeatExchangerElement_Controller(), theMasterDataPackage.getExternalControl(), null, "controller", null, 0, 1, AbstractHeatExchangerElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// blowers is a many-valued reference to BlowerElement that names linkedWith as its
		// opposite. The initEReference for linkedWith below names blowers in return, so the
		// pairing is declared at both ends.
		initEReference(getAbstractHeatExchangerElement_Blowers(), this.getBlowerElement(), this.getBlowerElement_LinkedWith(), "blowers", null, 0, -1, AbstractHeatExchangerElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAbstractHeatExchangerElement_InletAirflow(), ecorePackage.getEDouble(), "inletAirflow", null, 0, 1, AbstractHeatExchangerElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAbstractHeatExchangerElement_InletFlowSpeed(), ecorePackage.getEDouble(), "inletFlowSpeed", null, 0, 1, AbstractHeatExchangerElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAbstractHeatExchangerElement_InletPressureLoss(), ecorePackage.getEDouble(), "inletPressureLoss", null, 0, 1, AbstractHeatExchangerElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Four operations declare the heat exchanger's extra neighbours as inlet in and out and
		// outlet in and out, each returning a BaseElement.
		addEOperation(abstractHeatExchangerElementEClass, this.getBaseElement(), "getInletIn", 0, 1, IS_UNIQUE, IS_ORDERED);

		addEOperation(abstractHeatExchangerElementEClass, this.getBaseElement(), "getInletOut", 0, 1, IS_UNIQUE, IS_ORDERED);

		addEOperation(abstractHeatExchangerElementEClass, this.getBaseElement(), "getOutletIn", 0, 1, IS_UNIQUE, IS_ORDERED);

		addEOperation(abstractHeatExchangerElementEClass, this.getBaseElement(), "getOutletOut", 0, 1, IS_UNIQUE, IS_ORDERED);

		initEClass(abstractAirDiffuserElementEClass, AbstractAirDiffuserElement.class, "AbstractAirDiffuserElement", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		// getADConnections has upper bound -1, so it is declared as returning many BaseElements.
		addEOperation(abstractAirDiffuserElementEClass, this.getBaseElement(), "getADConnections", 0, -1, IS_UNIQUE, IS_ORDERED);

		initEClass(abstractTubingElementEClass, AbstractTubingElement.class, "AbstractTubingElement", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getAbstractTubingElement_DisplayedLength(), ecorePackage.getEInt(), "displayedLength", null, 0, 1, AbstractTubingElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAbstractTubingElement_Length(), ecorePackage.getEDouble(), "length", null, 0, 1, AbstractTubingElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAbstractTubingElement_FixedDiameter(), ecorePackage.getEBoolean(), "fixedDiameter", null, 0, 1, AbstractTubingElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(arcAbstractElementEClass, ArcAbstractElement.class, "ArcAbstractElement", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(adapterElementEClass, AdapterElement.class, "AdapterElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getAdapterElement_Implicit(), ecorePackage.getEBoolean(), "implicit", null, 0, 1, AdapterElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAdapterElement_InnerDiameterOut(), ecorePackage.getEInt(), "innerDiameterOut", null, 0, 1, AdapterElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(airCoolerElementEClass, AirCoolerElement.class, "AirCoolerElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(airDiffuserCapElementEClass, AirDiffuserCapElement.class, "AirDiffuserCapElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		addEOperation(airDiffuserCapElementEClass, this.getAbstractAirDiffuserElement(), "getAirDiffuser", 0, 1, IS_UNIQUE, IS_ORDERED);

		initEClass(airDiffuserInElementEClass, AirDiffuserInElement.class, "AirDiffuserInElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(airDiffuserNullElementEClass, AirDiffuserNullElement.class, "AirDiffuserNullElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(airDiffuserOutElementEClass, AirDiffuserOutElement.class, "AirDiffuserOutElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(airDiffuserTPieceElementEClass, AirDiffuserTPieceElement.class, "AirDiffuserTPieceElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(airFilterBoxElementEClass, AirFilterBoxElement.class, "AirFilterBoxElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(airHeaterElementEClass, AirHeaterElement.class, "AirHeaterElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(aircleanSinglePipeFanElementEClass, AircleanSinglePipeFanElement.class, "AircleanSinglePipeFanElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(arc45ElementEClass, Arc45Element.class, "Arc45Element", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(arc90ElementEClass, Arc90Element.class, "Arc90Element", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(arcConnectionTubingDoubleElementEClass, ArcConnectionTubingDoubleElement.class, "ArcConnectionTubingDoubleElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(arcConnectionTubingElementEClass, ArcConnectionTubingElement.class, "ArcConnectionTubingElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(barrierCeilingElementEClass, BarrierCeilingElement.class, "BarrierCeilingElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getBarrierCeilingElement_Floor(), ecorePackage.getEInt(), "floor", null, 0, 1, BarrierCeilingElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(barrierWallElementEClass, BarrierWallElement.class, "BarrierWallElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(blowOutElementEClass, BlowOutElement.class, "BlowOutElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(blowerElementEClass, BlowerElement.class, "BlowerElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		g1 = createEGenericType(this.getAbstractHeatExchangerElement());
		// createEGenericType with no arguments makes a wildcard, so linkedWith is typed
		// AbstractHeatExchangerElement<?> and accepts an exchanger of any component type.
		g2 = createEGenericType();
		g1.getETypeArguments().add(g2);
		// With upper bound 1, a blower links to at most one heat exchanger, while one exchanger
		// may list many blowers.
		initEReference(getBlowerElement_LinkedWith(), g1, this.getAbstractHeatExchangerElement_Blowers(), "linkedWith", null, 0, 1, BlowerElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(cleanoutElementEClass, CleanoutElement.class, "CleanoutElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(coldSmokeBlockerElementEClass, ColdSmokeBlockerElement.class, "ColdSmokeBlockerElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(compactDeviceElementEClass, CompactDeviceElement.class, "CompactDeviceElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(connectionTubingElementEClass, ConnectionTubingElement.class, "ConnectionTubingElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(doubleConnectionTubingElementEClass, DoubleConnectionTubingElement.class, "DoubleConnectionTubingElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(evaporatorElementEClass, EvaporatorElement.class, "EvaporatorElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(exhaustHoodElementEClass, ExhaustHoodElement.class, "ExhaustHoodElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(fanConnectionElementEClass, FanConnectionElement.class, "FanConnectionElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getFanConnectionElement_InnerDiameterOut(), ecorePackage.getEInt(), "innerDiameterOut", null, 0, 1, FanConnectionElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(floorCeilingElementEClass, FloorCeilingElement.class, "FloorCeilingElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(heatExchangerCentralCentralElementEClass, HeatExchangerCentralCentralElement.class, "HeatExchangerCentralCentralElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(heatExchangerDecentralCentralElementEClass, HeatExchangerDecentralCentralElement.class, "HeatExchangerDecentralCentralElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(heatPumpElementEClass, HeatPumpElement.class, "HeatPumpElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getHeatPumpElement_TichelmannTubingLength(), ecorePackage.getEDouble(), "tichelmannTubingLength", null, 0, 1, HeatPumpElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getHeatPumpElement_TichelmannCount(), ecorePackage.getEInt(), "tichelmannCount", null, 0, 1, HeatPumpElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// getAvailableDiameters returns the IntArrayList data type, a list of int arrays.
		op = addEOperation(heatPumpElementEClass, this.getIntArrayList(), "getAvailableDiameters", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, theMasterDataPackage.getComponent(), "reference", 0, 1, IS_UNIQUE, IS_ORDERED);

		initEClass(inletCapElementEClass, InletCapElement.class, "InletCapElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(inletValveElementEClass, InletValveElement.class, "InletValveElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(nippleElementEClass, NippleElement.class, "NippleElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(outletCapElementEClass, OutletCapElement.class, "OutletCapElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(outletValveElementEClass, OutletValveElement.class, "OutletValveElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(outsideVentInElementEClass, OutsideVentInElement.class, "OutsideVentInElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(overflowDeviceElementEClass, OverflowDeviceElement.class, "OverflowDeviceElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(projectBlowerElementEClass, ProjectBlowerElement.class, "ProjectBlowerElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(projectExhaustHoodElementEClass, ProjectExhaustHoodElement.class, "ProjectExhaustHoodElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(projectSinglePipeFanElementEClass, ProjectSinglePipeFanElement.class, "ProjectSinglePipeFanElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(silencerElementEClass, SilencerElement.class, "SilencerElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(singlePipeFanElementEClass, SinglePipeFanElement.class, "SinglePipeFanElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(supplyAirElementEClass, SupplyAirElement.class, "SupplyAirElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(tPieceElementEClass, TPieceElement.class, "TPieceElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getTPieceElement_BranchInnerDiameter(), ecorePackage.getEInt(), "branchInnerDiameter", null, 0, 1, TPieceElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTPieceElement_BranchDisabled(), ecorePackage.getEBoolean(), "branchDisabled", null, 0, 1, TPieceElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// getBranch is declared returning a single BaseElement, next to the branch diameter and
		// disabled attributes.
		addEOperation(tPieceElementEClass, this.getBaseElement(), "getBranch", 0, 1, IS_UNIQUE, IS_ORDERED);

		initEClass(textElementEClass, TextElement.class, "TextElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(tubingElementEClass, TubingElement.class, "TubingElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(wallBuiltInPartElementEClass, WallBuiltInPartElement.class, "WallBuiltInPartElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// blowOut is a single containment of a BlowOutElement without proxy resolution, so the
		// blow-out element belongs to its wall built-in part.
		initEReference(getWallBuiltInPartElement_BlowOut(), this.getBlowOutElement(), null, "blowOut", null, 0, 1, WallBuiltInPartElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize data types
		initEDataType(baseElementVisitorEDataType, BaseElementVisitor.class, "BaseElementVisitor", !IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		// StrandType is the only data type marked serializable, matching the single conversion
		// case in StranddataFactoryImpl.
		initEDataType(strandTypeEDataType, StrandType.class, "StrandType", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(flowDirectionEDataType, FlowDirection.class, "FlowDirection", !IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		// IntArray wraps int[] and, like the other helper types, is not serializable.
		initEDataType(intArrayEDataType, int[].class, "IntArray", !IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		// The instance class is raw List. The extra string gives the full generic type name,
		// List<int[]>, which the raw class cannot express.
		initEDataType(intArrayListEDataType, List.class, "IntArrayList", !IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS, "java.util.List<int[]>");

		// Create resource
		createResource(eNS_URI);
	}

} // StranddataPackageImpl

/*
 * EMF factory for the strand model. It turns a classifier ID from StranddataPackageImpl into a new
 * instance of the matching concrete class, and StrandType is the only data type it converts to and
 * from strings. init prefers a factory already registered for the namespace URI and falls back to
 * a new instance. Each create method builds a fresh, unconnected object that holds only its field
 * defaults, and nothing is cached or shared between calls.
 */
package de.alsavan.limodor2.model.stranddata.impl;

import de.alsavan.limodor2.masterdata.model.StrandType;
import de.alsavan.limodor2.model.masterdata.Supplies;
import de.alsavan.limodor2.model.stranddata.*;

import java.util.Map;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * Builds on EFactoryImpl, whose generic string conversion the StrandType methods near the end
 * delegate to.
 */
public class StranddataFactoryImpl extends EFactoryImpl implements StranddataFactory {
	/**
	 * Looks up the factory of the package registered under the namespace URI so the registered
	 * instance is reused. If the lookup throws, the exception is logged through EcorePlugin and,
	 * as when nothing is registered, a new unregistered factory is returned instead.
	 */
	public static StranddataFactory init() {
		try {
			StranddataFactory theStranddataFactory = (StranddataFactory)EPackage.Registry.INSTANCE.getEFactory(StranddataPackage.eNS_URI);
			if (theStranddataFactory != null) {
				return theStranddataFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new StranddataFactoryImpl();
	}

	public StranddataFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// The cases are the classifier IDs handed to createEClass in StranddataPackageImpl. IDs 0,
		// 2 to 8 and 10 to 17 belong to abstract classes or interfaces and have no case, so they
		// reach the default and throw. For example, the OutletValveElement class is created with
		// ID 52, which yields a new OutletValveElementImpl.
		switch (eClass.getClassifierID()) {
			case 1: return createConnection();
			// SuppliesAmount's instance class is Map.Entry, so createSuppliesAmount is typed as an
			// entry and its result must be cast to EObject to fit this method's return type.
			case 9: return (EObject)createSuppliesAmount();
			case 18: return createAdapterElement();
			case 19: return createAirCoolerElement();
			case 20: return createAirDiffuserCapElement();
			case 21: return createAirDiffuserInElement();
			case 22: return createAirDiffuserNullElement();
			case 23: return createAirDiffuserOutElement();
			case 24: return createAirDiffuserTPieceElement();
			case 25: return createAirFilterBoxElement();
			case 26: return createAirHeaterElement();
			case 27: return createAircleanSinglePipeFanElement();
			case 28: return createArc45Element();
			case 29: return createArc90Element();
			case 30: return createArcConnectionTubingDoubleElement();
			case 31: return createArcConnectionTubingElement();
			case 32: return createBarrierCeilingElement();
			case 33: return createBarrierWallElement();
			case 34: return createBlowOutElement();
			case 35: return createBlowerElement();
			case 36: return createCleanoutElement();
			case 37: return createColdSmokeBlockerElement();
			case 38: return createCompactDeviceElement();
			case 39: return createConnectionTubingElement();
			case 40: return createDoubleConnectionTubingElement();
			case 41: return createEvaporatorElement();
			case 42: return createExhaustHoodElement();
			case 43: return createFanConnectionElement();
			case 44: return createFloorCeilingElement();
			case 45: return createHeatExchangerCentralCentralElement();
			case 46: return createHeatExchangerDecentralCentralElement();
			case 47: return createHeatPumpElement();
			case 48: return createInletCapElement();
			case 49: return createInletValveElement();
			case 50: return createNippleElement();
			case 51: return createOutletCapElement();
			case 52: return createOutletValveElement();
			case 53: return createOutsideVentInElement();
			case 54: return createOverflowDeviceElement();
			case 55: return createProjectBlowerElement();
			case 56: return createProjectExhaustHoodElement();
			case 57: return createProjectSinglePipeFanElement();
			case 58: return createSilencerElement();
			case 59: return createSinglePipeFanElement();
			case 60: return createSupplyAirElement();
			case 61: return createTPieceElement();
			case 62: return createTextElement();
			case 63: return createTubingElement();
			case 64: return createWallBuiltInPartElement();
			default:
				// Only getClassifierID is consulted, not the owning package, so callers must pass
				// classes of the strand package. The message names the rejected class.
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		// Only ID 66, StrandType, is handled here, and it is the one data type initialized as
		// serializable. The visitor, flow-direction and int-array types (65, 67, 68, 69) fall to
		// the default and throw IllegalArgumentException.
		switch (eDataType.getClassifierID()) {
			case 66:
				return createStrandTypeFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case 66:
				// Mirrors createFromString: StrandType is the only data type written back to a
				// string.
				return convertStrandTypeToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Connection createConnection() {
		ConnectionImpl connection = new ConnectionImpl();
		return connection;
	}

	/**
	 * Typed by the entry's key and value, Supplies and Integer, because SuppliesAmount is modelled
	 * as a map entry. The create switch reaches it for classifier ID 9.
	 */
	public Map.Entry<Supplies, Integer> createSuppliesAmount() {
		SuppliesAmountImpl suppliesAmount = new SuppliesAmountImpl();
		return suppliesAmount;
	}

	@Override
	public AdapterElement createAdapterElement() {
		AdapterElementImpl adapterElement = new AdapterElementImpl();
		return adapterElement;
	}

	@Override
	public AirCoolerElement createAirCoolerElement() {
		AirCoolerElementImpl airCoolerElement = new AirCoolerElementImpl();
		return airCoolerElement;
	}

	@Override
	public AirDiffuserCapElement createAirDiffuserCapElement() {
		AirDiffuserCapElementImpl airDiffuserCapElement = new AirDiffuserCapElementImpl();
		return airDiffuserCapElement;
	}

	@Override
	public AirDiffuserInElement createAirDiffuserInElement() {
		AirDiffuserInElementImpl airDiffuserInElement = new AirDiffuserInElementImpl();
		return airDiffuserInElement;
	}

	@Override
	public AirDiffuserNullElement createAirDiffuserNullElement() {
		AirDiffuserNullElementImpl airDiffuserNullElement = new AirDiffuserNullElementImpl();
		return airDiffuserNullElement;
	}

	@Override
	public AirDiffuserOutElement createAirDiffuserOutElement() {
		AirDiffuserOutElementImpl airDiffuserOutElement = new AirDiffuserOutElementImpl();
		return airDiffuserOutElement;
	}

	@Override
	public AirDiffuserTPieceElement createAirDiffuserTPieceElement() {
		AirDiffuserTPieceElementImpl airDiffuserTPieceElement = new AirDiffuserTPieceElementImpl();
		return airDiffuserTPieceElement;
	}

	@Override
	public AirFilterBoxElement createAirFilterBoxElement() {
		AirFilterBoxElementImpl airFilterBoxElement = new AirFilterBoxElementImpl();
		return airFilterBoxElement;
	}

	@Override
	public AirHeaterElement createAirHeaterElement() {
		AirHeaterElementImpl airHeaterElement = new AirHeaterElementImpl();
		return airHeaterElement;
	}

	@Override
	public AircleanSinglePipeFanElement createAircleanSinglePipeFanElement() {
		AircleanSinglePipeFanElementImpl aircleanSinglePipeFanElement = new AircleanSinglePipeFanElementImpl();
		return aircleanSinglePipeFanElement;
	}

	@Override
	public Arc45Element createArc45Element() {
		Arc45ElementImpl arc45Element = new Arc45ElementImpl();
		return arc45Element;
	}

	@Override
	public Arc90Element createArc90Element() {
		Arc90ElementImpl arc90Element = new Arc90ElementImpl();
		return arc90Element;
	}

	@Override
	public ArcConnectionTubingDoubleElement createArcConnectionTubingDoubleElement() {
		ArcConnectionTubingDoubleElementImpl arcConnectionTubingDoubleElement = new ArcConnectionTubingDoubleElementImpl();
		return arcConnectionTubingDoubleElement;
	}

	@Override
	public ArcConnectionTubingElement createArcConnectionTubingElement() {
		ArcConnectionTubingElementImpl arcConnectionTubingElement = new ArcConnectionTubingElementImpl();
		return arcConnectionTubingElement;
	}

	@Override
	public BarrierCeilingElement createBarrierCeilingElement() {
		BarrierCeilingElementImpl barrierCeilingElement = new BarrierCeilingElementImpl();
		return barrierCeilingElement;
	}

	@Override
	public BarrierWallElement createBarrierWallElement() {
		BarrierWallElementImpl barrierWallElement = new BarrierWallElementImpl();
		return barrierWallElement;
	}

	@Override
	public BlowOutElement createBlowOutElement() {
		BlowOutElementImpl blowOutElement = new BlowOutElementImpl();
		return blowOutElement;
	}

	@Override
	public BlowerElement createBlowerElement() {
		BlowerElementImpl blowerElement = new BlowerElementImpl();
		return blowerElement;
	}

	@Override
	public CleanoutElement createCleanoutElement() {
		CleanoutElementImpl cleanoutElement = new CleanoutElementImpl();
		return cleanoutElement;
	}

	@Override
	public ColdSmokeBlockerElement createColdSmokeBlockerElement() {
		ColdSmokeBlockerElementImpl coldSmokeBlockerElement = new ColdSmokeBlockerElementImpl();
		return coldSmokeBlockerElement;
	}

	@Override
	public CompactDeviceElement createCompactDeviceElement() {
		CompactDeviceElementImpl compactDeviceElement = new CompactDeviceElementImpl();
		return compactDeviceElement;
	}

	@Override
	public ConnectionTubingElement createConnectionTubingElement() {
		ConnectionTubingElementImpl connectionTubingElement = new ConnectionTubingElementImpl();
		return connectionTubingElement;
	}

	@Override
	public DoubleConnectionTubingElement createDoubleConnectionTubingElement() {
		DoubleConnectionTubingElementImpl doubleConnectionTubingElement = new DoubleConnectionTubingElementImpl();
		return doubleConnectionTubingElement;
	}

	@Override
	public EvaporatorElement createEvaporatorElement() {
		EvaporatorElementImpl evaporatorElement = new EvaporatorElementImpl();
		return evaporatorElement;
	}

	@Override
	public ExhaustHoodElement createExhaustHoodElement() {
		ExhaustHoodElementImpl exhaustHoodElement = new ExhaustHoodElementImpl();
		return exhaustHoodElement;
	}

	@Override
	public FanConnectionElement createFanConnectionElement() {
		FanConnectionElementImpl fanConnectionElement = new FanConnectionElementImpl();
		return fanConnectionElement;
	}

	@Override
	public FloorCeilingElement createFloorCeilingElement() {
		FloorCeilingElementImpl floorCeilingElement = new FloorCeilingElementImpl();
		return floorCeilingElement;
	}

	@Override
	public HeatExchangerCentralCentralElement createHeatExchangerCentralCentralElement() {
		HeatExchangerCentralCentralElementImpl heatExchangerCentralCentralElement = new HeatExchangerCentralCentralElementImpl();
		return heatExchangerCentralCentralElement;
	}

	@Override
	public HeatExchangerDecentralCentralElement createHeatExchangerDecentralCentralElement() {
		HeatExchangerDecentralCentralElementImpl heatExchangerDecentralCentralElement = new HeatExchangerDecentralCentralElementImpl();
		return heatExchangerDecentralCentralElement;
	}

	@Override
	public HeatPumpElement createHeatPumpElement() {
		HeatPumpElementImpl heatPumpElement = new HeatPumpElementImpl();
		return heatPumpElement;
	}

	@Override
	public InletCapElement createInletCapElement() {
		InletCapElementImpl inletCapElement = new InletCapElementImpl();
		return inletCapElement;
	}

	@Override
	public InletValveElement createInletValveElement() {
		InletValveElementImpl inletValveElement = new InletValveElementImpl();
		return inletValveElement;
	}

	@Override
	public NippleElement createNippleElement() {
		NippleElementImpl nippleElement = new NippleElementImpl();
		return nippleElement;
	}

	@Override
	public OutletCapElement createOutletCapElement() {
		OutletCapElementImpl outletCapElement = new OutletCapElementImpl();
		return outletCapElement;
	}

	@Override
	public OutletValveElement createOutletValveElement() {
		OutletValveElementImpl outletValveElement = new OutletValveElementImpl();
		return outletValveElement;
	}

	@Override
	public OutsideVentInElement createOutsideVentInElement() {
		OutsideVentInElementImpl outsideVentInElement = new OutsideVentInElementImpl();
		return outsideVentInElement;
	}

	@Override
	public OverflowDeviceElement createOverflowDeviceElement() {
		OverflowDeviceElementImpl overflowDeviceElement = new OverflowDeviceElementImpl();
		return overflowDeviceElement;
	}

	@Override
	public ProjectBlowerElement createProjectBlowerElement() {
		ProjectBlowerElementImpl projectBlowerElement = new ProjectBlowerElementImpl();
		return projectBlowerElement;
	}

	@Override
	public ProjectExhaustHoodElement createProjectExhaustHoodElement() {
		ProjectExhaustHoodElementImpl projectExhaustHoodElement = new ProjectExhaustHoodElementImpl();
		return projectExhaustHoodElement;
	}

	@Override
	public ProjectSinglePipeFanElement createProjectSinglePipeFanElement() {
		ProjectSinglePipeFanElementImpl projectSinglePipeFanElement = new ProjectSinglePipeFanElementImpl();
		return projectSinglePipeFanElement;
	}

	@Override
	public SilencerElement createSilencerElement() {
		SilencerElementImpl silencerElement = new SilencerElementImpl();
		return silencerElement;
	}

	@Override
	public SinglePipeFanElement createSinglePipeFanElement() {
		SinglePipeFanElementImpl singlePipeFanElement = new SinglePipeFanElementImpl();
		return singlePipeFanElement;
	}

	@Override
	public SupplyAirElement createSupplyAirElement() {
		SupplyAirElementImpl supplyAirElement = new SupplyAirElementImpl();
		return supplyAirElement;
	}

	@Override
	public TPieceElement createTPieceElement() {
		TPieceElementImpl tPieceElement = new TPieceElementImpl();
		return tPieceElement;
	}

	@Override
	public TextElement createTextElement() {
		TextElementImpl textElement = new TextElementImpl();
		return textElement;
	}

	@Override
	public TubingElement createTubingElement() {
		TubingElementImpl tubingElement = new TubingElementImpl();
		return tubingElement;
	}

	@Override
	public WallBuiltInPartElement createWallBuiltInPartElement() {
		WallBuiltInPartElementImpl wallBuiltInPartElement = new WallBuiltInPartElementImpl();
		return wallBuiltInPartElement;
	}

	/**
	 * Converts through the inherited generic EFactoryImpl conversion for the given data type, then
	 * casts the result to StrandType.
	 */
	public StrandType createStrandTypeFromString(EDataType eDataType, String initialValue) {
		return (StrandType)super.createFromString(eDataType, initialValue);
	}

	/**
	 * Inverse of createStrandTypeFromString, also handled entirely by the inherited conversion.
	 */
	public String convertStrandTypeToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString(eDataType, instanceValue);
	}

	@Override
	public StranddataPackage getStranddataPackage() {
		// Returns the package this factory is attached to, narrowed to the strand package
		// interface.
		return (StranddataPackage)getEPackage();
	}

	/**
	 * Static route to the package singleton; StranddataPackage.eINSTANCE reads the same object
	 * directly.
	 */
	@Deprecated
	public static StranddataPackage getPackage() {
		return StranddataPackage.eINSTANCE;
	}

} // StranddataFactoryImpl

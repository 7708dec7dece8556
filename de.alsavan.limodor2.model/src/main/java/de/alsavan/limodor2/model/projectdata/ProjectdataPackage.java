/*
 * Describes the project-data model at runtime: the classes Project, Client, CalculationParameters,
 * Floor, the ComponentToIntegerMap entry, Strand, StrandRoot, the generic ProjectFan with its
 * three bound subclasses, ProjectBuiltinParts, and the Direction data type. init runs the required
 * order: make sure the master-data, strand-data and Ecore packages exist, create each class and
 * feature with its numeric ID, then initialise names, types, bounds, supertypes and
 * multiplicities, freeze the result and register it under the namespace URI. The typed getters
 * read features back by their position in each class's own feature list. The Literals interface
 * caches those getters as constants for generated code such as eStaticClass.
 */
package de.alsavan.limodor2.model.projectdata;

import de.alsavan.limodor2.model.masterdata.MasterDataPackage;
import de.alsavan.limodor2.model.stranddata.StranddataPackage;
import de.alsavan.limodor2.projectdata.model.Direction;

import java.util.Map;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.ETypeParameter;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class ProjectdataPackage extends EPackageImpl {
	public static final String eNAME = "projectdata";
	public static final String eNS_URI = "de.alsavan.limodor2.model.projectdata";
	public static final String eNS_PREFIX = "projectdata";
	/**
	 * Initialising this constant runs init, so touching any static member of the package builds
	 * the whole metamodel.
	 */
	public static final ProjectdataPackage eINSTANCE = de.alsavan.limodor2.model.projectdata.ProjectdataPackage.init();
	/**
	 * Every EClass handle below stays null until createPackageContents fills it; calling a getter
	 * before init completes returns null.
	 */
	private EClass projectEClass = null;
	private EClass clientEClass = null;
	private EClass calculationParametersEClass = null;
	private EClass floorEClass = null;
	private EClass componentToIntegerMapEClass = null;
	private EClass strandEClass = null;
	private EClass strandRootEClass = null;
	private EClass projectFanEClass = null;
	private EClass projectSinglePipeFanEClass = null;
	private EClass projectBlowerEClass = null;
	private EClass projectExhaustHoodEClass = null;
	private EClass projectBuiltinPartsEClass = null;
	private EDataType directionEDataType = null;

	/**
	 * Private so that instances come only through init; it binds the package to the shared factory
	 * instance.
	 */
	private ProjectdataPackage() {
		super(eNS_URI, ProjectdataFactory.eINSTANCE);
	}
	/**
	 * Guards against building the metamodel twice, including re-entrant calls caused by dependent
	 * packages referring back to this one.
	 */
	private static boolean isInited = false;

	public static ProjectdataPackage init() {
		// A second call skips construction entirely and returns whatever the registry holds for
		// this namespace URI.
		if (isInited) return (ProjectdataPackage)EPackage.Registry.INSTANCE.getEPackage(ProjectdataPackage.eNS_URI);

		// Obtain or create and register package
		Object registeredProjectdataPackage = EPackage.Registry.INSTANCE.get(eNS_URI);
		// If something already registered a real instance under this URI, it is reused so that
		// only one package object exists per URI.
		ProjectdataPackage theProjectdataPackage = registeredProjectdataPackage instanceof ProjectdataPackage ? (ProjectdataPackage)registeredProjectdataPackage : new ProjectdataPackage();

		// Set before the dependent packages are touched, so a cycle back into init from them
		// returns early instead of recursing.
		isInited = true;

		// Initialize simple dependencies
		MasterDataPackage.eINSTANCE.eClass();
		// Forcing these packages to initialise first is what makes the registry lookups in
		// initializePackageContents return non-null packages.
		StranddataPackage.eINSTANCE.eClass();
		// The Ecore package supplies EString, EInt, EDouble, EBoolean and EIntegerObject for the
		// attribute types set later.
		EcorePackage.eINSTANCE.eClass();

		// Create package meta-data objects
		theProjectdataPackage.createPackageContents();

		// Initialize created meta-data
		theProjectdataPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theProjectdataPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put(ProjectdataPackage.eNS_URI, theProjectdataPackage);
		// Freezing happens before registration, so any code that finds the package in the registry
		// gets finished, read-only metadata.
		return theProjectdataPackage;
	}

	/**
	 * Returns the class object directly; the feature getters that follow depend on the order in
	 * which its features were created.
	 */
	public EClass getProject() {
		return projectEClass;
	}

	public EReference getProject_Client() {
		// Positions in getEStructuralFeatures count only features declared on the class itself, in
		// the order createPackageContents created them, so reordering those calls silently changes
		// what each getter returns.
		return (EReference)projectEClass.getEStructuralFeatures().get(0);
	}

	public EReference getProject_CalcParam() {
		return (EReference)projectEClass.getEStructuralFeatures().get(1);
	}

	public EReference getProject_BuiltInParts() {
		return (EReference)projectEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getProject_Description() {
		return (EAttribute)projectEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * projectFans, aircleanFans and the other list features from position 4 onward are references;
	 * description at position 3 is the only attribute on Project.
	 */
	public EReference getProject_ProjectFans() {
		return (EReference)projectEClass.getEStructuralFeatures().get(4);
	}

	public EReference getProject_AircleanFans() {
		return (EReference)projectEClass.getEStructuralFeatures().get(5);
	}

	public EReference getProject_ProjectExhaustHoods() {
		return (EReference)projectEClass.getEStructuralFeatures().get(6);
	}

	public EReference getProject_ProjectBlower() {
		return (EReference)projectEClass.getEStructuralFeatures().get(7);
	}

	public EReference getProject_Strands() {
		return (EReference)projectEClass.getEStructuralFeatures().get(8);
	}

	public EClass getClient() {
		return clientEClass;
	}

	/**
	 * Client has twelve string attributes at positions 0 to 11, matching the createEAttribute
	 * calls for IDs 0 to 11.
	 */
	public EAttribute getClient_Company1() {
		return (EAttribute)clientEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getClient_Company2() {
		return (EAttribute)clientEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getClient_Street() {
		return (EAttribute)clientEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getClient_ZipCode() {
		return (EAttribute)clientEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getClient_Locality() {
		return (EAttribute)clientEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getClient_Country() {
		return (EAttribute)clientEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getClient_Agent() {
		return (EAttribute)clientEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getClient_Telephone() {
		return (EAttribute)clientEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getClient_Fax() {
		return (EAttribute)clientEClass.getEStructuralFeatures().get(8);
	}

	public EAttribute getClient_Email() {
		return (EAttribute)clientEClass.getEStructuralFeatures().get(9);
	}

	public EAttribute getClient_EanNo() {
		return (EAttribute)clientEClass.getEStructuralFeatures().get(10);
	}

	public EAttribute getClient_CompanyId() {
		return (EAttribute)clientEClass.getEStructuralFeatures().get(11);
	}

	public EClass getCalculationParameters() {
		return calculationParametersEClass;
	}

	/**
	 * Positions 0 to 3 hold double attributes and position 4 holds an int, per
	 * initializePackageContents.
	 */
	public EAttribute getCalculationParameters_Density() {
		return (EAttribute)calculationParametersEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getCalculationParameters_MaxFlowSpeed() {
		return (EAttribute)calculationParametersEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getCalculationParameters_MaxFlowSpeedWithHeatPump() {
		return (EAttribute)calculationParametersEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getCalculationParameters_FloorHeight() {
		return (EAttribute)calculationParametersEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getCalculationParameters_ToleranceIndication() {
		return (EAttribute)calculationParametersEClass.getEStructuralFeatures().get(4);
	}

	public EClass getFloor() {
		return floorEClass;
	}

	/**
	 * Position 0 here is the feature created with ID 1, because Floor inherits HasSupplies'
	 * feature as ID 0 and own features are numbered after it.
	 */
	public EAttribute getFloor_FloorNumber() {
		return (EAttribute)floorEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getFloor_CustomName() {
		return (EAttribute)floorEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getFloor_Position() {
		return (EAttribute)floorEClass.getEStructuralFeatures().get(2);
	}

	public EReference getFloor_SupplyProperties() {
		return (EReference)floorEClass.getEStructuralFeatures().get(3);
	}

	public EReference getFloor_Elements() {
		return (EReference)floorEClass.getEStructuralFeatures().get(4);
	}

	public EClass getComponentToIntegerMap() {
		return componentToIntegerMapEClass;
	}

	/**
	 * Key and value are the two features of the map-entry class; EcoreEMap-style maps look them up
	 * by these names.
	 */
	public EReference getComponentToIntegerMap_Key() {
		return (EReference)componentToIntegerMapEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getComponentToIntegerMap_Value() {
		return (EAttribute)componentToIntegerMapEClass.getEStructuralFeatures().get(1);
	}

	public EClass getStrand() {
		return strandEClass;
	}

	/**
	 * Same offset as Floor: Strand also extends HasSupplies, so its position 0 holds the feature
	 * with ID 1.
	 */
	public EReference getStrand_Roots() {
		return (EReference)strandEClass.getEStructuralFeatures().get(0);
	}

	public EReference getStrand_Floors() {
		return (EReference)strandEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getStrand_Din18017Compatible() {
		return (EAttribute)strandEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getStrand_Din18017CompatibilityIgnored() {
		return (EAttribute)strandEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getStrand_Calculated() {
		return (EAttribute)strandEClass.getEStructuralFeatures().get(4);
	}

	public EClass getStrandRoot() {
		return strandRootEClass;
	}

	/**
	 * StrandRoot has no supertype, so its positions and IDs line up from 0 to 3.
	 */
	public EReference getStrandRoot_RootElement() {
		return (EReference)strandRootEClass.getEStructuralFeatures().get(0);
	}

	public EReference getStrandRoot_Elements() {
		return (EReference)strandRootEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getStrandRoot_StrandType() {
		return (EAttribute)strandRootEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getStrandRoot_StartDirection() {
		return (EAttribute)strandRootEClass.getEStructuralFeatures().get(3);
	}

	public EClass getProjectFan() {
		return projectFanEClass;
	}

	/**
	 * The only own feature of ProjectFan sits at position 0 but carries feature ID 10, which is
	 * the ID ProjectFan's switch statements use for the fan.
	 */
	public EReference getProjectFan_Fan() {
		return (EReference)projectFanEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * The three fan subclasses declare no features of their own and only bind ProjectFan's type
	 * parameter, so they have class getters but no feature getters.
	 */
	public EClass getProjectSinglePipeFan() {
		return projectSinglePipeFanEClass;
	}

	public EClass getProjectBlower() {
		return projectBlowerEClass;
	}

	public EClass getProjectExhaustHood() {
		return projectExhaustHoodEClass;
	}

	public EClass getProjectBuiltinParts() {
		return projectBuiltinPartsEClass;
	}

	/**
	 * ProjectBuiltinParts holds twenty single-valued references, at positions 0 to 19, into
	 * master-data parts.
	 */
	public EReference getProjectBuiltinParts_BlowOut_airVital() {
		return (EReference)projectBuiltinPartsEClass.getEStructuralFeatures().get(0);
	}

	public EReference getProjectBuiltinParts_BlowOut_fan() {
		return (EReference)projectBuiltinPartsEClass.getEStructuralFeatures().get(1);
	}

	public EReference getProjectBuiltinParts_BlowOut_hPipe() {
		return (EReference)projectBuiltinPartsEClass.getEStructuralFeatures().get(2);
	}

	public EReference getProjectBuiltinParts_BlowOut_vPipe() {
		return (EReference)projectBuiltinPartsEClass.getEStructuralFeatures().get(3);
	}

	public EReference getProjectBuiltinParts_Cap() {
		return (EReference)projectBuiltinPartsEClass.getEStructuralFeatures().get(4);
	}

	public EReference getProjectBuiltinParts_FanConnection() {
		return (EReference)projectBuiltinPartsEClass.getEStructuralFeatures().get(5);
	}

	public EReference getProjectBuiltinParts_ValveConnection() {
		return (EReference)projectBuiltinPartsEClass.getEStructuralFeatures().get(6);
	}

	public EReference getProjectBuiltinParts_FireProtectionCeiling() {
		return (EReference)projectBuiltinPartsEClass.getEStructuralFeatures().get(7);
	}

	public EReference getProjectBuiltinParts_FireProtectionWall() {
		return (EReference)projectBuiltinPartsEClass.getEStructuralFeatures().get(8);
	}

	public EReference getProjectBuiltinParts_HeatExchanger_dz() {
		return (EReference)projectBuiltinPartsEClass.getEStructuralFeatures().get(9);
	}

	public EReference getProjectBuiltinParts_HeatExchanger_zk() {
		return (EReference)projectBuiltinPartsEClass.getEStructuralFeatures().get(10);
	}

	public EReference getProjectBuiltinParts_HeatExchanger_zz() {
		return (EReference)projectBuiltinPartsEClass.getEStructuralFeatures().get(11);
	}

	public EReference getProjectBuiltinParts_HeatPump() {
		return (EReference)projectBuiltinPartsEClass.getEStructuralFeatures().get(12);
	}

	public EReference getProjectBuiltinParts_Silencer() {
		return (EReference)projectBuiltinPartsEClass.getEStructuralFeatures().get(13);
	}

	public EReference getProjectBuiltinParts_SinglePipeFanWall() {
		return (EReference)projectBuiltinPartsEClass.getEStructuralFeatures().get(14);
	}

	public EReference getProjectBuiltinParts_Tpiece() {
		return (EReference)projectBuiltinPartsEClass.getEStructuralFeatures().get(15);
	}

	public EReference getProjectBuiltinParts_Tubing() {
		return (EReference)projectBuiltinPartsEClass.getEStructuralFeatures().get(16);
	}

	public EReference getProjectBuiltinParts_InletValve() {
		return (EReference)projectBuiltinPartsEClass.getEStructuralFeatures().get(17);
	}

	public EReference getProjectBuiltinParts_OutletValve() {
		return (EReference)projectBuiltinPartsEClass.getEStructuralFeatures().get(18);
	}

	public EReference getProjectBuiltinParts_WallBuiltInPart() {
		return (EReference)projectBuiltinPartsEClass.getEStructuralFeatures().get(19);
	}

	/**
	 * Direction is an EDataType, not an EClass, and gets classifier ID 12 after the twelve
	 * classes.
	 */
	public EDataType getDirection() {
		return directionEDataType;
	}

	/**
	 * Works only after the package was constructed with the factory instance in its constructor.
	 */
	public ProjectdataFactory getProjectdataFactory() {
		return (ProjectdataFactory)getEFactoryInstance();
	}

	/**
	 * Makes createPackageContents idempotent, independent of the init flag.
	 */
	private boolean isCreated = false;

	/**
	 * Only allocates classes and features with their IDs; names, types and bounds are filled in
	 * later by initializePackageContents, and the getters work only after this has run.
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		projectEClass = createEClass(0);
		// The second argument is the feature ID, which counts inherited features too; Project has
		// no supertype, so its IDs start at 0.
		createEReference(projectEClass, 0);
		createEReference(projectEClass, 1);
		createEReference(projectEClass, 2);
		createEAttribute(projectEClass, 3);
		createEReference(projectEClass, 4);
		createEReference(projectEClass, 5);
		createEReference(projectEClass, 6);
		createEReference(projectEClass, 7);
		createEReference(projectEClass, 8);

		// Classifier IDs follow creation order, and the factory's create switch depends on the
		// same numbers.
		clientEClass = createEClass(1);
		createEAttribute(clientEClass, 0);
		createEAttribute(clientEClass, 1);
		createEAttribute(clientEClass, 2);
		createEAttribute(clientEClass, 3);
		createEAttribute(clientEClass, 4);
		createEAttribute(clientEClass, 5);
		createEAttribute(clientEClass, 6);
		createEAttribute(clientEClass, 7);
		createEAttribute(clientEClass, 8);
		createEAttribute(clientEClass, 9);
		createEAttribute(clientEClass, 10);
		createEAttribute(clientEClass, 11);

		// CalculationParameters takes classifier 2 with five attribute IDs, 0 to 4.
		calculationParametersEClass = createEClass(2);
		createEAttribute(calculationParametersEClass, 0);
		createEAttribute(calculationParametersEClass, 1);
		createEAttribute(calculationParametersEClass, 2);
		createEAttribute(calculationParametersEClass, 3);
		createEAttribute(calculationParametersEClass, 4);

		// IDs start at 1 because HasSupplies, added as a supertype later, contributes feature 0.
		floorEClass = createEClass(3);
		createEAttribute(floorEClass, 1);
		createEAttribute(floorEClass, 2);
		createEAttribute(floorEClass, 3);
		createEReference(floorEClass, 4);
		createEReference(floorEClass, 5);

		// Classifier 4 is the map-entry class that the factory returns as a Map.Entry.
		componentToIntegerMapEClass = createEClass(4);
		createEReference(componentToIntegerMapEClass, 0);
		createEAttribute(componentToIntegerMapEClass, 1);

		// Strand, like Floor, skips ID 0 for the inherited supplies feature.
		strandEClass = createEClass(5);
		createEReference(strandEClass, 1);
		createEReference(strandEClass, 2);
		createEAttribute(strandEClass, 3);
		createEAttribute(strandEClass, 4);
		createEAttribute(strandEClass, 5);

		// StrandRoot's IDs run from 0 to 3 because it has no supertype that adds features.
		strandRootEClass = createEClass(6);
		createEReference(strandRootEClass, 0);
		createEReference(strandRootEClass, 1);
		createEAttribute(strandRootEClass, 2);
		createEAttribute(strandRootEClass, 3);

		// ID 10 leaves room for the features inherited from Component and for HasSupplies'
		// supplies at 9, matching the cases in ProjectFan.eGet.
		projectFanEClass = createEClass(7);
		createEReference(projectFanEClass, 10);

		// Classifiers 8, 9 and 10 create no features; they inherit supplies and fan from
		// ProjectFan.
		projectSinglePipeFanEClass = createEClass(8);

		projectBlowerEClass = createEClass(9);

		projectExhaustHoodEClass = createEClass(10);

		// Classifier 11 gets twenty reference IDs, 0 to 19, with no inherited features ahead of
		// them.
		projectBuiltinPartsEClass = createEClass(11);
		createEReference(projectBuiltinPartsEClass, 0);
		createEReference(projectBuiltinPartsEClass, 1);
		createEReference(projectBuiltinPartsEClass, 2);
		createEReference(projectBuiltinPartsEClass, 3);
		createEReference(projectBuiltinPartsEClass, 4);
		createEReference(projectBuiltinPartsEClass, 5);
		createEReference(projectBuiltinPartsEClass, 6);
		createEReference(projectBuiltinPartsEClass, 7);
		createEReference(projectBuiltinPartsEClass, 8);
		createEReference(projectBuiltinPartsEClass, 9);
		createEReference(projectBuiltinPartsEClass, 10);
		createEReference(projectBuiltinPartsEClass, 11);
		createEReference(projectBuiltinPartsEClass, 12);
		createEReference(projectBuiltinPartsEClass, 13);
		createEReference(projectBuiltinPartsEClass, 14);
		createEReference(projectBuiltinPartsEClass, 15);
		createEReference(projectBuiltinPartsEClass, 16);
		createEReference(projectBuiltinPartsEClass, 17);
		createEReference(projectBuiltinPartsEClass, 18);
		// After this last reference, only the Direction data type remains, and it takes the next
		// classifier ID, 12.
		createEReference(projectBuiltinPartsEClass, 19);

		// Create data types
		directionEDataType = createEDataType(12);
	}

	/**
	 * Makes initializePackageContents idempotent, just as isCreated does for creation.
	 */
	private boolean isInitialized = false;

	/**
	 * Requires createPackageContents to have run, because it looks up features through the
	 * position-based getters.
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName(eNAME);
		// The name, prefix and URI set here are the same constants that init and the factory use
		// for registry lookups.
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Obtain other dependent packages
		StranddataPackage theStranddataPackage = (StranddataPackage)EPackage.Registry.INSTANCE.getEPackage(StranddataPackage.eNS_URI);
		// Both lookups rely on init having forced these packages to initialise; without that they
		// could return null and the supertype setup below would fail.
		MasterDataPackage theMasterDataPackage = (MasterDataPackage)EPackage.Registry.INSTANCE.getEPackage(MasterDataPackage.eNS_URI);

		// Create type parameters
		ETypeParameter projectFanEClass_T = addETypeParameter(projectFanEClass, "T");

		// Set bounds for type parameters
		EGenericType g1 = createEGenericType(theMasterDataPackage.getFan());
		// Bounds T by Fan, so each subclass must bind it to a Fan subtype.
		projectFanEClass_T.getEBounds().add(g1);

		// Add supertypes to classes
		floorEClass.getESuperTypes().add(theStranddataPackage.getHasSupplies());
		// Floor and Strand gain the supplies feature this way, which is why their own feature IDs
		// started at 1.
		strandEClass.getESuperTypes().add(theStranddataPackage.getHasSupplies());
		// The order of these two supertypes fixes inherited IDs: Component's features come first,
		// then HasSupplies' supplies at 9, then ProjectFan's own fan at 10.
		projectFanEClass.getESuperTypes().add(theMasterDataPackage.getComponent());
		projectFanEClass.getESuperTypes().add(theStranddataPackage.getHasSupplies());
		// Each subclass gets ProjectFan with a concrete type argument as its generic supertype,
		// here SinglePipeFan, so its fan reference is typed accordingly.
		g1 = createEGenericType(this.getProjectFan());
		EGenericType g2 = createEGenericType(theMasterDataPackage.getSinglePipeFan());
		g1.getETypeArguments().add(g2);
		projectSinglePipeFanEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getProjectFan());
		g2 = createEGenericType(theMasterDataPackage.getBlower());
		g1.getETypeArguments().add(g2);
		projectBlowerEClass.getEGenericSuperTypes().add(g1);
		g1 = createEGenericType(this.getProjectFan());
		g2 = createEGenericType(theMasterDataPackage.getExhaustHood());
		g1.getETypeArguments().add(g2);
		projectExhaustHoodEClass.getEGenericSuperTypes().add(g1);

		// Initialize classes and features; add operations and parameters
		initEClass(projectEClass, Project.class, "Project", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Composite with proxy resolution off: the project owns its client, and the client is
		// stored inside the project's resource.
		initEReference(getProject_Client(), this.getClient(), null, "client", null, 0, 1, Project.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getProject_CalcParam(), this.getCalculationParameters(), null, "calcParam", null, 0, 1, Project.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getProject_BuiltInParts(), this.getProjectBuiltinParts(), null, "builtInParts", null, 0, 1, Project.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The default literal is an empty string, so an unset description reads as empty text
		// rather than null.
		initEAttribute(getProject_Description(), ecorePackage.getEString(), "description", "", 0, 1, Project.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// A non-containment many-valued reference (upper bound -1) with proxy resolution, so the
		// listed fans are referred to, not owned, by the project.
		initEReference(getProject_ProjectFans(), this.getProjectSinglePipeFan(), null, "projectFans", null, 0, -1, Project.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getProject_AircleanFans(), this.getProjectSinglePipeFan(), null, "aircleanFans", null, 0, -1, Project.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getProject_ProjectExhaustHoods(), this.getProjectExhaustHood(), null, "projectExhaustHoods", null, 0, -1, Project.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getProject_ProjectBlower(), this.getProjectBlower(), null, "projectBlower", null, 0, -1, Project.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Transient, so strands are not written out when the project is saved, unlike the other
		// references.
		initEReference(getProject_Strands(), this.getStrand(), null, "strands", null, 0, -1, Project.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// All client attributes are optional single strings that default to an empty string.
		initEClass(clientEClass, Client.class, "Client", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getClient_Company1(), ecorePackage.getEString(), "company1", "", 0, 1, Client.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getClient_Company2(), ecorePackage.getEString(), "company2", "", 0, 1, Client.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getClient_Street(), ecorePackage.getEString(), "street", "", 0, 1, Client.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getClient_ZipCode(), ecorePackage.getEString(), "zipCode", "", 0, 1, Client.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getClient_Locality(), ecorePackage.getEString(), "locality", "", 0, 1, Client.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getClient_Country(), ecorePackage.getEString(), "country", "", 0, 1, Client.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getClient_Agent(), ecorePackage.getEString(), "agent", "", 0, 1, Client.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getClient_Telephone(), ecorePackage.getEString(), "telephone", "", 0, 1, Client.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getClient_Fax(), ecorePackage.getEString(), "fax", "", 0, 1, Client.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getClient_Email(), ecorePackage.getEString(), "email", "", 0, 1, Client.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getClient_EanNo(), ecorePackage.getEString(), "eanNo", "", 0, 1, Client.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getClient_CompanyId(), ecorePackage.getEString(), "companyId", "", 0, 1, Client.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(calculationParametersEClass, CalculationParameters.class, "CalculationParameters", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// No default literal is given, so the double attributes fall back to the primitive
		// default.
		initEAttribute(getCalculationParameters_Density(), ecorePackage.getEDouble(), "density", null, 0, 1, CalculationParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCalculationParameters_MaxFlowSpeed(), ecorePackage.getEDouble(), "maxFlowSpeed", null, 0, 1, CalculationParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCalculationParameters_MaxFlowSpeedWithHeatPump(), ecorePackage.getEDouble(), "maxFlowSpeedWithHeatPump", null, 0, 1, CalculationParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCalculationParameters_FloorHeight(), ecorePackage.getEDouble(), "floorHeight", null, 0, 1, CalculationParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCalculationParameters_ToleranceIndication(), ecorePackage.getEInt(), "toleranceIndication", null, 0, 1, CalculationParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(floorEClass, Floor.class, "Floor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// A plain int with no default literal, unlike position below.
		initEAttribute(getFloor_FloorNumber(), ecorePackage.getEInt(), "floorNumber", null, 0, 1, Floor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFloor_CustomName(), ecorePackage.getEString(), "customName", "", 0, 1, Floor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The default literal equals Integer.MIN_VALUE, so an unset position is distinguishable
		// from zero.
		initEAttribute(getFloor_Position(), ecorePackage.getEInt(), "position", "-2147483648", 0, 1, Floor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// A composite list of map entries, which makes supplyProperties behave as a map from
		// Component to Integer owned by the floor.
		initEReference(getFloor_SupplyProperties(), this.getComponentToIntegerMap(), null, "supplyProperties", null, 0, -1, Floor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Elements are referenced, not contained, so the base elements must be owned by some other
		// container to be saved.
		initEReference(getFloor_Elements(), theStranddataPackage.getBaseElement(), null, "elements", null, 0, -1, Floor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Map.Entry as the instance class, with the generated-instance flag off, marks this class
		// as a map entry type.
		initEClass(componentToIntegerMapEClass, Map.Entry.class, "ComponentToIntegerMap", !IS_ABSTRACT, !IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);
		initEReference(getComponentToIntegerMap_Key(), theMasterDataPackage.getComponent(), null, "key", null, 0, 1, Map.Entry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// EIntegerObject allows a null value, unlike the EInt attributes elsewhere.
		initEAttribute(getComponentToIntegerMap_Value(), ecorePackage.getEIntegerObject(), "value", null, 0, 1, Map.Entry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(strandEClass, Strand.class, "Strand", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Strands own both their roots and their floors.
		initEReference(getStrand_Roots(), this.getStrandRoot(), null, "roots", null, 0, -1, Strand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getStrand_Floors(), this.getFloor(), null, "floors", null, 0, -1, Strand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The three flags are plain booleans with no default literal.
		initEAttribute(getStrand_Din18017Compatible(), ecorePackage.getEBoolean(), "din18017Compatible", null, 0, 1, Strand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStrand_Din18017CompatibilityIgnored(), ecorePackage.getEBoolean(), "din18017CompatibilityIgnored", null, 0, 1, Strand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStrand_Calculated(), ecorePackage.getEBoolean(), "calculated", null, 0, 1, Strand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(strandRootEClass, StrandRoot.class, "StrandRoot", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// rootElement points to a single base element, and elements points to a list of them;
		// neither contains them.
		initEReference(getStrandRoot_RootElement(), theStranddataPackage.getBaseElement(), null, "rootElement", null, 0, 1, StrandRoot.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getStrandRoot_Elements(), theStranddataPackage.getBaseElement(), null, "elements", null, 0, -1, StrandRoot.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The attribute type comes from the strand-data package, which must already be registered
		// for this to resolve.
		initEAttribute(getStrandRoot_StrandType(), theStranddataPackage.getStrandType(), "strandType", null, 0, 1, StrandRoot.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Uses this package's own Direction data type, created last in createPackageContents.
		initEAttribute(getStrandRoot_StartDirection(), this.getDirection(), "startDirection", null, 0, 1, StrandRoot.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Abstract, which matches the factory having no branch for classifier 7.
		initEClass(projectFanEClass, ProjectFan.class, "ProjectFan", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The fan reference is typed by the type parameter itself, so its effective type depends
		// on the subclass's binding.
		g1 = createEGenericType(projectFanEClass_T);
		initEReference(getProjectFan_Fan(), g1, null, "fan", null, 0, 1, ProjectFan.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// The concrete subclasses only need their instance classes registered; their features come
		// from ProjectFan.
		initEClass(projectSinglePipeFanEClass, ProjectSinglePipeFan.class, "ProjectSinglePipeFan", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(projectBlowerEClass, ProjectBlower.class, "ProjectBlower", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(projectExhaustHoodEClass, ProjectExhaustHood.class, "ProjectExhaustHood", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(projectBuiltinPartsEClass, ProjectBuiltinParts.class, "ProjectBuiltinParts", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Four references share the BlowOut type and differ only by name; all built-in part
		// references are optional, non-containment and resolve proxies.
		initEReference(getProjectBuiltinParts_BlowOut_airVital(), theMasterDataPackage.getBlowOut(), null, "blowOut_airVital", null, 0, 1, ProjectBuiltinParts.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getProjectBuiltinParts_BlowOut_fan(), theMasterDataPackage.getBlowOut(), null, "blowOut_fan", null, 0, 1, ProjectBuiltinParts.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getProjectBuiltinParts_BlowOut_hPipe(), theMasterDataPackage.getBlowOut(), null, "blowOut_hPipe", null, 0, 1, ProjectBuiltinParts.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getProjectBuiltinParts_BlowOut_vPipe(), theMasterDataPackage.getBlowOut(), null, "blowOut_vPipe", null, 0, 1, ProjectBuiltinParts.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getProjectBuiltinParts_Cap(), theMasterDataPackage.getCap(), null, "cap", null, 0, 1, ProjectBuiltinParts.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getProjectBuiltinParts_FanConnection(), theMasterDataPackage.getFanConnection(), null, "fanConnection", null, 0, 1, ProjectBuiltinParts.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// valveConnection is typed FanConnection, the same type as fanConnection.
		initEReference(getProjectBuiltinParts_ValveConnection(), theMasterDataPackage.getFanConnection(), null, "valveConnection", null, 0, 1, ProjectBuiltinParts.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getProjectBuiltinParts_FireProtectionCeiling(), theMasterDataPackage.getFireProtectionElement(), null, "fireProtectionCeiling", null, 0, 1, ProjectBuiltinParts.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getProjectBuiltinParts_FireProtectionWall(), theMasterDataPackage.getFireProtectionElement(), null, "fireProtectionWall", null, 0, 1, ProjectBuiltinParts.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getProjectBuiltinParts_HeatExchanger_dz(), theMasterDataPackage.getHeatExchanger(), null, "heatExchanger_dz", null, 0, 1, ProjectBuiltinParts.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// heatExchanger_zk is typed CompactDevice, while the dz and zz variants are typed
		// HeatExchanger.
		initEReference(getProjectBuiltinParts_HeatExchanger_zk(), theMasterDataPackage.getCompactDevice(), null, "heatExchanger_zk", null, 0, 1, ProjectBuiltinParts.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getProjectBuiltinParts_HeatExchanger_zz(), theMasterDataPackage.getHeatExchanger(), null, "heatExchanger_zz", null, 0, 1, ProjectBuiltinParts.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getProjectBuiltinParts_HeatPump(), theMasterDataPackage.getHeatPump(), null, "heatPump", null, 0, 1, ProjectBuiltinParts.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getProjectBuiltinParts_Silencer(), theMasterDataPackage.getTubeBuiltInPart(), null, "silencer", null, 0, 1, ProjectBuiltinParts.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getProjectBuiltinParts_SinglePipeFanWall(), theMasterDataPackage.getSinglePipeFan(), null, "singlePipeFanWall", null, 0, 1, ProjectBuiltinParts.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getProjectBuiltinParts_Tpiece(), theMasterDataPackage.getTPiece(), null, "tpiece", null, 0, 1, ProjectBuiltinParts.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getProjectBuiltinParts_Tubing(), theMasterDataPackage.getTubing(), null, "tubing", null, 0, 1, ProjectBuiltinParts.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getProjectBuiltinParts_InletValve(), theMasterDataPackage.getValve(), null, "inletValve", null, 0, 1, ProjectBuiltinParts.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getProjectBuiltinParts_OutletValve(), theMasterDataPackage.getValve(), null, "outletValve", null, 0, 1, ProjectBuiltinParts.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// This is the last reference of the twenty; the Direction data type is initialised after
		// it, followed by a resource created for the namespace URI.
		initEReference(getProjectBuiltinParts_WallBuiltInPart(), theMasterDataPackage.getWallBuiltInPart(), null, "wallBuiltInPart", null, 0, 1, ProjectBuiltinParts.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize data types
		initEDataType(directionEDataType, Direction.class, "Direction", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);

		// Create resource
		createResource(eNS_URI);
	}

	/**
	 * Each constant is read once from eINSTANCE when this interface is first used, which forces
	 * full package initialisation.
	 */
	public interface Literals {
		/**
		 * Class constants such as this one are what eStaticClass implementations return.
		 */
		public static final EClass PROJECT = eINSTANCE.getProject();

		public static final EReference PROJECT__CLIENT = eINSTANCE.getProject_Client();

		public static final EReference PROJECT__CALC_PARAM = eINSTANCE.getProject_CalcParam();

		public static final EReference PROJECT__BUILT_IN_PARTS = eINSTANCE.getProject_BuiltInParts();

		public static final EAttribute PROJECT__DESCRIPTION = eINSTANCE.getProject_Description();

		public static final EReference PROJECT__PROJECT_FANS = eINSTANCE.getProject_ProjectFans();

		public static final EReference PROJECT__AIRCLEAN_FANS = eINSTANCE.getProject_AircleanFans();

		public static final EReference PROJECT__PROJECT_EXHAUST_HOODS = eINSTANCE.getProject_ProjectExhaustHoods();

		public static final EReference PROJECT__PROJECT_BLOWER = eINSTANCE.getProject_ProjectBlower();

		public static final EReference PROJECT__STRANDS = eINSTANCE.getProject_Strands();

		public static final EClass CLIENT = eINSTANCE.getClient();

		public static final EAttribute CLIENT__COMPANY1 = eINSTANCE.getClient_Company1();

		public static final EAttribute CLIENT__COMPANY2 = eINSTANCE.getClient_Company2();

		public static final EAttribute CLIENT__STREET = eINSTANCE.getClient_Street();

		public static final EAttribute CLIENT__ZIP_CODE = eINSTANCE.getClient_ZipCode();

		public static final EAttribute CLIENT__LOCALITY = eINSTANCE.getClient_Locality();

		public static final EAttribute CLIENT__COUNTRY = eINSTANCE.getClient_Country();

		public static final EAttribute CLIENT__AGENT = eINSTANCE.getClient_Agent();

		public static final EAttribute CLIENT__TELEPHONE = eINSTANCE.getClient_Telephone();

		public static final EAttribute CLIENT__FAX = eINSTANCE.getClient_Fax();

		public static final EAttribute CLIENT__EMAIL = eINSTANCE.getClient_Email();

		public static final EAttribute CLIENT__EAN_NO = eINSTANCE.getClient_EanNo();

		public static final EAttribute CLIENT__COMPANY_ID = eINSTANCE.getClient_CompanyId();

		public static final EClass CALCULATION_PARAMETERS = eINSTANCE.getCalculationParameters();

		public static final EAttribute CALCULATION_PARAMETERS__DENSITY = eINSTANCE.getCalculationParameters_Density();

		public static final EAttribute CALCULATION_PARAMETERS__MAX_FLOW_SPEED = eINSTANCE.getCalculationParameters_MaxFlowSpeed();

		public static final EAttribute CALCULATION_PARAMETERS__MAX_FLOW_SPEED_WITH_HEAT_PUMP = eINSTANCE.getCalculationParameters_MaxFlowSpeedWithHeatPump();

		public static final EAttribute CALCULATION_PARAMETERS__FLOOR_HEIGHT = eINSTANCE.getCalculationParameters_FloorHeight();

		public static final EAttribute CALCULATION_PARAMETERS__TOLERANCE_INDICATION = eINSTANCE.getCalculationParameters_ToleranceIndication();

		public static final EClass FLOOR = eINSTANCE.getFloor();

		public static final EAttribute FLOOR__FLOOR_NUMBER = eINSTANCE.getFloor_FloorNumber();

		public static final EAttribute FLOOR__CUSTOM_NAME = eINSTANCE.getFloor_CustomName();

		public static final EAttribute FLOOR__POSITION = eINSTANCE.getFloor_Position();

		public static final EReference FLOOR__SUPPLY_PROPERTIES = eINSTANCE.getFloor_SupplyProperties();

		public static final EReference FLOOR__ELEMENTS = eINSTANCE.getFloor_Elements();

		public static final EClass COMPONENT_TO_INTEGER_MAP = eINSTANCE.getComponentToIntegerMap();

		public static final EReference COMPONENT_TO_INTEGER_MAP__KEY = eINSTANCE.getComponentToIntegerMap_Key();

		public static final EAttribute COMPONENT_TO_INTEGER_MAP__VALUE = eINSTANCE.getComponentToIntegerMap_Value();

		public static final EClass STRAND = eINSTANCE.getStrand();

		public static final EReference STRAND__ROOTS = eINSTANCE.getStrand_Roots();

		public static final EReference STRAND__FLOORS = eINSTANCE.getStrand_Floors();

		public static final EAttribute STRAND__DIN18017_COMPATIBLE = eINSTANCE.getStrand_Din18017Compatible();

		public static final EAttribute STRAND__DIN18017_COMPATIBILITY_IGNORED = eINSTANCE.getStrand_Din18017CompatibilityIgnored();

		public static final EAttribute STRAND__CALCULATED = eINSTANCE.getStrand_Calculated();

		public static final EClass STRAND_ROOT = eINSTANCE.getStrandRoot();

		public static final EReference STRAND_ROOT__ROOT_ELEMENT = eINSTANCE.getStrandRoot_RootElement();

		public static final EReference STRAND_ROOT__ELEMENTS = eINSTANCE.getStrandRoot_Elements();

		public static final EAttribute STRAND_ROOT__STRAND_TYPE = eINSTANCE.getStrandRoot_StrandType();

		public static final EAttribute STRAND_ROOT__START_DIRECTION = eINSTANCE.getStrandRoot_StartDirection();

		/**
		 * ProjectFan.eStaticClass returns this constant, so generic access on a fan depends on the
		 * package having been initialised.
		 */
		public static final EClass PROJECT_FAN = eINSTANCE.getProjectFan();

		public static final EReference PROJECT_FAN__FAN = eINSTANCE.getProjectFan_Fan();

		public static final EClass PROJECT_SINGLE_PIPE_FAN = eINSTANCE.getProjectSinglePipeFan();

		public static final EClass PROJECT_BLOWER = eINSTANCE.getProjectBlower();

		/**
		 * ProjectExhaustHood.eStaticClass returns this constant.
		 */
		public static final EClass PROJECT_EXHAUST_HOOD = eINSTANCE.getProjectExhaustHood();

		public static final EClass PROJECT_BUILTIN_PARTS = eINSTANCE.getProjectBuiltinParts();

		public static final EReference PROJECT_BUILTIN_PARTS__BLOW_OUT_AIR_VITAL = eINSTANCE.getProjectBuiltinParts_BlowOut_airVital();

		public static final EReference PROJECT_BUILTIN_PARTS__BLOW_OUT_FAN = eINSTANCE.getProjectBuiltinParts_BlowOut_fan();

		public static final EReference PROJECT_BUILTIN_PARTS__BLOW_OUT_HPIPE = eINSTANCE.getProjectBuiltinParts_BlowOut_hPipe();

		public static final EReference PROJECT_BUILTIN_PARTS__BLOW_OUT_VPIPE = eINSTANCE.getProjectBuiltinParts_BlowOut_vPipe();

		public static final EReference PROJECT_BUILTIN_PARTS__CAP = eINSTANCE.getProjectBuiltinParts_Cap();

		public static final EReference PROJECT_BUILTIN_PARTS__FAN_CONNECTION = eINSTANCE.getProjectBuiltinParts_FanConnection();

		public static final EReference PROJECT_BUILTIN_PARTS__VALVE_CONNECTION = eINSTANCE.getProjectBuiltinParts_ValveConnection();

		public static final EReference PROJECT_BUILTIN_PARTS__FIRE_PROTECTION_CEILING = eINSTANCE.getProjectBuiltinParts_FireProtectionCeiling();

		public static final EReference PROJECT_BUILTIN_PARTS__FIRE_PROTECTION_WALL = eINSTANCE.getProjectBuiltinParts_FireProtectionWall();

		public static final EReference PROJECT_BUILTIN_PARTS__HEAT_EXCHANGER_DZ = eINSTANCE.getProjectBuiltinParts_HeatExchanger_dz();

		public static final EReference PROJECT_BUILTIN_PARTS__HEAT_EXCHANGER_ZK = eINSTANCE.getProjectBuiltinParts_HeatExchanger_zk();

		public static final EReference PROJECT_BUILTIN_PARTS__HEAT_EXCHANGER_ZZ = eINSTANCE.getProjectBuiltinParts_HeatExchanger_zz();

		public static final EReference PROJECT_BUILTIN_PARTS__HEAT_PUMP = eINSTANCE.getProjectBuiltinParts_HeatPump();

		public static final EReference PROJECT_BUILTIN_PARTS__SILENCER = eINSTANCE.getProjectBuiltinParts_Silencer();

		public static final EReference PROJECT_BUILTIN_PARTS__SINGLE_PIPE_FAN_WALL = eINSTANCE.getProjectBuiltinParts_SinglePipeFanWall();

		public static final EReference PROJECT_BUILTIN_PARTS__TPIECE = eINSTANCE.getProjectBuiltinParts_Tpiece();

		public static final EReference PROJECT_BUILTIN_PARTS__TUBING = eINSTANCE.getProjectBuiltinParts_Tubing();

		public static final EReference PROJECT_BUILTIN_PARTS__INLET_VALVE = eINSTANCE.getProjectBuiltinParts_InletValve();

		public static final EReference PROJECT_BUILTIN_PARTS__OUTLET_VALVE = eINSTANCE.getProjectBuiltinParts_OutletValve();

		public static final EReference PROJECT_BUILTIN_PARTS__WALL_BUILT_IN_PART = eINSTANCE.getProjectBuiltinParts_WallBuiltInPart();

		/**
		 * The data-type constant, used where Direction values are converted by the factory.
		 */
		public static final EDataType DIRECTION = eINSTANCE.getDirection();

	}

} // ProjectdataPackage

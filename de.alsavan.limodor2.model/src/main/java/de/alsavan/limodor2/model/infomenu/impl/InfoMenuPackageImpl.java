package de.alsavan.limodor2.model.infomenu.impl;

import de.alsavan.limodor2.model.infomenu.ActionType;
import de.alsavan.limodor2.model.infomenu.InfoMenu;
import de.alsavan.limodor2.model.infomenu.InfoMenuEntry;
import de.alsavan.limodor2.model.infomenu.InfoMenuFactory;
import de.alsavan.limodor2.model.infomenu.InfoMenuPackage;
import de.alsavan.limodor2.model.masterdata.MasterDataPackage;
import de.alsavan.limodor2.model.masterdata.impl.MasterDataPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 */
public class InfoMenuPackageImpl extends EPackageImpl implements InfoMenuPackage {
	private EClass infoMenuEClass = null;
	private EClass infoMenuEntryEClass = null;
	private EEnum actionTypeEEnum = null;

	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package
	 * package URI value.
	 * <p>Note: the correct way to create the package is via the static
	 * factory method {@link #init init()}, which also performs
	 * initialization of the package, or returns the registered package,
	 * if one already exists.
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see de.alsavan.limodor2.model.infomenu.InfoMenuPackage#eNS_URI
	 * @see #init()
	 */
	private InfoMenuPackageImpl() {
		super(eNS_URI, InfoMenuFactory.eINSTANCE);
	}
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this model, and for any others upon which it depends.
	 *
	 * <p>This method is used to initialize {@link InfoMenuPackage#eINSTANCE} when that field is accessed.
	 * Clients should not invoke it directly. Instead, they should simply access that field to obtain the package.
	 * @see #eNS_URI
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 */
	public static InfoMenuPackage init() {
		if (isInited) return (InfoMenuPackage)EPackage.Registry.INSTANCE.getEPackage(InfoMenuPackage.eNS_URI);

		// Obtain or create and register package
		Object registeredInfoMenuPackage = EPackage.Registry.INSTANCE.get(eNS_URI);
		InfoMenuPackageImpl theInfoMenuPackage = registeredInfoMenuPackage instanceof InfoMenuPackageImpl ? (InfoMenuPackageImpl)registeredInfoMenuPackage : new InfoMenuPackageImpl();

		isInited = true;

		// Initialize simple dependencies
		EcorePackage.eINSTANCE.eClass();

		// Obtain or create and register interdependencies
		Object registeredPackage = EPackage.Registry.INSTANCE.getEPackage(MasterDataPackage.eNS_URI);
		MasterDataPackageImpl theMasterDataPackage = (MasterDataPackageImpl)(registeredPackage instanceof MasterDataPackageImpl ? registeredPackage : MasterDataPackage.eINSTANCE);

		// Create package meta-data objects
		theInfoMenuPackage.createPackageContents();
		theMasterDataPackage.createPackageContents();

		// Initialize created meta-data
		theInfoMenuPackage.initializePackageContents();
		theMasterDataPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theInfoMenuPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put(InfoMenuPackage.eNS_URI, theInfoMenuPackage);
		return theInfoMenuPackage;
	}

	@Override
	public EClass getInfoMenu() {
		return infoMenuEClass;
	}

	@Override
	public EReference getInfoMenu_Entries() {
		return (EReference)infoMenuEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getInfoMenu_AboutDialog() {
		return (EAttribute)infoMenuEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getInfoMenuEntry() {
		return infoMenuEntryEClass;
	}

	@Override
	public EAttribute getInfoMenuEntry_Name() {
		return (EAttribute)infoMenuEntryEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getInfoMenuEntry_Action() {
		return (EAttribute)infoMenuEntryEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getInfoMenuEntry_Type() {
		return (EAttribute)infoMenuEntryEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EEnum getActionType() {
		return actionTypeEEnum;
	}

	@Override
	public InfoMenuFactory getInfoMenuFactory() {
		return (InfoMenuFactory)getEFactoryInstance();
	}

	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no affect on any invocation but its first.
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		infoMenuEClass = createEClass(INFO_MENU);
		createEReference(infoMenuEClass, 0);
		createEAttribute(infoMenuEClass, 1);

		infoMenuEntryEClass = createEClass(INFO_MENU_ENTRY);
		createEAttribute(infoMenuEntryEClass, 0);
		createEAttribute(infoMenuEntryEClass, 1);
		createEAttribute(infoMenuEntryEClass, 2);

		// Create enums
		actionTypeEEnum = createEEnum(ACTION_TYPE);
	}

	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Create type parameters

		// Set bounds for type parameters

		// Add supertypes to classes

		// Initialize classes and features; add operations and parameters
		initEClass(infoMenuEClass, InfoMenu.class, "InfoMenu", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getInfoMenu_Entries(), this.getInfoMenuEntry(), null, "entries", null, 0, -1, InfoMenu.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getInfoMenu_AboutDialog(), ecorePackage.getEString(), "aboutDialog", null, 0, 1, InfoMenu.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(infoMenuEntryEClass, InfoMenuEntry.class, "InfoMenuEntry", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getInfoMenuEntry_Name(), ecorePackage.getEString(), "name", null, 0, 1, InfoMenuEntry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getInfoMenuEntry_Action(), ecorePackage.getEString(), "action", null, 0, 1, InfoMenuEntry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getInfoMenuEntry_Type(), this.getActionType(), "type", null, 0, 1, InfoMenuEntry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(actionTypeEEnum, ActionType.class, "ActionType");
		addEEnumLiteral(actionTypeEEnum, ActionType.URL);
		addEEnumLiteral(actionTypeEEnum, ActionType.FILE);

		// Create resource
		createResource(eNS_URI);
	}

} // InfoMenuPackageImpl

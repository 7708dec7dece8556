/*
 * Builds instances of the project-data model classes from their EClass, and converts the Direction
 * data type to and from strings. create and createFromString pick a branch from the classifier ID
 * that ProjectdataPackage assigns. Both throw IllegalArgumentException for IDs they do not handle.
 * The shared instance prefers the factory already registered for the package namespace URI over a
 * new one.
 */
package de.alsavan.limodor2.model.projectdata;

import de.alsavan.limodor2.model.masterdata.Component;
import de.alsavan.limodor2.projectdata.model.Direction;

import java.util.Map;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class ProjectdataFactory extends EFactoryImpl {
	/**
	 * Loaded once with the class; init is called here so that generic EMF code and direct callers
	 * share the registered factory.
	 */
	public static final ProjectdataFactory eINSTANCE = init();

	public static ProjectdataFactory init() {
		try {
			// The registry lookup can itself start package initialisation, which is why it sits
			// inside the try block.
			ProjectdataFactory theProjectdataFactory = (ProjectdataFactory)EPackage.Registry.INSTANCE.getEFactory(ProjectdataPackage.eNS_URI);
			if (theProjectdataFactory != null) {
				return theProjectdataFactory;
			}
		}
		catch (Exception exception) {
			// A failed lookup is only logged and falls through to a fresh factory, so callers
			// still get a working instance.
			EcorePlugin.INSTANCE.log(exception);
		}
		return new ProjectdataFactory();
	}

	public ProjectdataFactory() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// IDs follow createPackageContents in ProjectdataPackage; 7 is ProjectFan, which is
		// abstract, so it falls to the default branch and throws.
		switch (eClass.getClassifierID()) {
			case 0: return createProject();
			case 1: return createClient();
			case 2: return createCalculationParameters();
			case 3: return createFloor();
			// The map entry is typed as Map.Entry, and the cast lets it be returned as the EObject
			// that the EMF contract requires.
			case 4: return (EObject)createComponentToIntegerMap();
			case 5: return createStrand();
			case 6: return createStrandRoot();
			case 8: return createProjectSinglePipeFan();
			case 9: return createProjectBlower();
			case 10: return createProjectExhaustHood();
			case 11: return createProjectBuiltinParts();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
			// ID 12 is the Direction data type, and it is the only data type this package defines.
			case 12:
				return createDirectionFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case 12:
				return convertDirectionToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	public Project createProject() {
		Project project = new Project();
		return project;
	}

	public Client createClient() {
		Client client = new Client();
		return client;
	}

	public CalculationParameters createCalculationParameters() {
		CalculationParameters calculationParameters = new CalculationParameters();
		return calculationParameters;
	}

	public Floor createFloor() {
		Floor floor = new Floor();
		return floor;
	}

	public Map.Entry<Component, Integer> createComponentToIntegerMap() {
		ComponentToIntegerMap componentToIntegerMap = new ComponentToIntegerMap();
		return componentToIntegerMap;
	}

	public Strand createStrand() {
		Strand strand = new Strand();
		return strand;
	}

	public StrandRoot createStrandRoot() {
		StrandRoot strandRoot = new StrandRoot();
		return strandRoot;
	}

	public ProjectSinglePipeFan createProjectSinglePipeFan() {
		ProjectSinglePipeFan projectSinglePipeFan = new ProjectSinglePipeFan();
		return projectSinglePipeFan;
	}

	public ProjectBlower createProjectBlower() {
		ProjectBlower projectBlower = new ProjectBlower();
		return projectBlower;
	}

	public ProjectExhaustHood createProjectExhaustHood() {
		ProjectExhaustHood projectExhaustHood = new ProjectExhaustHood();
		return projectExhaustHood;
	}

	public ProjectBuiltinParts createProjectBuiltinParts() {
		ProjectBuiltinParts projectBuiltinParts = new ProjectBuiltinParts();
		return projectBuiltinParts;
	}

	/**
	 * Delegates parsing to EFactoryImpl's generic handling for the Direction instance class and
	 * only narrows the result type.
	 */
	public Direction createDirectionFromString(EDataType eDataType, String initialValue) {
		return (Direction)super.createFromString(eDataType, initialValue);
	}

	public String convertDirectionToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString(eDataType, instanceValue);
	}

	/**
	 * Casts the package the factory was bound to, which is ProjectdataPackage once package
	 * initialisation has run.
	 */
	public ProjectdataPackage getProjectdataPackage() {
		return (ProjectdataPackage)getEPackage();
	}

	/**
	 * Kept as a static shortcut to the package singleton; it also triggers package initialisation
	 * on first use.
	 */
	@Deprecated
	public static ProjectdataPackage getPackage() {
		return ProjectdataPackage.eINSTANCE;
	}

} // ProjectdataFactory

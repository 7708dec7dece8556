/*
 * Concrete details part that maps a component name to its composite and its controller by naming
 * convention. For a component named Xyz, the contribution URI ends in composite.XyzComposite, the
 * composite class is composite.XyzComposite and the controller class is
 * composite.controller.XyzCompositeController.
 */
package de.alsavan.limodor2.masterdata.ui.parts;

import javax.inject.Singleton;

import org.eclipse.e4.core.di.annotations.Creatable;

@Singleton
@Creatable
public class DetailsPart extends AbstractDetailsPart {

	private static final String COMPOSITE_BASE_URI =
		"bundleclass://de.alsavan.limodor2.masterdata.ui/de.alsavan.limodor2.masterdata.ui.composite";

	private static final String COMPOSITE_BASE_PACKAGE = "de.alsavan.limodor2.masterdata.ui.composite";

	private static final String COMPOSITE_CONTROLLER_BASE_PACKAGE = COMPOSITE_BASE_PACKAGE + ".controller";

	public static final String ID = "de.alsavan.limodor2.masterdata.ui.part.detailspart";

	@Override
	public String getContributionUri(String componentName) {
		return COMPOSITE_BASE_URI + "." + componentName + "Composite";
	}

	@Override
	public String getPartId() {
		return ID;
	}

	@Override
	public String getTabLabel() {
		return "Stammdaten ansehen";
	}

	@Override
	protected Class<?> getCompositeControllerClass(String componentName) throws ClassNotFoundException {
		// Class.forName throws ClassNotFoundException when no class follows the convention;
		// openDetails turns that into an AssertionError.
		return Class.forName(COMPOSITE_CONTROLLER_BASE_PACKAGE + "." + componentName + "CompositeController");
	}

	@Override
	protected Class<?> getCompositeClass(String componentName) throws ClassNotFoundException {
		return Class.forName(COMPOSITE_BASE_PACKAGE + "." + componentName + "Composite");
	}
}

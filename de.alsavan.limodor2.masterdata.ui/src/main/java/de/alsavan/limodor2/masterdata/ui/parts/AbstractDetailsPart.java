/*
 * Swaps the content of a single details part to the composite for a named component, then creates
 * that composite's controller. On the UI thread the part is hidden, given a new contribution URI
 * and shown again. The resulting part object is then published in the injected context before the
 * controller is made from that context. Subclasses supply the part id and the rules that map a
 * component name to a URI and to classes.
 */
package de.alsavan.limodor2.masterdata.ui.parts;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.eclipse.e4.core.contexts.ContextInjectionFactory;
import org.eclipse.e4.core.contexts.IEclipseContext;
import org.eclipse.e4.ui.model.application.MApplication;
import org.eclipse.e4.ui.model.application.ui.MUIElement;
import org.eclipse.e4.ui.model.application.ui.basic.MBasicFactory;
import org.eclipse.e4.ui.model.application.ui.basic.MPart;
import org.eclipse.e4.ui.workbench.modeling.EModelService;
import org.eclipse.e4.ui.workbench.modeling.EPartService;
import org.eclipse.swt.widgets.Display;

@Singleton
public abstract class AbstractDetailsPart {

	@Inject
	private IEclipseContext context;

	@Inject
	protected EModelService modelService;

	@Inject
	protected MApplication application;

	@Inject
	private EPartService partService;

	private void openDetails(String componentName) {
		if (componentName == null) {
			throw new AssertionError("ComponentName is null");
		}
		// The part must already exist in the application model under getPartId; find searches the
		// whole application.
		MPart part = (MPart) find(getPartId());
		// a temporary part keeps the parent stack alive while the part is hidden and re-shown
		MPart tempPart = MBasicFactory.INSTANCE.createPart();
		tempPart.setElementId(getPartId() + ".temp");
		part.getParent().getChildren().add(tempPart);
		partService.hidePart(part);
		// The URI is changed between hiding and showing so that showing the part again uses the
		// new contribution.
		part.setContributionURI(getContributionUri(componentName));
		partService.showPart(part, EPartService.PartState.VISIBLE);
		part.getParent().getChildren().remove(tempPart);

		try {
			createController(part, this.getCompositeClass(componentName), this.getCompositeControllerClass(componentName));
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	protected MUIElement find(final String id) {
		return modelService.find(id, application);
	}

	private void createController(MPart part, Class<?> compositeClass, Class<?> compositeControllerClass) {
		Object object = part.getObject();
		// The composite object is stored under its class name, so the controller created next
		// finds it in this context by that key.
		context.set(compositeClass.getName(), object);
		ContextInjectionFactory.make(compositeControllerClass, context);
	}

	protected abstract String getContributionUri(String componentName);

	protected abstract String getPartId();

	protected abstract String getTabLabel();

	protected abstract Class<?> getCompositeControllerClass(String componentName) throws ClassNotFoundException;

	protected abstract Class<?> getCompositeClass(String componentName) throws ClassNotFoundException;

	public void showComponentDetails(final String componentName) {
		// Deferred with asyncExec, so this call returns before the part has been switched.
		Display.getDefault().asyncExec(new Runnable() {

			@Override
			public void run() {
				openDetails(componentName);

			}
		});
	}
}

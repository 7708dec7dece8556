/*
 * Checks the application model outside a running workbench, and one path of WindowCloseHandler.
 * The first test loads Application.e4xmi with EMF from the working directory, walks every element
 * of the main window, and collects the simple names of this bundle's contribution classes and the
 * ids of perspectives that have a tooltip. The second test builds a window with proxy services,
 * presses the default button of the dialog the handler opens, and expects the close to be refused.
 */
package de.alsavan.limodor2.app.bundle;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import de.alsavan.limodor2.app.bundle.handlers.WindowCloseHandler;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.e4.core.contexts.EclipseContextFactory;
import org.eclipse.e4.ui.model.application.MApplication;
import org.eclipse.e4.ui.model.application.MContribution;
import org.eclipse.e4.ui.model.application.impl.ApplicationPackageImpl;
import org.eclipse.e4.ui.model.application.ui.advanced.MPerspective;
import org.eclipse.e4.ui.model.application.ui.basic.MBasicFactory;
import org.eclipse.e4.ui.model.application.ui.basic.MPart;
import org.eclipse.e4.ui.model.application.ui.basic.MTrimmedWindow;
import org.eclipse.e4.ui.services.IServiceConstants;
import org.eclipse.e4.ui.workbench.modeling.EPartService;
import org.eclipse.e4.ui.workbench.modeling.ISaveHandler;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.junit.Test;

/**
 * The main window of Application.e4xmi: its menus start the bundle's handlers, and the
 * perspectives that PerspectiveService looks up are in its perspective stack.
 */
public class ApplicationModelTest {

	@Test
	public void mainMenuStartsEveryHandlerAndStackHoldsThePerspectives() throws Exception {
		// Touching the package registers the e4 model with EMF, so the XMI below can be read into
		// model objects.
		ApplicationPackageImpl.eINSTANCE.eClass();
		ResourceSetImpl set = new ResourceSetImpl();
		// Without OSGi the .e4xmi extension has no resource factory, so the XMI factory is mapped
		// by hand.
		set.getResourceFactoryRegistry().getExtensionToFactoryMap().put("e4xmi", new XMIResourceFactoryImpl());
		Resource resource = set.getResource(URI.createFileURI(new File("Application.e4xmi").getAbsolutePath()), true);
		MTrimmedWindow window = (MTrimmedWindow) ((MApplication) resource.getContents().get(0)).getChildren().get(0);

		List<String> classes = new ArrayList<>();
		List<String> perspectives = new ArrayList<>();
		for (Iterator<EObject> it = ((EObject) window).eAllContents(); it.hasNext();) {
			EObject o = it.next();
			if (o instanceof MContribution && ((MContribution) o).getContributionURI().startsWith("bundleclass://" + AppBundlePlugin.PLUGIN_ID + "/")) {
				String uri = ((MContribution) o).getContributionURI();
				// every menu class must exist
				assertNotNull(Class.forName(uri.substring(uri.lastIndexOf('/') + 1), false, getClass().getClassLoader()));
				// Only the simple name is kept, so ".../handlers.QuitHandler" gives "QuitHandler";
				// the checks below only need each name to be present, so extra contributions pass.
				classes.add(uri.substring(uri.lastIndexOf('.') + 1));
			}
			// Perspectives without a tooltip are not counted.
			if (o instanceof MPerspective && ((MPerspective) o).getTooltip() != null)
				perspectives.add(((MPerspective) o).getElementId());
		}
		for (String name : new String[] { "AboutHandler", "InfoMenuContribution", "ManualUpdateHandler", "UpdateHandler",
				"OpenPreferencesHandler", "QuitHandler" })
			assertTrue(name, classes.contains(name));
		for (String id : new String[] { "de.alsavan.limodor2.app.bundle.perspective.start",
				"de.alsavan.limodor2.masterdata.ui.perspective.masterdataview", "de.alsavan.limodor2.app.bundle.perspectivestack.gef" })
			assertTrue(id, perspectives.contains(id));
	}

	@Test
	public void windowStaysOpenWhenSavingOnExitFails() {
		Shell shell = new Shell(Display.getDefault());
		MPart part = MBasicFactory.INSTANCE.createPart();
		part.setContext(EclipseContextFactory.create());
		// The proxy answers false to every call, so any save the handler tries reports failure.
		part.getContext().set(ISaveHandler.class, (ISaveHandler) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { ISaveHandler.class }, (p, m, a) -> false));
		MTrimmedWindow window = MBasicFactory.INSTANCE.createTrimmedWindow();
		window.setContext(EclipseContextFactory.create());
		// The part service answers every call with a list holding just that part, which gives the
		// handler a part to save.
		window.getContext().set(EPartService.class, (EPartService) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { EPartService.class }, (p, m, a) -> List.of(part)));
		// The handler's question dialog opens on this shell, which is why the runnable below finds
		// it as the first child shell.
		window.getContext().set(IServiceConstants.ACTIVE_SHELL, shell);
		// answers "Yes" (save and quit) in the question dialog
		shell.getDisplay().asyncExec(() -> shell.getShells()[0].getDefaultButton().notifyListeners(SWT.Selection, new Event()));
		try {
			// asyncExec runs only once the dialog's event loop spins, so the button press lands in
			// the open dialog; the close must then return false, keeping the window open.
			assertFalse(new WindowCloseHandler().close(window));
		} finally {
			shell.dispose();
		}
	}
}

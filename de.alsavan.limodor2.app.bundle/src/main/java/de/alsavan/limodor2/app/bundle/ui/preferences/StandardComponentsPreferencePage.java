/*
 * Preference page whose contents come from a StandardComponents instance created together with the
 * page. initController builds a StandardComponentsPreferencePageController in a fresh context that
 * holds this page. createContents lets StandardComponents build its control and then calls the
 * controller's init.
 */
package de.alsavan.limodor2.app.bundle.ui.preferences;

import de.alsavan.limodor2.app.bundle.ui.standards.StandardComponents;

import org.eclipse.e4.core.contexts.ContextInjectionFactory;
import org.eclipse.e4.core.contexts.EclipseContextFactory;
import org.eclipse.e4.core.contexts.IEclipseContext;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class StandardComponentsPreferencePage extends AbstractPreferencePage {
	
	protected final StandardComponents standardComponents = new StandardComponents();

	public StandardComponentsPreferencePage() {
		super("Standardbauteile");
	}

	@Override
	protected AbstractPreferencePageController initController() {
		final IEclipseContext context = EclipseContextFactory.create();
		context.set(StandardComponentsPreferencePage.class, this);
		return ContextInjectionFactory.make(StandardComponentsPreferencePageController.class,
				context);
	}

	@Override
	protected Control createContents(Composite parent) {
		// The control is built before init runs. The cast on the next line relies on
		// initController having made a StandardComponentsPreferencePageController.
		final Control c =  standardComponents.getControl(parent);
		((StandardComponentsPreferencePageController)controller).init();
		return c;
	}

	@Override
	protected Point doComputeSize() {
		// 600 by 600, scaled by scaleFactor; for example, a factor of 2 gives 1200 by 1200.
		return new Point(600*scaleFactor,600*scaleFactor);
	}

}

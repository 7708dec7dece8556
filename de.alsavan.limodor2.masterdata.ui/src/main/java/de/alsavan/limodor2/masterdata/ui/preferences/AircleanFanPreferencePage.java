/*
 * Supplies the AircleanFan controller for the shared fan page layout by building it through
 * Eclipse context injection.
 */
package de.alsavan.limodor2.masterdata.ui.preferences;

import de.alsavan.limodor2.app.bundle.ui.preferences.AbstractPreferencePageController;

import org.eclipse.e4.core.contexts.ContextInjectionFactory;
import org.eclipse.e4.core.contexts.EclipseContextFactory;
import org.eclipse.e4.core.contexts.IEclipseContext;

/**
 * Standardimplementierung zum Konfigurieren von AircleanFan in den Einstellungen.
 */
public class AircleanFanPreferencePage extends AbstractFanPreferencePage {

	@Override
	protected AbstractPreferencePageController initController() {
		// A fresh context that holds this page under AbstractFanPreferencePage.class, so the
		// controller's injected field of that type receives this very page.
		final IEclipseContext context = EclipseContextFactory.create();
		context.set(AbstractFanPreferencePage.class, this);
		return ContextInjectionFactory.make(AircleanFanPreferencePageController.class, context);
	}
}

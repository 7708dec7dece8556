/*
 * Preference page for project exhaust hoods that reuses the standard fan page and supplies its
 * controller, built by dependency injection from a fresh context holding this page.
 */
package de.alsavan.limodor2.projectdata.ui.preferences;

import de.alsavan.limodor2.app.bundle.ui.preferences.AbstractPreferencePageController;
import de.alsavan.limodor2.masterdata.ui.preferences.StandardFanPreferencePage;

import org.eclipse.e4.core.contexts.ContextInjectionFactory;
import org.eclipse.e4.core.contexts.EclipseContextFactory;
import org.eclipse.e4.core.contexts.IEclipseContext;

public class ProjectExhaustHoodPreferencePage extends StandardFanPreferencePage {

    public ProjectExhaustHoodPreferencePage() {
        setTitle("Projektdunstabzugshauben");
    }

    @Override
    protected AbstractPreferencePageController initController() {
        final IEclipseContext context = EclipseContextFactory.create();
        // Registering the page under its own class lets the controller's constructor parameter of
        // that type be injected.
        context.set(ProjectExhaustHoodPreferencePage.class, this);
        return ContextInjectionFactory.make(ProjectExhaustHoodPreferencePageController.class, context);
    }

}

/*
 * Reuses the standard components page for the components of the open project, under a
 * project-specific title. initController registers this page in a new Eclipse context under its
 * own class, so injection can build ProjectComponentsPreferencePageController with this exact page
 * instance.
 */
package de.alsavan.limodor2.projectdata.ui.preferences;

import de.alsavan.limodor2.app.bundle.ui.preferences.AbstractPreferencePageController;
import de.alsavan.limodor2.app.bundle.ui.preferences.StandardComponentsPreferencePage;

import org.eclipse.e4.core.contexts.ContextInjectionFactory;
import org.eclipse.e4.core.contexts.EclipseContextFactory;
import org.eclipse.e4.core.contexts.IEclipseContext;

/**
 * Preference page for the components of a project.
 * 
 * 
 */
public class ProjectComponentsPreferencePage extends StandardComponentsPreferencePage {

    /**
     * Constructor.
     * 
     */
    public ProjectComponentsPreferencePage() {
        super();
        setTitle("Projektbauteile");
    }
    
    @Override
    protected AbstractPreferencePageController initController() {
        IEclipseContext context = EclipseContextFactory.create();
        // Without this entry, the controller's page parameter could not be resolved by injection.
        context.set(ProjectComponentsPreferencePage.class, this);
        return ContextInjectionFactory.make(ProjectComponentsPreferencePageController.class, context);
    }

}

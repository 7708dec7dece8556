/*
 * Reuses the master-data air clean fan page for the fans of the open project, with a
 * project-specific title. initController puts this page into a new Eclipse context under its own
 * class, so injection can build ProjectAircleanFanPreferencePageController, whose constructor
 * takes exactly this page type.
 */
package de.alsavan.limodor2.projectdata.ui.preferences;

import de.alsavan.limodor2.app.bundle.ui.preferences.AbstractPreferencePageController;
import de.alsavan.limodor2.masterdata.ui.preferences.AircleanFanPreferencePage;

import org.eclipse.e4.core.contexts.ContextInjectionFactory;
import org.eclipse.e4.core.contexts.EclipseContextFactory;
import org.eclipse.e4.core.contexts.IEclipseContext;

/**
 * Preference page for the air clean fans of a project.
 * 
 */
public class ProjectAircleanFanPreferencePage extends AircleanFanPreferencePage {

    /**
     * Constructor.
     * 
     */
    public ProjectAircleanFanPreferencePage() {
        super();
        setTitle("air clean-System Projektl\u00fcfter");
    }

    @Override
    protected AbstractPreferencePageController initController() {
        IEclipseContext context = EclipseContextFactory.create();
        // Without this entry, injection could not supply the page parameter of the controller
        // constructor.
        context.set(ProjectAircleanFanPreferencePage.class, this);
        return ContextInjectionFactory.make(ProjectAircleanFanPreferencePageController.class, context);
    }
}

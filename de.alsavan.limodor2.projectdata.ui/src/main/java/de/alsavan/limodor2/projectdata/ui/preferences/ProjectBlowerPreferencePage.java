/*
 * Reuses the master-data blower page for the blowers of the open project, with a project-specific
 * title. initController places this page into a fresh Eclipse context under its own class, so
 * injection can construct ProjectBlowerPreferencePageController, whose constructor requires
 * exactly this page type.
 */
package de.alsavan.limodor2.projectdata.ui.preferences;

import de.alsavan.limodor2.app.bundle.ui.preferences.AbstractPreferencePageController;
import de.alsavan.limodor2.masterdata.ui.preferences.BlowerPreferencePage;

import org.eclipse.e4.core.contexts.ContextInjectionFactory;
import org.eclipse.e4.core.contexts.EclipseContextFactory;
import org.eclipse.e4.core.contexts.IEclipseContext;

/**
 * Preference page for the blowers of a project.
 * 
 * 
 */
public class ProjectBlowerPreferencePage extends BlowerPreferencePage {

    /**
     * Constructor.
     * 
     */
    public ProjectBlowerPreferencePage() {
        super();
        setTitle("Projektventilatoren");
    }

    @Override
    protected AbstractPreferencePageController initController() {
        IEclipseContext context = EclipseContextFactory.create();
        // Without this entry, injection could not supply the page parameter of the controller
        // constructor.
        context.set(ProjectBlowerPreferencePage.class, this);
        return ContextInjectionFactory.make(ProjectBlowerPreferencePageController.class, context);
    }
}

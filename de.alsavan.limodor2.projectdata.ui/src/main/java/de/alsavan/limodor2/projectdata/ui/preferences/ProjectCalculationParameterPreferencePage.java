/*
 * Reuses the calculation parameter page to edit the parameters of the open project, with a
 * project-specific title. initController puts this page into a new Eclipse context under its own
 * class, so dependency injection can build ProjectCalculationParameterPreferencePageController,
 * whose constructor requires exactly this page type.
 */
package de.alsavan.limodor2.projectdata.ui.preferences;

import de.alsavan.limodor2.app.bundle.ui.preferences.AbstractPreferencePageController;
import de.alsavan.limodor2.app.bundle.ui.preferences.CalculationParameterPreferencePage;

import org.eclipse.e4.core.contexts.ContextInjectionFactory;
import org.eclipse.e4.core.contexts.EclipseContextFactory;
import org.eclipse.e4.core.contexts.IEclipseContext;

/**
 * Preference page for the {@link CalculationParameter}s of a project.
 * 
 * 
 */
public class ProjectCalculationParameterPreferencePage extends CalculationParameterPreferencePage {

    /**
     * Constructor.
     */
    public ProjectCalculationParameterPreferencePage() {
        super();
        setTitle("Berechnungsparameter");
    }

    @Override
    protected AbstractPreferencePageController initController() {
        final IEclipseContext context = EclipseContextFactory.create();
        // Without this entry, the controller's page parameter could not be injected.
        context.set(ProjectCalculationParameterPreferencePage.class, this);
        return ContextInjectionFactory.make(ProjectCalculationParameterPreferencePageController.class, context);
    }
}

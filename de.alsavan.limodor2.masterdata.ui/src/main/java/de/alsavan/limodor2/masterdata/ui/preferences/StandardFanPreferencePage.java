/*
 * Creates the controller for the single-pipe fan preference page by dependency injection, with the
 * page itself as the only value placed in the injection context.
 */
package de.alsavan.limodor2.masterdata.ui.preferences;

import de.alsavan.limodor2.app.bundle.ui.preferences.AbstractPreferencePageController;

import org.eclipse.e4.core.contexts.ContextInjectionFactory;
import org.eclipse.e4.core.contexts.EclipseContextFactory;
import org.eclipse.e4.core.contexts.IEclipseContext;

/**
 * <code>StandardFanPreferencePage</code> displays the fans of type
 * SinglePipeFan.
 *
 */
public class StandardFanPreferencePage extends AbstractFanPreferencePage
{
    @Override
    protected AbstractPreferencePageController initController()
    {
        IEclipseContext ctx = EclipseContextFactory.create();
        ctx.set(AbstractFanPreferencePage.class, this);
        // make chooses the controller's @Inject constructor, which defaults the project descriptor
        // to the standard single-pipe one.
        return ContextInjectionFactory.make(StandardFanPreferencePageController.class, ctx);
    }
}

/*
 * Preference page for blowers whose only own task is to build its controller through Eclipse
 * dependency injection, handing itself to the new controller.
 */
package de.alsavan.limodor2.masterdata.ui.preferences;

import de.alsavan.limodor2.app.bundle.ui.preferences.AbstractPreferencePageController;

import org.eclipse.e4.core.contexts.ContextInjectionFactory;
import org.eclipse.e4.core.contexts.EclipseContextFactory;
import org.eclipse.e4.core.contexts.IEclipseContext;

public class BlowerPreferencePage extends AbstractFanPreferencePage
{
    @Override
    protected AbstractPreferencePageController initController()
    {
        // A fresh context holding the page lets make fill the page parameter of the controller's
        // constructor.
        IEclipseContext ctx = EclipseContextFactory.create();
        ctx.set(AbstractFanPreferencePage.class, this);
        return ContextInjectionFactory.make(BlowerPreferencePageController.class, ctx);
    }
}

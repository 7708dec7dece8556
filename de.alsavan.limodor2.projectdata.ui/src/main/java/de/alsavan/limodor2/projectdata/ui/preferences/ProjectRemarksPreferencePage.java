/*
 * Binds the remarks preference page to a ProjectRemarksPreferencePageController, so the remarks
 * text is read from and written back to the project's description.
 */
package de.alsavan.limodor2.projectdata.ui.preferences;

import de.alsavan.limodor2.app.bundle.ui.preferences.AbstractPreferencePageController;
import de.alsavan.limodor2.app.bundle.ui.preferences.RemarksPreferencePage;

import org.eclipse.e4.core.contexts.ContextInjectionFactory;
import org.eclipse.e4.core.contexts.EclipseContextFactory;
import org.eclipse.e4.core.contexts.IEclipseContext;

/**
 * This preference page has to be used in conjunction with the
 * {@link ProjectRemarksPreferencePageController}.
 *
 */
public class ProjectRemarksPreferencePage extends RemarksPreferencePage {

	protected AbstractPreferencePageController initController() {
		final IEclipseContext context = EclipseContextFactory.create();
		// The key must be ProjectRemarksPreferencePage.class, because the controller's injected
		// constructor takes exactly that type as its only argument.
		context.set(ProjectRemarksPreferencePage.class, this);
		return ContextInjectionFactory.make(ProjectRemarksPreferencePageController.class, context);
	}
}

/*
 * Reuses the standard fan preference page for project fans, under its own title, and gives it a
 * controller made by context injection; initController builds that controller from a fresh context
 * holding only this page.
 */
package de.alsavan.limodor2.projectdata.ui.preferences;

import de.alsavan.limodor2.app.bundle.ui.preferences.AbstractPreferencePageController;
import de.alsavan.limodor2.masterdata.ui.preferences.StandardFanPreferencePage;

import org.eclipse.e4.core.contexts.ContextInjectionFactory;
import org.eclipse.e4.core.contexts.EclipseContextFactory;
import org.eclipse.e4.core.contexts.IEclipseContext;

public class ProjectFanPreferencePage extends StandardFanPreferencePage {

	public ProjectFanPreferencePage() {
		super();
		super.setTitle("Projektlüfter");
	}

	@Override
	protected AbstractPreferencePageController initController() {
		IEclipseContext context = EclipseContextFactory.create();
		// The controller's injected constructor asks for a ProjectFanPreferencePage, so the page
		// must be stored under this exact class key.
		context.set(ProjectFanPreferencePage.class, this);
		return ContextInjectionFactory.make(ProjectFanPreferencePageController.class, context);

	}
}

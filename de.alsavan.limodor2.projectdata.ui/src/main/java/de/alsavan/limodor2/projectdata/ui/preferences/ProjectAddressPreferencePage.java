/*
 * Lets the company address form edit the client address of the currently open project.
 * initController builds a new Eclipse context holding only this page, so injection can satisfy the
 * ProjectAddressPreferencePageController constructor, which asks for exactly this page type.
 * createContents reuses the parent's form but labels it with the customer address text.
 */
package de.alsavan.limodor2.projectdata.ui.preferences;

import de.alsavan.limodor2.app.bundle.ui.preferences.AbstractPreferencePageController;
import de.alsavan.limodor2.app.bundle.ui.preferences.CompanyAddressPreferencePage;
import de.alsavan.limodor2.app.bundle.ui.preferences.Messages;

import org.eclipse.e4.core.contexts.ContextInjectionFactory;
import org.eclipse.e4.core.contexts.EclipseContextFactory;
import org.eclipse.e4.core.contexts.IEclipseContext;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * Preference page for the client address of a project ({@link Client}).
 * 
 */
public class ProjectAddressPreferencePage extends CompanyAddressPreferencePage {


    /**
     * Constructor.
     */
    public ProjectAddressPreferencePage() {
        super();
        setTitle("Bauvorhaben");
    }


    @Override
    protected AbstractPreferencePageController initController() {
        IEclipseContext context = EclipseContextFactory.create();
    	// Registered under its own class so the injected constructor parameter resolves to this
    	// very instance.
    	context.set(ProjectAddressPreferencePage.class, this);
        return ContextInjectionFactory.make(ProjectAddressPreferencePageController.class, context);
    }

    
    @Override
    protected Control createContents(Composite parent) {
        // The parent builds the same widgets; only the heading label differs from the company
        // page.
        return createContents(parent, Messages.CompanyAddressPreferencePage_customerAddressLabel);
    }
}

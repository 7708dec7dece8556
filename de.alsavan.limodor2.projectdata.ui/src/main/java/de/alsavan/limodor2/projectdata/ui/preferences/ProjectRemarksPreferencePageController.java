package de.alsavan.limodor2.projectdata.ui.preferences;

import de.alsavan.limodor2.app.bundle.ui.preferences.RemarksPreferencePageController;
import de.alsavan.limodor2.model.projectdata.Project;

import javax.inject.Inject;

import org.eclipse.e4.core.contexts.EclipseContextFactory;
import org.eclipse.e4.core.contexts.IEclipseContext;
import org.eclipse.swt.widgets.Text;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.FrameworkUtil;
import org.osgi.service.prefs.BackingStoreException;

/**
 * This controller has to be used in conjunction with a {@link ProjectRemarksPreferencePage}.
 *
 */
public class ProjectRemarksPreferencePageController extends RemarksPreferencePageController {

	private final Project project;

	@Inject
	public ProjectRemarksPreferencePageController(
			ProjectRemarksPreferencePage projectRemarksPreferencePage) {
		// No preference accessor is passed; remarks are kept in the project description, not in
		// the preference store.
		super(projectRemarksPreferencePage, null);

		final Bundle bundle = FrameworkUtil.getBundle(this.getClass());
		final BundleContext bundleContext = bundle.getBundleContext();
		final IEclipseContext eclipseCtx = EclipseContextFactory.getServiceContext(bundleContext);

		// The project comes from the bundle's OSGi service context and must be registered there
		// before the page is opened.
		this.project = eclipseCtx.get(Project.class);
	}

	/**
	 * Initializes the values in the textfield with the project description.
	 */
	@Override
	public void initValues() {
		String text = project.getDescription();
		// A project without a description shows an empty field, since an SWT text field does not
		// accept null.
		text = text == null ? "" : text;

		remarksPreferencePage.getTextRemarks().setText(text);
	}

	/**
	 * Calls {@link #flushValues()}.
	 */
	@Override
	public void storeValues() throws BackingStoreException {
		flushValues();
	}

	/**
	 * Saves the new values in the bound textfield object to the project.description. Does nothing if the
	 * textfield does not exist.
	 */
	@Override
	public void flushValues() {
		final Text textRemarks = remarksPreferencePage.getTextRemarks();
		if (textRemarks == null) { return; }

		project.setDescription(textRemarks.getText());
	}


}

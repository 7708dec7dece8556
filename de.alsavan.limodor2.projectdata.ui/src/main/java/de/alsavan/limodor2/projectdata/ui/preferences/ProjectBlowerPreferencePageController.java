/*
 * Makes the blower editor work on the blower list held by the open project instead of master data.
 * The constructor finds the Project in the bundle's service context and keeps its live blower
 * list, which supplies the initial entries. Defaults come from the DAO's user components, or from
 * the parent when there are none. Restoring defaults and deleting a blower first ask
 * ProjectFanPreferencePageController whether a strand of the project uses the fan, and refuse with
 * an error dialog if so or if the check throws. flushValues copies the edits to the originals and
 * refills the project list in place.
 */
package de.alsavan.limodor2.projectdata.ui.preferences;

import de.alsavan.limodor2.app.bundle.ui.preferences.IPreferenceAccessor;
import de.alsavan.limodor2.masterdata.model.interfaces.AssignmentDAO;
import de.alsavan.limodor2.masterdata.model.interfaces.ComponentDAO;
import de.alsavan.limodor2.masterdata.model.interfaces.ProjectFanDAO;
import de.alsavan.limodor2.masterdata.model.interfaces.StrandSerializer;
import de.alsavan.limodor2.masterdata.ui.preferences.BlowerPreferencePageController;
import de.alsavan.limodor2.model.projectdata.Project;
import de.alsavan.limodor2.model.projectdata.ProjectBlower;
import de.alsavan.limodor2.model.projectdata.ProjectFan;

import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.e4.core.contexts.EclipseContextFactory;
import org.eclipse.e4.core.contexts.IEclipseContext;
import org.eclipse.emf.common.util.EList;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.FrameworkUtil;
import org.osgi.service.prefs.BackingStoreException;

/**
 * Controller for the blowers of a project ({@link ProjectBlower}).
 * 
 */
public class ProjectBlowerPreferencePageController extends BlowerPreferencePageController {
	
	/**
	 * The project's own EList; clearing and refilling it in flushValues updates the project
	 * directly.
	 */
	private final EList<ProjectBlower> projectBlower;
    /**
     * Injected after the constructor finishes, so it is only valid in the later methods, not
     * during construction.
     */
    @Inject
    private StrandSerializer strandSerializer;
	private final Project project;


	/**
     * Constructor.
     * 
     * @param preferencePage
     * @param preferenceAccessor
     * @param projectFanDAO
     * @param componentDAO
     * @param assignmentDAO
     */
    @Inject
    public ProjectBlowerPreferencePageController(ProjectBlowerPreferencePage preferencePage,
                                             IPreferenceAccessor preferenceAccessor, ProjectFanDAO projectFanDAO, ComponentDAO componentDAO,
                                             AssignmentDAO assignmentDAO) {
        super(preferencePage, preferenceAccessor, projectFanDAO, componentDAO, assignmentDAO);
        Bundle bundle = FrameworkUtil.getBundle(getClass());
        BundleContext bundleContext = bundle.getBundleContext();
        IEclipseContext eclipseCtx = EclipseContextFactory.getServiceContext(bundleContext);
        // The Project must already be registered in the bundle's service context, or the following
        // line throws a NullPointerException.
        this.project = eclipseCtx.get(Project.class);
        this.projectBlower = project.getProjectBlower();
    }

	@Override
	protected Collection<ProjectBlower> getInitialProjectFans() {
		return this.projectBlower;
	}

    @Override
    protected Collection<ProjectBlower> getDefaultProjectFans() {
    	// User components for this page's descriptor are preferred as defaults.
    	Collection<ProjectBlower> list = this.projectFanDAO.getUserComponents(componentDescriptor, ProjectBlower.class);
    	
    	// With no user blowers, the parent's defaults are used instead, so a reset never produces
    	// an empty list solely for lack of user components.
    	if (list.isEmpty()) {
            return super.getDefaultProjectFans();
        }
    	
        return list;
    }

    @Override
    protected void restoreDefaults() {
        // Every listed blower is checked before the parent reset runs. The first one found in a
        // strand, or whose check throws, shows an error and returns immediately, so later blowers
        // are not checked and nothing is reset.
        for (int i = 0; i < fanList.getItemCount(); i++) {
            ProjectFan<?> selectedFan = getCopiedProjectFan(i);
            String fanName = selectedFan.getName();
            try {
                List<String> isInUse = ProjectFanPreferencePageController.strandContianingFan(project, selectedFan.getId(), strandSerializer);
                if (isInUse.isEmpty()) {
                	continue;
                }
                ProjectFanPreferencePageController.showIsInUseError(fanName, isInUse);
                return;
            } catch (CoreException e) {
                // A lookup failure also cancels the whole restore rather than skipping just this
                // blower.
                ProjectFanPreferencePageController.showNullError(fanName, e);
                return;
            }
        }
        super.restoreDefaults();
    }

    @Override
    protected void deleteStandardFan() {
        ProjectFan<?> selectedFan = getSelectedCopiedProjectFan();
        String fanName = selectedFan.getName();
        try {
            // Deletion goes ahead only if no strand of the project refers to this blower's id.
            // Otherwise the user sees the strands that use it.
            List<String> isInUse = ProjectFanPreferencePageController.strandContianingFan(project, selectedFan.getId(), strandSerializer);
            if (isInUse.isEmpty()) {
                super.deleteStandardFan();
            } else {
                ProjectFanPreferencePageController.showIsInUseError(fanName, isInUse);
            }
        } catch (CoreException e) {
            ProjectFanPreferencePageController.showNullError(fanName, e);
        }
    }
    
    @Override
    public void storeValues() throws BackingStoreException {
    	flushValues();
    }

    @Override
    public void flushValues() {
        // If the page was never initialized, the project's list stays as it was instead of being
        // cleared.
        if (!isInitialized()) {
            return;
        }
        // The edits must reach the original objects before the project list is refilled from them.
        copyDataToOriginals();
        // Clear plus addAll replaces the list content; blowers deleted in the editor are removed
        // from the project too.
        projectBlower.clear();
        projectBlower.addAll(getOriginalProjectFans());
    }

}

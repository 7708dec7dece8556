/*
 * Controller for the project exhaust hood preferences, backed by the exhaust hood list of the
 * Project found in the bundle's service context. Editing starts from that list, and user-defined
 * hoods are offered as defaults. Deleting a hood, or restoring defaults, is refused while any hood
 * is referenced by a strand of the project, using the check and error reporting of
 * ProjectFanPreferencePageController. On flush the edited copies are written back to the
 * originals, and the project's list is replaced with them.
 */
package de.alsavan.limodor2.projectdata.ui.preferences;

import de.alsavan.limodor2.app.bundle.ui.preferences.IPreferenceAccessor;
import de.alsavan.limodor2.masterdata.model.interfaces.AssignmentDAO;
import de.alsavan.limodor2.masterdata.model.interfaces.ComponentDAO;
import de.alsavan.limodor2.masterdata.model.interfaces.ProjectFanDAO;
import de.alsavan.limodor2.masterdata.model.interfaces.StrandSerializer;
import de.alsavan.limodor2.masterdata.ui.preferences.ExhaustHoodPreferencePageController;
import de.alsavan.limodor2.model.projectdata.Project;
import de.alsavan.limodor2.model.projectdata.ProjectExhaustHood;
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

public class ProjectExhaustHoodPreferencePageController extends ExhaustHoodPreferencePageController {

    /**
     * The project's own list, so flushValues changes the project directly.
     */
    private final EList<ProjectExhaustHood> projectExhaustHoods;
    private final Project project;

    /**
     * Field-injected after construction, so it is not yet available inside the constructor.
     */
    @Inject
    private StrandSerializer strandSerializer;

    @Inject
    public ProjectExhaustHoodPreferencePageController(ProjectExhaustHoodPreferencePage preferencePage, IPreferenceAccessor preferenceAccessor,
            ProjectFanDAO projectFanDAO, ComponentDAO componentDAO, AssignmentDAO assignmentDAO) {
        super(preferencePage, preferenceAccessor, projectFanDAO, componentDAO, assignmentDAO);
        final Bundle bundle = FrameworkUtil.getBundle(getClass());
        final BundleContext bundleContext = bundle.getBundleContext();
        final IEclipseContext eclipseCtx = EclipseContextFactory.getServiceContext(bundleContext);
        project = eclipseCtx.get(Project.class);
        projectExhaustHoods = project.getProjectExhaustHoods();
    }

    @Override
    protected Collection<ProjectExhaustHood> getInitialProjectFans() {
        return this.projectExhaustHoods;
    }

    @Override
    protected Collection<ProjectExhaustHood> getDefaultProjectFans() {
        // Hoods the user saved for this descriptor take precedence; the inherited default set
        // applies only when there are none.
        Collection<ProjectExhaustHood> fans = this.projectFanDAO.getUserComponents(this.componentDescriptor, ProjectExhaustHood.class);
        if (fans.isEmpty()) {
            fans = super.getDefaultProjectFans();
        }
        return fans;
    }

    @Override
    protected void restoreDefaults() {
        // Every hood in the list is checked before anything is reset; the first hood found in use,
        // or a strand read that fails, stops the whole restore so no defaults are applied.
        for (int i = 0; i < this.fanList.getItemCount(); i++) {
            ProjectFan<?> selectedFan = getCopiedProjectFan(i);
            String fanName = selectedFan.getName();
            try {
                List<String> isInUse = ProjectFanPreferencePageController.strandContianingFan(project, selectedFan.getId(), strandSerializer);
                if (!isInUse.isEmpty()) {
                    ProjectFanPreferencePageController.showIsInUseError(fanName, isInUse);
                    return;
                }
            } catch (CoreException e) {
                ProjectFanPreferencePageController.showNullError(fanName, e);
                return;
            }
        }
        super.restoreDefaults();
    }

    @Override
    protected void deleteStandardFan() {
        // Deletes only when no strand of the project references the selected hood; a CoreException
        // from the check is reported and the hood is kept.
        ProjectFan<?> selectedFan = getSelectedCopiedProjectFan();
        String fanName = selectedFan.getName();
        try {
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

    public void storeValues() {
        flushValues();
    }

    public void flushValues() {
        // Returns early before initialization, so the project's list is left untouched.
        if (!isInitialized()) {
            return;
        }
        copyDataToOriginals();
        // Clearing first and then adding all originals makes the project list match the edited
        // list, removals included.
        this.projectExhaustHoods.clear();
        this.projectExhaustHoods.addAll(getOriginalProjectFans());
    }

}

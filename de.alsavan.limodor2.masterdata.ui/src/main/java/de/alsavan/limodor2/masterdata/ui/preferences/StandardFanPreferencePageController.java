/*
 * Pairs SinglePipeFan master data with ProjectSinglePipeFan project objects for the generic fan
 * preference controller. The injected constructor fixes the standard project descriptor. The
 * second constructor lets subclasses such as the airclean controller pass another descriptor;
 * those subclasses replace the filter and title and inherit createInstance.
 */
package de.alsavan.limodor2.masterdata.ui.preferences;

import de.alsavan.limodor2.app.bundle.ui.preferences.IPreferenceAccessor;
import de.alsavan.limodor2.masterdata.model.components.ComponentDescriptor;
import de.alsavan.limodor2.masterdata.model.components.Filter;
import de.alsavan.limodor2.masterdata.model.interfaces.AssignmentDAO;
import de.alsavan.limodor2.masterdata.model.interfaces.ComponentDAO;
import de.alsavan.limodor2.masterdata.model.interfaces.ProjectFanDAO;
import de.alsavan.limodor2.model.masterdata.SinglePipeFan;
import de.alsavan.limodor2.model.projectdata.ProjectSinglePipeFan;
import de.alsavan.limodor2.model.projectdata.ProjectdataFactory;

import javax.inject.Inject;

/**
 * <code>StandardFanPreferencePageController</code> connects the
 * {@link AbstractFanPreferencePage} with the database for Standard-SinglePipe-Fans.
 *
 */
public class StandardFanPreferencePageController extends AbstractFanPreferencePageController<SinglePipeFan, ProjectSinglePipeFan>
{
    @Inject
    public StandardFanPreferencePageController(AbstractFanPreferencePage fanPreferencePage, IPreferenceAccessor preferenceAccessor, ProjectFanDAO projectFanDAO, ComponentDAO componentDAO,
            AssignmentDAO assignmentDAO)
    {
        // Delegating keeps the SinglePipeFan model class in one place for both constructors.
        this(fanPreferencePage, preferenceAccessor, projectFanDAO, componentDAO, assignmentDAO, ComponentDescriptor.projectSinglePipeFan);
    }
    
    /**
     * Not injected but called by subclasses, so changing its parameters affects the airclean
     * controller.
     */
    public StandardFanPreferencePageController(AbstractFanPreferencePage fanPreferencePage, IPreferenceAccessor preferenceAccessor, ProjectFanDAO projectFanDAO, ComponentDAO componentDAO,
            AssignmentDAO assignmentDAO, ComponentDescriptor componentDescriptor)
    {
        super(fanPreferencePage, preferenceAccessor, projectFanDAO, componentDAO, assignmentDAO, SinglePipeFan.class,
                componentDescriptor);
    }
    
    @Override
    protected Filter getFanFilter()
    {
        // Subclasses that override this, like the airclean controller, return a different
        // component filter.
        return ComponentDescriptor.SinglePipeFan.filter;
    }
    
    @Override
    protected String getNewStandardFanTitle()
    {
        return "Neuer Standardlüfter";
    }
    
    @Override
    protected ProjectSinglePipeFan createInstance()
    {
        // The airclean controller inherits this method, so its new entries are also
        // ProjectSinglePipeFan objects.
        return ProjectdataFactory.eINSTANCE.createProjectSinglePipeFan();
    }
}

/*
 * Binds the generic fan preference controller to exhaust hoods, pairing the ExhaustHood model
 * class with ProjectExhaustHood project objects. It supplies the exhaust hood component filter,
 * the title for a new entry and a factory call that creates empty project objects.
 */
package de.alsavan.limodor2.masterdata.ui.preferences;

import de.alsavan.limodor2.app.bundle.ui.preferences.IPreferenceAccessor;
import de.alsavan.limodor2.masterdata.model.components.ComponentDescriptor;
import de.alsavan.limodor2.masterdata.model.components.Filter;
import de.alsavan.limodor2.masterdata.model.interfaces.AssignmentDAO;
import de.alsavan.limodor2.masterdata.model.interfaces.ComponentDAO;
import de.alsavan.limodor2.masterdata.model.interfaces.ProjectFanDAO;
import de.alsavan.limodor2.model.masterdata.ExhaustHood;
import de.alsavan.limodor2.model.projectdata.ProjectExhaustHood;
import de.alsavan.limodor2.model.projectdata.ProjectdataFactory;

import javax.inject.Inject;

public class ExhaustHoodPreferencePageController extends AbstractFanPreferencePageController<ExhaustHood, ProjectExhaustHood>
{
    /**
     * Injected entry point that forwards to the second constructor with the default exhaust hood
     * project descriptor.
     */
    @Inject
    public ExhaustHoodPreferencePageController(AbstractFanPreferencePage fanPreferencePage, IPreferenceAccessor preferenceAccessor, ProjectFanDAO projectFanDAO, ComponentDAO componentDAO,
            AssignmentDAO assignmentDAO)
    {
        this(fanPreferencePage, preferenceAccessor, projectFanDAO, componentDAO, assignmentDAO, ComponentDescriptor.projectExhaustHood);
    }
    
    /**
     * Not injected; it lets a subclass keep the exhaust hood model class while choosing its own
     * project descriptor, the same pattern the airclean controller uses with the standard fan
     * controller.
     */
    public ExhaustHoodPreferencePageController(AbstractFanPreferencePage fanPreferencePage, IPreferenceAccessor preferenceAccessor, ProjectFanDAO projectFanDAO, ComponentDAO componentDAO,
            AssignmentDAO assignmentDAO, ComponentDescriptor componentDescriptor)
    {
        super(fanPreferencePage, preferenceAccessor, projectFanDAO, componentDAO, assignmentDAO, ExhaustHood.class,
                componentDescriptor);
    }
    
    @Override
    protected Filter getFanFilter()
    {
        // The filter is fixed here, so a subclass that passes another descriptor still gets the
        // exhaust hood filter unless it also overrides this method.
        return ComponentDescriptor.ExhaustHood.filter;
    }
    
    @Override
    protected String getNewStandardFanTitle()
    {
        return "Neue Standarddunstabzugshaube";
    }
    
    @Override
    protected ProjectExhaustHood createInstance()
    {
        return ProjectdataFactory.eINSTANCE.createProjectExhaustHood();
    }
}

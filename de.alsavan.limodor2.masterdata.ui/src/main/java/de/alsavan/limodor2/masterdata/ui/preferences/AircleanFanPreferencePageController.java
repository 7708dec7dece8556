/*
 * Configures the standard single-pipe fan preference controller for the airclean variant. It
 * reuses the parent's model class and instance creation, but swaps in the airclean project
 * descriptor, the component filter and the title for a new entry.
 */
package de.alsavan.limodor2.masterdata.ui.preferences;

import de.alsavan.limodor2.app.bundle.ui.preferences.IPreferenceAccessor;
import de.alsavan.limodor2.masterdata.model.components.ComponentDescriptor;
import de.alsavan.limodor2.masterdata.model.components.Filter;
import de.alsavan.limodor2.masterdata.model.interfaces.AssignmentDAO;
import de.alsavan.limodor2.masterdata.model.interfaces.ComponentDAO;
import de.alsavan.limodor2.masterdata.model.interfaces.ProjectFanDAO;

import javax.inject.Inject;

public class AircleanFanPreferencePageController extends StandardFanPreferencePageController
{
    @Inject
    public AircleanFanPreferencePageController(AbstractFanPreferencePage fanPreferencePage, IPreferenceAccessor preferenceAccessor, ProjectFanDAO projectFanDAO, ComponentDAO componentDAO,
            AssignmentDAO assignmentDAO)
    {
        // Calls the parent's non-injected six-argument constructor, so the airclean descriptor
        // replaces the one the parent's injected constructor would pass.
        super(fanPreferencePage, preferenceAccessor, projectFanDAO, componentDAO, assignmentDAO, ComponentDescriptor.projectAircleanSinglePipeFan);
    }
    
    @Override
    protected Filter getFanFilter()
    {
        return ComponentDescriptor.SinglePipeFanAirclean.filter;
    }
    
    @Override
    protected String getNewStandardFanTitle()
    {
        return "Neuer Aircleanlüfter";
    }
}

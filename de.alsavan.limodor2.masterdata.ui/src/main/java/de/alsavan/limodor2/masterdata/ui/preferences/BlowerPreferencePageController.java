/*
 * Binds the generic fan preference controller to blowers. The base class receives the Blower model
 * class and the project blower descriptor, and this class supplies the hooks the base declares:
 * the component filter, the title of a new entry and the creation of empty ProjectBlower objects
 * through the EMF factory.
 */
package de.alsavan.limodor2.masterdata.ui.preferences;

import de.alsavan.limodor2.app.bundle.ui.preferences.IPreferenceAccessor;
import de.alsavan.limodor2.masterdata.model.components.ComponentDescriptor;
import de.alsavan.limodor2.masterdata.model.components.Filter;
import de.alsavan.limodor2.masterdata.model.interfaces.AssignmentDAO;
import de.alsavan.limodor2.masterdata.model.interfaces.ComponentDAO;
import de.alsavan.limodor2.masterdata.model.interfaces.ProjectFanDAO;
import de.alsavan.limodor2.model.masterdata.Blower;
import de.alsavan.limodor2.model.projectdata.ProjectBlower;
import de.alsavan.limodor2.model.projectdata.ProjectdataFactory;

import javax.inject.Inject;

public class BlowerPreferencePageController extends AbstractFanPreferencePageController<Blower, ProjectBlower>
{
    @Inject
    public BlowerPreferencePageController(AbstractFanPreferencePage fanPreferencePage, IPreferenceAccessor preferenceAccessor, ProjectFanDAO projectFanDAO, ComponentDAO componentDAO,
            AssignmentDAO assignmentDAO)
    {
        // Unlike the standard and exhaust hood controllers, this class has no constructor that
        // takes a descriptor, so the blower descriptor is fixed.
        super(fanPreferencePage, preferenceAccessor, projectFanDAO, componentDAO, assignmentDAO, Blower.class, ComponentDescriptor.projectBlower);
    }
    
    @Override
    protected Filter getFanFilter()
    {
        return ComponentDescriptor.Blower_tubing.filter;
    }
    
    @Override
    protected String getNewStandardFanTitle()
    {
        return "Neuer Ventilator";
    }
    
    @Override
    protected ProjectBlower createInstance()
    {
        // Each call returns a new object from the singleton EMF factory.
        return ProjectdataFactory.eINSTANCE.createProjectBlower();
    }
}

/*
 * Points the calculation parameter editor at the CalculationParameters object of the open project.
 * The constructor fetches that object once from the bundle's service context. resetSpinner loads
 * the four spinners from it, and flushValues writes the spinner values back into it, so edits
 * change the project model directly. The reset button is routed to the parent's spinner reset
 * instead of the project values.
 */
package de.alsavan.limodor2.projectdata.ui.preferences;

import de.alsavan.limodor2.app.bundle.ui.preferences.CalculationParameterPreferencePageController;
import de.alsavan.limodor2.app.bundle.ui.preferences.IPreferenceAccessor;
import de.alsavan.limodor2.app.bundle.ui.util.SWTHelper;
import de.alsavan.limodor2.masterdata.model.interfaces.AdminCalculationParameterDAO;
import de.alsavan.limodor2.model.projectdata.CalculationParameters;
import de.alsavan.limodor2.model.projectdata.Project;
import de.alsavan.limodor2.projectdata.CalculationParameter;

import javax.inject.Inject;

import org.eclipse.e4.core.contexts.EclipseContextFactory;
import org.eclipse.e4.core.contexts.IEclipseContext;
import org.eclipse.swt.widgets.Spinner;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.FrameworkUtil;
import org.osgi.service.prefs.BackingStoreException;

/**
 * Controller for {@link ProjectCalculationParameterPreferencePage}.
 * 
 * 
 */
public class ProjectCalculationParameterPreferencePageController extends CalculationParameterPreferencePageController {
    /**
     * The project's own parameter object, read by resetSpinner and written by flushValues. It is
     * set once and never replaced.
     */
    private final CalculationParameters calcParams;
    
    /**
     * Constructor.
     * 
     * @param page
     * @param pAccessor
     * @param acpDao
     */
    @Inject
    public ProjectCalculationParameterPreferencePageController(ProjectCalculationParameterPreferencePage page,
                                                               IPreferenceAccessor pAccessor, AdminCalculationParameterDAO acpDao) {
        super(page, pAccessor, acpDao);
        Bundle bundle = FrameworkUtil.getBundle(getClass());
        BundleContext bundleContext = bundle.getBundleContext();
        IEclipseContext eclipseCtx = EclipseContextFactory.getServiceContext(bundleContext);
        // The Project must already be registered in the bundle's service context; if it is
        // missing, the next line throws a NullPointerException.
        Project project = eclipseCtx.get(Project.class);
        this.calcParams = project.getCalcParam();
    }

    @Override
    protected void resetBtnClick() {
        // Calling super.resetSpinner() skips the override below, so the button loads whatever the
        // parent version supplies rather than the project's current values.
        super.resetSpinner();
    }

    @Override
    protected void resetSpinner() {
        // Each stored value is converted to a spinner integer using that parameter's digit count.
        // The argument order is density, floor height, max flow speed, then max flow speed with
        // heat pump, and it must match initSpinner's parameter order.
        initSpinner(SWTHelper.getValueForSpinner(calcParams.getDensity(), CalculationParameter.DENSITY.getDigits()),
                SWTHelper.getValueForSpinner(calcParams.getFloorHeight(), CalculationParameter.FLOOR_HEIGHT.getDigits()),
                SWTHelper.getValueForSpinner(calcParams.getMaxFlowSpeed(), CalculationParameter.MAX_FLOW_SPEED.getDigits()),
                SWTHelper.getValueForSpinner(calcParams.getMaxFlowSpeedWithHeatPump(), CalculationParameter.MAX_FLOW_SPEED_HP.getDigits()));
    }
    
    @Override
    public void storeValues() throws BackingStoreException {
    	flushValues();
    }

    @Override
    public void flushValues() {
        // The density spinner exists only after the page contents were built, so it stands as a
        // proxy for all four spinners.
        final Spinner spDensity = preferencePage.getSpDensity();
        if (spDensity != null) {
        	// Only runs when the widgets exist; otherwise the project's parameters remain
        	// untouched.
        	this.calcParams.setDensity(SWTHelper.getSpinnerValue(spDensity));
        	this.calcParams.setMaxFlowSpeed(SWTHelper.getSpinnerValue(preferencePage.getSpMaxFlowSpeed()));
        	this.calcParams.setMaxFlowSpeedWithHeatPump(SWTHelper.getSpinnerValue(preferencePage.getSpMaxFlowSpeedWithHeatPump()));
        	this.calcParams.setFloorHeight(SWTHelper.getSpinnerValue(preferencePage.getSpFloorHeight()));
        }
    }
}

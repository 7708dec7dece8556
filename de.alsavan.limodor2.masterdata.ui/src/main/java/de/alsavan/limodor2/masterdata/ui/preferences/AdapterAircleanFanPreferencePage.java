/*
 * Exposes the AircleanFan page as a plain preference page by delegating title, controller,
 * contents, OK handling and size to one AircleanFanPreferencePage. The delegate is looked up at
 * class initialisation from the aircleanFan extension point, with a directly created page as
 * fallback.
 */
package de.alsavan.limodor2.masterdata.ui.preferences;

import de.alsavan.limodor2.app.bundle.ui.preferences.AbstractPreferencePage;
import de.alsavan.limodor2.app.bundle.ui.preferences.AbstractPreferencePageController;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.Platform;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * Extension für Lüfter aus der Freien Ventilatorauswahl AircleanFan.
 */
public class AdapterAircleanFanPreferencePage extends AbstractPreferencePage {
	
	/**
	 * Static, so every adapter instance shares this delegate, and each createContents call
	 * rebuilds the delegate's widgets into the given parent.
	 */
	private static final AircleanFanPreferencePage prefPage = getAircleanFanPreferencePage();

	public AdapterAircleanFanPreferencePage() {
		super(prefPage.getTitle());
	}

	@Override
	protected AbstractPreferencePageController initController() {
		// Adapter and delegate work on the same controller object.
		return prefPage.controller;
	}

	@Override
	protected Control createContents(Composite parent) {
		return prefPage.createContents(parent);
	}
	
	@Override
	public boolean performOk() {
		return prefPage.performOk();
	}
	
	private static AircleanFanPreferencePage getAircleanFanPreferencePage() {
		IConfigurationElement[] config = Platform.getExtensionRegistry().getConfigurationElementsFor("de.alsavan.limodor2.masterdata.ui", "aircleanFan");
		try{
			for(IConfigurationElement e : config){
				final Object extension = e.createExecutableExtension("AbstractFanPreferencePage");
				// The first element whose created object has the expected type wins; a
				// CoreException ends the search at once.
				if(extension instanceof AircleanFanPreferencePage) {
					return (AircleanFanPreferencePage)extension;
				}
			}
		}catch(CoreException e){
			System.err.println("AdapterAircleanFanPreferencePage in "+e.getMessage()
					+"\nFalling back to \"de.alsavan.limodor2.masterdata.ui"
					+ ".preferences.AircleanFanPreferencePage\"");
		}
		
		// Reached after a CoreException, or when no element yields an AircleanFanPreferencePage.
		return new AircleanFanPreferencePage();
	}

	@Override
	protected Point doComputeSize() {
		return prefPage.doComputeSize();
	}
	
}

/*
 * Exposes the standard fan page as a plain preference page, delegating title, controller,
 * contents, OK handling and size to one StandardFanPreferencePage. The delegate comes from the
 * standardFan extension point at class initialisation, or is created directly as a fallback.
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
 * Extension für Standardventilatoren.
 */
public class AdapterStandardFanPreferencePage extends AbstractPreferencePage {
	
	/**
	 * Static and final, so all adapter instances share one delegate, whose widgets are rebuilt on
	 * each createContents call.
	 */
	private static final StandardFanPreferencePage prefPage = getStandardFanPreferencePage();

	public AdapterStandardFanPreferencePage() {
		super(prefPage.getTitle());
	}

	@Override
	protected AbstractPreferencePageController initController() {
		// Reuses the delegate's controller, so both pages act on the same object.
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
	
	private static StandardFanPreferencePage getStandardFanPreferencePage() {
		IConfigurationElement[] config = Platform.getExtensionRegistry().getConfigurationElementsFor("de.alsavan.limodor2.masterdata.ui", "standardFan");
		try{
			for(IConfigurationElement e : config){
				// Instantiates the class named in the element's AbstractFanPreferencePage
				// attribute; the first StandardFanPreferencePage found is returned.
				final Object extension = e.createExecutableExtension("AbstractFanPreferencePage");
				if(extension instanceof StandardFanPreferencePage) {
					return (StandardFanPreferencePage)extension;
				}
			}
		}catch(CoreException e){
			System.err.println("AdapterStandardFanPreferencePage in "+e.getMessage()
					+"\nFalling back to \"de.alsavan.limodor2.masterdata.ui"
					+ ".preferences.StandardFanPreferencePage\"");
		}
		
		// Fallback when no element matched or a CoreException stopped the search.
		return new StandardFanPreferencePage();
	}

	@Override
	protected Point doComputeSize() {
		return prefPage.doComputeSize();
	}
	
}

/*
 * Exposes the Blower page as a plain preference page, delegating title, controller, contents, OK
 * handling and size to one BlowerPreferencePage. That delegate is resolved at class initialisation
 * from the blower extension point, with a directly created page as fallback.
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
 * Extension für Lüfter der Art Blower.
 */
public class AdapterBlowerPreferencePage extends AbstractPreferencePage {
	
	/**
	 * Shared by all adapter instances, so each createContents call rebuilds this one delegate's
	 * widgets into the new parent.
	 */
	private static final BlowerPreferencePage prefPage = getBlowerPreferencePage();

	public AdapterBlowerPreferencePage() {
		super(prefPage.getTitle());
	}

	@Override
	protected AbstractPreferencePageController initController() {
		// Hands back the delegate's controller, so both pages share it.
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
	
	private static BlowerPreferencePage getBlowerPreferencePage() {
		IConfigurationElement[] config = Platform.getExtensionRegistry().getConfigurationElementsFor("de.alsavan.limodor2.masterdata.ui", "blower");
		try{
			for(IConfigurationElement e : config){
				// Creates the class named by the element's AbstractFanPreferencePage attribute;
				// objects of another type are skipped.
				final Object extension = e.createExecutableExtension("AbstractFanPreferencePage");
				if(extension instanceof BlowerPreferencePage) {
					return (BlowerPreferencePage)extension;
				}
			}
		}catch(CoreException e){
			System.err.println("AdapterBlowerPreferencePage in "+e.getMessage()
					+"\nFalling back to \"de.alsavan.limodor2.masterdata.ui"
					+ ".preferences.BlowerPreferencePage\"");
		}
		
		// Fallback after a CoreException or when no element matched.
		return new BlowerPreferencePage();
	}

	@Override
	protected Point doComputeSize() {
		return prefPage.doComputeSize();
	}
	
}

/*
 * Exposes the ExhaustHood page as a plain preference page, delegating title, controller, contents,
 * OK handling and size to one ExhaustHoodPreferencePage. That delegate is found at class
 * initialisation via the exhaustHood extension point, with a directly created page as fallback.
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
 * Extension für Lüfter der Art ExhaustHood.
 */
public class AdapterExhaustHoodPreferencePage extends AbstractPreferencePage {
	
	/**
	 * One delegate for all adapter instances; each createContents call rebuilds its widgets into
	 * whichever parent is passed.
	 */
	private static final ExhaustHoodPreferencePage prefPage = getExhaustHoodPreferencePage();

	public AdapterExhaustHoodPreferencePage() {
		super(prefPage.getTitle());
	}

	@Override
	protected AbstractPreferencePageController initController() {
		// The adapter's controller is the delegate's own controller object.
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
	
	private static ExhaustHoodPreferencePage getExhaustHoodPreferencePage() {
		IConfigurationElement[] config = Platform.getExtensionRegistry().getConfigurationElementsFor("de.alsavan.limodor2.masterdata.ui", "exhaustHood");
		try{
			for(IConfigurationElement e : config){
				// Only an ExhaustHoodPreferencePage is accepted, and the first match ends the
				// loop; a CoreException ends it too.
				final Object extension = e.createExecutableExtension("AbstractFanPreferencePage");
				if(extension instanceof ExhaustHoodPreferencePage) {
					return (ExhaustHoodPreferencePage)extension;
				}
			}
		}catch(CoreException e){
			System.err.println("AdapterExhaustHoodPreferencePage in "+e.getMessage()
					+"\nFalling back to \"de.alsavan.limodor2.masterdata.ui"
					+ ".preferences.ExhaustHoodPreferencePage\"");
		}
		
		// Used when the registry gave no matching page or creation threw a CoreException.
		return new ExhaustHoodPreferencePage();
	}

	@Override
	protected Point doComputeSize() {
		return prefPage.doComputeSize();
	}
	
}

package de.alsavan.limodor2.app.bundle.ui.preferences;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;
import org.osgi.service.prefs.BackingStoreException;

/**
 * Basisklasse der Einstellungsseiten: die Seite baut die Widgets, ihr Controller liest und
 * speichert die Werte.
 */
public abstract class AbstractPreferencePage extends PreferencePage implements IWorkbenchPreferencePage {

	/** Controller der Seite, vom Konstruktor über {@link #initController()} angelegt. */
	public AbstractPreferencePageController controller;

	/** Vergrößerung der bevorzugten Seitengröße auf Bildschirmen mit hoher Auflösung. */
	protected int scaleFactor;

	public AbstractPreferencePage(String title) {
		super(title);
		// The pages bring their own reset buttons.
		noDefaultAndApplyButton();
		scaleFactor = Math.max(1, Display.getDefault().getDPI().x / 96);
		controller = initController();
	}

	/**
	 * Legt den Controller an; wird vom Konstruktor aufgerufen, bevor die Felder der Unterklasse
	 * gesetzt sind.
	 */
	protected abstract AbstractPreferencePageController initController();

	public AbstractPreferencePageController getController() {
		return controller;
	}

	@Override
	public void init(IWorkbench workbench) {
	}

	@Override
	public boolean performOk() {
		try {
			controller.storeValues();
			return true;
		} catch (BackingStoreException e) {
			MessageDialog.openError(getShell(), Messages.CompanyAddressPreferencePage_cannotSaveTitle,
					Messages.CompanyAddressPreferencePage_cannotSaveMessage + "\n" + e.getMessage());
			return false;
		}
	}
}

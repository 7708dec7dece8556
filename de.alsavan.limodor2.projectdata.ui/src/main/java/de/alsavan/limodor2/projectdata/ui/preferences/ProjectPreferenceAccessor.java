package de.alsavan.limodor2.projectdata.ui.preferences;

import de.alsavan.limodor2.app.bundle.ui.preferences.PreferenceAccessor;

import org.osgi.service.prefs.BackingStoreException;

/**
 * A preference accessor for project settings.<br>
 * <br>
 * Prevents saving project specific settings in the preference store
 * 
 */
public class ProjectPreferenceAccessor extends PreferenceAccessor {

	/**
	 * Always fails, projects must not write to the preference store.
	 */
	@Override
	public void flushPreference() throws BackingStoreException {
		// Throwing on every flush stops project settings from being persisted as global
		// preferences; callers that flush receive the error.
		throw new BackingStoreException("Projects should not write in preference sotre!");
	}

}

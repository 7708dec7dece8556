package de.alsavan.limodor2.app.bundle.ui.preferences;

import org.osgi.service.prefs.BackingStoreException;

/**
 * Interface defining the methods to access the preference values.
 */
public interface IPreferenceAccessor {
	
	/**
	 * Persist the preferences in the file system.
	 * @throws BackingStoreException
	 */
	void flushPreference() throws BackingStoreException; 
	
	/**
	 * Get a preference value by its name.
	 * @param key name of the value to get
	 * @return the requested preference value
	 */
	String getValue(String key);
	
	/**
	 * Set the value of a preference.
	 * @param key preference name
	 * @param value new value of the preference
	 */
	void setValue(String key, String value);

}

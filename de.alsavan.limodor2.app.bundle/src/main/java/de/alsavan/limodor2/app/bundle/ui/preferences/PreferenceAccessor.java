/*
 * Reads and writes string preferences in the configuration scope, under a node named by
 * preferencesScope. That name is either injected under the name preferencesScope or is the default
 * ID. Each method looks the node up again. setValue changes the node only in memory until
 * flushPreference writes it out.
 */
package de.alsavan.limodor2.app.bundle.ui.preferences;

import javax.inject.Inject;
import javax.inject.Named;

import org.eclipse.core.runtime.preferences.ConfigurationScope;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;
import org.eclipse.e4.core.di.annotations.Creatable;
import org.osgi.service.prefs.BackingStoreException;

/**
 * Class providing access to the preferences.
 */
@Creatable
public class PreferenceAccessor implements IPreferenceAccessor {
	/** ID of the default scope used for saving */
	public static final String DEFAULT_SCOPE_PREFERENCES_ID = "de.alsavan.limodor2.app.bundle.preferences";
	/** Scope to be used for reading and writing  */
	private final String preferencesScope;
	
	@Inject
	public PreferenceAccessor(@Named("preferencesScope") final String bundleName) {
		preferencesScope = bundleName;
	}
	
	@Inject
	public PreferenceAccessor() {
		// Uses the default node name when no scope name is passed in.
		this.preferencesScope = DEFAULT_SCOPE_PREFERENCES_ID;
	}

	@Override
	public void flushPreference() throws BackingStoreException {
		try {
			final IEclipsePreferences configPreferences = ConfigurationScope.INSTANCE
					.getNode(preferencesScope);
			configPreferences.flush();
		} catch (final BackingStoreException e) {
			// Rethrows with a localized message and keeps the original exception as the cause.
			throw new BackingStoreException(Messages.PreferenceAccessor_flushingFailedException, e);
		}
		
	}

	@Override
	public String getValue(String key) {
		final IEclipsePreferences configPreferences = ConfigurationScope.INSTANCE
				.getNode(preferencesScope);
		// A missing key yields an empty string instead of null, so callers can pass the result
		// straight to widgets.
		return configPreferences.get(key, "");
	}

	@Override
	public void setValue(String key, String value) {
		final IEclipsePreferences configPreferences = ConfigurationScope.INSTANCE
				.getNode(preferencesScope);
		configPreferences.put(key, value);
	}

}

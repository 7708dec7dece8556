package de.alsavan.limodor2.projectdata.ui.preferences;

import org.junit.Test;
import org.osgi.service.prefs.BackingStoreException;

/** The project settings pages save into the project, never into the global preferences. */
public class ProjectPreferenceAccessorTest {

	@Test(expected = BackingStoreException.class)
	public void flushIsRefused() throws Exception {
		new ProjectPreferenceAccessor().flushPreference();
	}
}

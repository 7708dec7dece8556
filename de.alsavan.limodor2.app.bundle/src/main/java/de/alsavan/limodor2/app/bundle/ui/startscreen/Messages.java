/*
 * Declares localized start screen strings as static fields, which NLS fills from the messages
 * bundle when the class loads; each field name must match a bundle key.
 */
package de.alsavan.limodor2.app.bundle.ui.startscreen;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	private static final String BUNDLE_NAME = "de.alsavan.limodor2.app.bundle.ui.startscreen.messages"; //$NON-NLS-1$
	public static String StartScreen_Name;
	public static String StartScreen_WelcomeText;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Private because the class is only a holder of static strings.
	 */
	private Messages() {}
}

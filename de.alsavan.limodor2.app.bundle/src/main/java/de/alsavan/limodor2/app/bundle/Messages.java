/*
 * NLS fills each public static String field from the messages resource bundle, matching field
 * names to keys. This happens once, when the class is loaded.
 */
package de.alsavan.limodor2.app.bundle;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS
{
	private static final String BUNDLE_NAME = "de.alsavan.limodor2.app.bundle.messages"; //$NON-NLS-1$

	public static String ErrorDialog_Bug;
	public static String ErrorDialog_btnFehlerbericht_text;
	public static String ErrorDialog_Caption;
	public static String ErrorDialog_Details;
	public static String ErrorDialog_ErrorText;
	public static String ErrorDialog_ProgramName;
	public static String ErrorDialog_QuitButton;
	public static String ErrorDialog_SolutionCaption;
	public static String ErrorDialog_SolutionText;

	/**
	 * Runs at class load, so the fields are set before any of them is read.
	 */
	static
	{
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages()
	{}
}

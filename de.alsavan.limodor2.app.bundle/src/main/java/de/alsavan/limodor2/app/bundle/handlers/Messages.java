/*
 * Holds localized strings for the window close dialogs. The static initializer lets Eclipse NLS
 * fill each public static field from the messages properties bundle, matching keys to field names.
 */
package de.alsavan.limodor2.app.bundle.handlers;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
  private static final String BUNDLE_NAME=
      "de.alsavan.limodor2.app.bundle.handlers.messages"; //$NON-NLS-1$

  public static String QuitHandler_exitConfirmationDialogMessageForExit;

  public static String QuitHandler_exitConfirmationDialogMessageForSaveAndQuit;

  public static String QuitHandler_exitConfirmationDialogTitle;

  static {
    // initialize resource bundle
    NLS.initializeMessages(BUNDLE_NAME, Messages.class);
  }

  private Messages() {}
}

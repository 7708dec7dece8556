package de.alsavan.limodor2.model.util;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;

/**
 * Helpers for reporting exceptions to the user.
 */
public final class ExceptionUtils {

	private ExceptionUtils() {
	}

	/**
	 * Returns the innermost cause of the given throwable, the throwable itself if it has none.
	 */
	public static Throwable getCause(Throwable t) {
		Throwable cause = t;
		while (cause.getCause() != null && cause.getCause() != cause)
			cause = cause.getCause();
		return cause;
	}

	/**
	 * Shows an error dialog for an error that happened "when", e.g. "beim Speichern der Daten",
	 * with the message of the innermost cause.
	 */
	public static void showDialog(String when, Throwable t) {
		t.printStackTrace();
		Throwable cause = getCause(t);
		String message = cause.getLocalizedMessage();
		showDialog(when, message == null ? cause.toString() : message);
	}

	/**
	 * Shows an error dialog with the given message on the UI thread.
	 */
	public static void showDialog(final String when, final String message) {
		final Display display = Display.getDefault();
		display.syncExec(new Runnable() {
			@Override
			public void run() {
				MessageDialog.openError(display.getActiveShell(), "Fehler",
						"Fehler " + when + ":\n" + message);
			}
		});
	}
}

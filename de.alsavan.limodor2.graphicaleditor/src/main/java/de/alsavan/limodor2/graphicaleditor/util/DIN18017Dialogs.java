/*
 * Shows a blocking warning that an action conflicts with DIN 18017 and asks whether the standard
 * should be ignored for this strand from now on; askUser returns true only when the ignore button
 * is pressed.
 */
package de.alsavan.limodor2.graphicaleditor.util;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.PlatformUI;

public final class DIN18017Dialogs {

	/**
	 * Blocks until the user made a selection
	 * 
	 * @return true: DIN ignorieren, false: Abbrechen
	 */
	public static boolean askUser() {
		final IWorkbench w = PlatformUI.getWorkbench();
		final Shell shell = w.getModalDialogShellProvider().getShell();

		final String title = "Aktion widerspricht DIN 18017";
		final String message = "Die durchzuführende Aktion widerspricht der DIN 18017.\n\n"
				+ "Soll die DIN 18017 zukünftig für diesen Strang ignoriert werden?"
				+ " Diese Einstellung kann im Eigenschaftsbereich des Stranges wieder rückgängig gemacht werden.";
		final String[] buttons = { "DIN 18017 &ignorieren", "&Abbrechen", };
		// The last argument makes button 1 (cancel) the default. Any result from open other than
		// 0, including closing the window, therefore yields false.
		final MessageDialog md = new MessageDialog(shell, title, null, message, MessageDialog.WARNING,
				buttons, 1);

		final int i = md.open();
		if (i == 0)
			return true;

		return false;
	}
}

/*
 * Handles quit by closing the injected shell.
 */
package de.alsavan.limodor2.app.bundle.handlers;

import org.eclipse.e4.core.di.annotations.Execute;
import org.eclipse.swt.widgets.Shell;

public class QuitHandler {
    @Execute
    public void execute(Shell shell) {
        shell.close();
    }
}

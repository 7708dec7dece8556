/*
 * Opens the string stored as container data on the clicked direct menu item with the operating
 * system's default program, so each info menu entry carries its own target.
 */
package de.alsavan.limodor2.app.bundle.handlers;

import javax.inject.Named;

import org.eclipse.e4.core.di.annotations.Execute;
import org.eclipse.e4.ui.model.application.ui.menu.MDirectMenuItem;
import org.eclipse.e4.ui.services.IServiceConstants;
import org.eclipse.swt.program.Program;
import org.eclipse.swt.widgets.Shell;

public class InfoMenuHandler {
    @Execute
    public void execute(@Named(IServiceConstants.ACTIVE_SHELL) Shell shell, MDirectMenuItem menuItem) {
        String actionUri = menuItem.getContainerData();
        // A menu item without container data fails with a RuntimeException and launches nothing.
        if ((actionUri == null)) {
            throw new RuntimeException("Invalid info menu action '" + actionUri + "'");
        }
        Program.launch(actionUri);

    }
}

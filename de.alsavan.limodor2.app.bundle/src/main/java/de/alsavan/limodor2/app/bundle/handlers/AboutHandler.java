/*
 * Shows an information dialog on the active shell. Its text joins a fixed product line, the
 * qualifier of this bundle's OSGi version, and the about text read through the injected
 * InfoMenuDAO.
 */
package de.alsavan.limodor2.app.bundle.handlers;

import de.alsavan.limodor2.app.bundle.AppBundlePlugin;
import de.alsavan.limodor2.masterdata.model.interfaces.InfoMenuDAO;

import javax.inject.Named;

import org.eclipse.e4.core.di.annotations.Execute;
import org.eclipse.e4.ui.services.IServiceConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Shell;
import org.osgi.framework.Version;

public class AboutHandler {
    @Execute
    public void execute(@Named(IServiceConstants.ACTIVE_SHELL) Shell shell, InfoMenuDAO infoMenuDAO) {
        // Only the version qualifier is shown, not its major, minor or micro numbers.
        Version version = AppBundlePlugin.getContext().getBundle().getVersion();
        MessageDialog.openInformation(
                shell,
                "Programminformationen",
                "LIMODOR professional 2.0 " + version.getQualifier() + "\n\n" + infoMenuDAO.getInfoMenu().getAboutDialog());
    }
}

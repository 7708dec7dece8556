/*
 * Lets the user pick a master data update file and imports it through the injected
 * PersistenceLayer. execute asks for a path with a file dialog, and only a chosen file that exists
 * reaches tryToImportData. importData calls importJar and then shows a success dialog. An
 * IllegalStateException, IllegalArgumentException or IOException from the import ends in an error
 * dialog instead.
 */
package de.alsavan.limodor2.app.bundle.handlers;

import de.alsavan.limodor2.masterdata.model.interfaces.PersistenceLayer;
import de.alsavan.limodor2.model.util.ExceptionUtils;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import javax.inject.Named;

import org.eclipse.e4.core.di.annotations.Execute;
import org.eclipse.e4.ui.services.IServiceConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

public class ManualUpdateHandler {
    @Execute
    public void execute(@Named(IServiceConstants.ACTIVE_SHELL) Shell shell, PersistenceLayer persistence) {
        Path file = openDialogAskingForFilename(shell);
        // Cancel yields null, and a typed name that does not exist is skipped without any message.
        if (file != null && Files.exists(file)) {
            tryToImportData(persistence, file);
        }
    }

    private static Path openDialogAskingForFilename(Shell shell) {
        final FileDialog dialog = new FileDialog(shell);
        dialog.setFilterNames(new String[]{"LimodorPro2 Stammdaten Updatefile"});
        // The filter only limits the listing to .jar files; the returned path is not checked for
        // that extension.
        dialog.setFilterExtensions(new String[]{"*.jar"});
        final String filename = dialog.open();
        if (filename == null) {
            return null;
        }
        return stringToPathObject(filename);
    }

    private static void tryToImportData(PersistenceLayer persistence, Path file) {
        try {
            importData(persistence, file);
        } catch (IllegalStateException | IllegalArgumentException | IOException e) {
            showError(e);
        }
    }

    private static void showError(Exception e) {
        final MessageDialog errorDialog = new MessageDialog(
                PlatformUI.getWorkbench().getModalDialogShellProvider().getShell(), "Fehler beim Importieren", null,
                "Es ist ein Fehler beim Importieren der Daten aufgetreten, wahrscheinlich enthält die angegebene Datei keine gültigen Stammdaten. Die aktuellen Stammdaten wurden nicht verändert.\n\nTechnische Details:\n"
                + ExceptionUtils.getCause(e),
                MessageDialog.ERROR, new String[]{"OK"}, 0);
        errorDialog.open();
    }

    private static void importData(PersistenceLayer persistence, Path file) throws IOException {
        persistence.importJar(file);
        // Reached only when importJar returned without throwing, so the success message never
        // follows a failed import.
        final MessageDialog successDialog = new MessageDialog(
                PlatformUI.getWorkbench().getModalDialogShellProvider().getShell(), "Daten erfolgreich importiert", null,
                "Die Daten wurden erfolgreich importiert.",
                MessageDialog.INFORMATION, new String[]{"OK"}, 0);
        successDialog.open();
    }

    private static Path stringToPathObject(String filename) {
        return Paths.get(filename);
    }
}

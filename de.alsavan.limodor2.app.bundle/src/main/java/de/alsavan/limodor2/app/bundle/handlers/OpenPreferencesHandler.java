/*
 * Opens a JFace preference dialog on the injected PreferenceManager after removing the root nodes
 * whose ids start with org.eclipse. It also binds IPreferenceAccessor to PreferenceAccessor in the
 * default injector, so later injections of that interface resolve to that class.
 */
package de.alsavan.limodor2.app.bundle.handlers;

import de.alsavan.limodor2.app.bundle.ui.preferences.IPreferenceAccessor;
import de.alsavan.limodor2.app.bundle.ui.preferences.PreferenceAccessor;

import javax.inject.Named;

import org.eclipse.e4.core.di.InjectorFactory;
import org.eclipse.e4.core.di.annotations.Execute;
import org.eclipse.e4.ui.services.IServiceConstants;
import org.eclipse.jface.preference.IPreferenceNode;
import org.eclipse.jface.preference.PreferenceDialog;
import org.eclipse.jface.preference.PreferenceManager;
import org.eclipse.swt.widgets.Shell;

public class OpenPreferencesHandler {
    /**
     * Shared by all handler instances. Because a JFace Dialog blocks in open until it closes, the
     * flag is true only while a dialog is showing, and a repeated invocation in that time does
     * nothing.
     */
    private static boolean isOpen = false;

    @Execute
    public void execute(@Named(IServiceConstants.ACTIVE_SHELL) Shell shell, PreferenceManager prefManager) {
        for (IPreferenceNode elem : prefManager.getRootSubNodes()) {
            if (elem.getId().startsWith("org.eclipse.")) {
                prefManager.remove(elem);
            }
        }

        InjectorFactory.getDefault().addBinding(IPreferenceAccessor.class)
                .implementedBy(PreferenceAccessor.class);
        // only one preference dialog at a time
        if (!isOpen) {
            isOpen = true;
            final PreferenceDialog prefDialog = new PreferenceDialog(shell, prefManager);
            prefDialog.create();
            prefDialog.open();
            isOpen = false;
        }
    }
}

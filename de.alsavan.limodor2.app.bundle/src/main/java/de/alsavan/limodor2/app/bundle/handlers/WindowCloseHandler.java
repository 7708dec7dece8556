/*
 * Decides whether a workbench window may close and, if it closes, records the active perspective
 * and the open editor files in instance preferences. close reads the dirty parts and the active
 * shell from the window's context and asks the user through askClose. Only on a positive answer
 * does it call savePerspective, and it then returns that answer.
 */
package de.alsavan.limodor2.app.bundle.handlers;

import java.util.Collection;

import org.eclipse.core.runtime.preferences.IEclipsePreferences;
import org.eclipse.core.runtime.preferences.InstanceScope;
import org.eclipse.e4.core.contexts.IEclipseContext;
import org.eclipse.e4.ui.model.application.ui.basic.MPart;
import org.eclipse.e4.ui.model.application.ui.basic.MWindow;
import org.eclipse.e4.ui.services.IServiceConstants;
import org.eclipse.e4.ui.workbench.modeling.EPartService;
import org.eclipse.e4.ui.workbench.modeling.ISaveHandler;
import org.eclipse.e4.ui.workbench.modeling.ISaveHandler.Save;
import org.eclipse.e4.ui.workbench.modeling.IWindowCloseHandler;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.internal.e4.compatibility.CompatibilityEditor;
import org.eclipse.ui.part.FileEditorInput;
import org.osgi.service.prefs.BackingStoreException;
import org.osgi.service.prefs.Preferences;

public class WindowCloseHandler implements IWindowCloseHandler {
    /**
     * Element id of parts that host a compatibility-layer editor; only such parts enter the stored
     * file list.
     */
    private static final String EDITOR = "org.eclipse.e4.ui.compatibility.editor";

    @Override
    public boolean close(MWindow window) {
        final IEclipseContext context = window.getContext();
        final EPartService partService = context.get(EPartService.class);
        Collection<MPart> dirtyParts = partService.getDirtyParts();
        final Shell shell = (Shell) context.get(IServiceConstants.ACTIVE_SHELL);
        final boolean close = askClose(shell, dirtyParts);
        if (close) {
            // Read from the context key activePerspective as a String; when it is absent,
            // savePerspective stores nothing.
            final String perspective = (String) context.get("activePerspective");
            savePerspective(partService, perspective);
        }
        return close;
    }

    private static boolean askClose(Shell shell, Collection<MPart> dirtyParts) {
        // Without dirty parts a plain confirm dialog decides; otherwise Yes saves and closes only
        // when every part was saved, No closes unsaved, Cancel keeps the window.
        if (dirtyParts.isEmpty()) {
            return openExitQuestion(shell);
        }
        switch (openSaveQuestion(shell)) {
            case YES:
                return saveParts(dirtyParts);
            case NO:
                return true;
            case CANCEL:
                return false;
            default:
                throw new AssertionError();
        }
    }

    private static void savePerspective(EPartService partService, String perspective) {
        if (perspective == null) {
            return;
        }
        try {
            final IEclipsePreferences preferences =
                    InstanceScope.INSTANCE.getNode("limodor2.last_perspective");
            preferences.put("perspective", perspective);
            Preferences openFiles = preferences.node("open_files");
            // Cleared first so entries from an earlier close do not remain beside the new list.
            // Keys are consecutive indexes from 0; for example, three open editors give keys 0, 1
            // and 2.
            openFiles.clear();
            int i = 0;
            for (MPart part : partService.getParts()) {
                // For a matching part, getFileStringFromEditor casts its object to
                // CompatibilityEditor and its input to FileEditorInput, so other content throws a
                // ClassCastException.
                if (part.getElementId().equals(EDITOR)) {
                    String path = getFileStringFromEditor(part);
                    openFiles.put(String.valueOf(i++), path);
                }
            }
            // A BackingStoreException only prints its stack trace; close still returns its answer,
            // so the window closes anyway.
            preferences.flush();
        } catch (BackingStoreException e) {
            e.printStackTrace();
        }
    }

    private static String getFileStringFromEditor(MPart part) {
        final CompatibilityEditor ed = (CompatibilityEditor) part.getObject();
        final IEditorPart editor = ed.getEditor();
        final FileEditorInput input = (FileEditorInput) editor.getEditorInput();
        // Gives the file's workspace-relative full path, for example /project/folder/file.txt.
        return input.getFile().getFullPath().toString();
    }

    private static boolean openExitQuestion(Shell shell) {
        // True only when OK is pressed.
        return MessageDialog.openConfirm(shell, Messages.QuitHandler_exitConfirmationDialogTitle,
                Messages.QuitHandler_exitConfirmationDialogMessageForExit);
    }

    private static Save openSaveQuestion(Shell shell) {
        final String[] dialogButtonLabels =
                {IDialogConstants.YES_LABEL, IDialogConstants.NO_LABEL, IDialogConstants.CANCEL_LABEL};
        // The final argument makes Yes, at index 0, the default button.
        final MessageDialog dialog =
                new MessageDialog(shell, Messages.QuitHandler_exitConfirmationDialogTitle, null,
                        Messages.QuitHandler_exitConfirmationDialogMessageForSaveAndQuit,
                        MessageDialog.QUESTION_WITH_CANCEL, dialogButtonLabels, 0);

        // Index 0 is Yes and 1 is No; any other return code, as from Cancel or closing the dialog,
        // maps to CANCEL.
        switch (dialog.open()) {

            case 0:
                return Save.YES;

            case 1:
                return Save.NO;

            default:
                return Save.CANCEL;
        }
    }

    /**
     * Each part is saved without a confirmation prompt: an editor through its page, any other part
     * through the ISaveHandler from its own context.
     */
    private static boolean saveParts(Collection<MPart> dirtyParts) {
        // A failed save sets the result to false, but the loop still saves the remaining parts, so
        // the window stays open after saving what it could.
        boolean okay = true;
        for (final MPart part : dirtyParts) {
            // an editor's save handler asks even without confirm; the editor's page does not
            if (part.getObject() instanceof CompatibilityEditor) {
                final IEditorPart editor = ((CompatibilityEditor) part.getObject()).getEditor();
                if (!editor.getSite().getPage().saveEditor(editor, false)) {
                    okay = false;
                }
                continue;
            }
            final ISaveHandler saveHandler = part.getContext().get(ISaveHandler.class);
            if (!saveHandler.save(part, false)) {
                okay = false;
            }
        }
        return okay;
    }
}

/*
 * Toolbar handler that runs the active graphical editor's zoom-out action.
 */
package de.alsavan.limodor2.graphicaleditor.ui.handler;

import de.alsavan.limodor2.graphicaleditor.editor.GraphicalEditor;

import org.eclipse.e4.core.di.annotations.CanExecute;
import org.eclipse.e4.core.di.annotations.Execute;
import org.eclipse.gef.ui.actions.GEFActionConstants;

public class ZoomOutHandler {

    @Execute
    public void execute() {
        GraphicalEditor editor = HandlerUtil.getEditor();
        if (editor != null) {
            // The editor's action registered under ZOOM_OUT does the zooming; the null check skips
            // the call when no graphical editor is active.
            editor.getAction(GEFActionConstants.ZOOM_OUT).run();
        }
    }

    @CanExecute
    public boolean canExecute() {
        if (HandlerUtil.getEditor() != null) {
            return true;
        } else {
            return false;
        }
    }
}

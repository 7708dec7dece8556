/*
 * Toolbar toggle that switches the active graphical editor's numbering between FULL and REDUCED
 * through the getValue and setValue hooks used by the inherited execute and canExecute.
 */
package de.alsavan.limodor2.graphicaleditor.ui.handler;

import de.alsavan.limodor2.graphicaleditor.editor.GraphicalEditor;
import de.alsavan.limodor2.graphicaleditor.editparts.Numbering;

/**
 * Handler for the CompactNumbers button in the toolbar.
 * @see GraphicalEditorToggleHandler
 */
public class CompactNumbersHandler extends GraphicalEditorToggleHandler {

    @Override
    protected boolean getValue(GraphicalEditor editor) {
        if (editor.getNumbering() == Numbering.FULL) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void setValue(GraphicalEditor editor, boolean value) {
        // true maps to FULL and false to REDUCED, so pressing the button while numbering is FULL
        // sets REDUCED.
        editor.setNumbering((value ? Numbering.FULL : Numbering.REDUCED));
    }
}

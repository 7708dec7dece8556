package de.alsavan.limodor2.graphicaleditor.ui.handler;

import de.alsavan.limodor2.graphicaleditor.editor.GraphicalEditor;

import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.SnapToGrid;

/**
 * Handler for the "show grid" button in the toolbar.
 * Shows / hides the grid in the graphical editor.
 * @see GraphicalEditorToggleHandler
 */
public class ShowGridHandler extends GraphicalEditorToggleHandler {

    @Override
    protected boolean getValue(GraphicalEditor editor) {
        GraphicalViewer viewer = editor.getGraphicalViewer();
        Boolean old = (Boolean) viewer.getProperty(SnapToGrid.PROPERTY_GRID_ENABLED);
        // An unset property counts as enabled, so the first toggle turns the grid off.
        return old == null ? true : old;
    }

    @Override
    protected void setValue(GraphicalEditor editor, boolean value) {
        GraphicalViewer viewer = editor.getGraphicalViewer();
        // Visibility and snapping are always set together, so reading only the enabled flag
        // reflects both.
        viewer.setProperty(SnapToGrid.PROPERTY_GRID_VISIBLE, value);
        viewer.setProperty(SnapToGrid.PROPERTY_GRID_ENABLED, value);

    }
}

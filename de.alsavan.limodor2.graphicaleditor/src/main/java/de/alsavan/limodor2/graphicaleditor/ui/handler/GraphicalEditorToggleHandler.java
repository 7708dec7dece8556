package de.alsavan.limodor2.graphicaleditor.ui.handler;

import de.alsavan.limodor2.graphicaleditor.editor.GraphicalEditor;

import org.eclipse.e4.core.di.annotations.CanExecute;
import org.eclipse.e4.core.di.annotations.Execute;
import org.eclipse.e4.ui.model.application.ui.menu.MToolItem;

/**
 * This is a special kind of handler that changes the state of a boolean value of the active graphical editor. The
 * button in the toolbar will be selected if the boolean feature is enabled.
 */
public abstract class GraphicalEditorToggleHandler {

    /**
     * Retrieve the value from the graphical editor that is changed by the button.
     * @param editor the graphical editor
     * @return the current value
     */
    protected abstract boolean getValue(GraphicalEditor editor);

    /**
     * Set the new value for the graphical editor.
     * @param editor the graphical editor
     * @param value the new value
     */
    protected abstract void setValue(GraphicalEditor editor, boolean value);

    /**
     * Execute the value change.
     * @param toolItem Button in the toolbar
     */
    @Execute
    public final void execute(MToolItem toolItem) {
        GraphicalEditor editor = HandlerUtil.getEditor();
        if (editor != null) {
            // The new state is the negation of the current one, so a subclass getter must reflect
            // what its setter last wrote.
            boolean newValue = !getValue(editor);
            setValue(editor, newValue);
            // Keeps the button's checked state in step with the value just written.
            toolItem.setSelected(newValue);
        }
    }

    /**
     * A graphical editor has to be active, else the button will not be enabled.
     * @param toolItem Button in the toolbar
     * @return true if a graphical editor is active, else false
     */
    @CanExecute
    public final boolean canExecute(MToolItem toolItem) {
        GraphicalEditor editor = HandlerUtil.getEditor();
        boolean canExecute = editor != null;
        // Without an active editor, getValue is never called and the button shows unselected, so
        // subclasses never receive a null editor.
        boolean value = canExecute && getValue(editor);
        toolItem.setSelected(value);
        return canExecute;
    }
}

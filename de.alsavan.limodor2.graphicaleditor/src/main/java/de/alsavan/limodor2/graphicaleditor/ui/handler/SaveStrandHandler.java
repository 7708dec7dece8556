/*
 * Command handler that saves the active editor's strand; it is enabled only while such an editor
 * exists and has unsaved changes.
 */
package de.alsavan.limodor2.graphicaleditor.ui.handler;

import de.alsavan.limodor2.graphicaleditor.editor.GraphicalEditor;

import org.eclipse.e4.core.di.annotations.CanExecute;
import org.eclipse.e4.core.di.annotations.Execute;

/**
 * Saves the strand of the active editor.
 */
public class SaveStrandHandler {

	@Execute
	public void execute() {
		GraphicalEditor editor = HandlerUtil.getEditor();
		if (editor != null) {
			// The false argument makes the page save without first asking the user to confirm.
			editor.getSite().getPage().saveEditor(editor, false);
		}
	}

	@CanExecute
	public boolean canExecute() {
		GraphicalEditor editor = HandlerUtil.getEditor();
		return editor != null && editor.isDirty();
	}
}

/*
 * Enables and runs the active graphical editor's redo action, looked up afresh on every call so it
 * always belongs to the editor active at that moment.
 */
package de.alsavan.limodor2.graphicaleditor.ui.handler.global;

import de.alsavan.limodor2.graphicaleditor.editor.GraphicalEditor;

import org.eclipse.e4.core.di.annotations.CanExecute;
import org.eclipse.e4.core.di.annotations.Execute;
import org.eclipse.jface.action.IAction;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.ActionFactory;

public class RedoHandler {

	@CanExecute
	public boolean canExecute() {

		IAction redoAction = getRedoAction();
		 
		if (redoAction == null || !redoAction.isEnabled()) {
			return false;
		} else {
			return true;
		}
	}

	@Execute
	public void execute() {
		getRedoAction().run();
	}
	
	/**
	 * Each step passes a missing window or page along as null; any editor that is not a
	 * GraphicalEditor yields null, which canExecute turns into false.
	 */
	private static IAction getRedoAction() {
		
		IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		IWorkbenchPage page = window == null ? null : window.getActivePage();
		IEditorPart editor = page == null ? null : page.getActiveEditor();
		if (editor instanceof GraphicalEditor) {
			GraphicalEditor gef = (GraphicalEditor) editor;
			return gef.getAction(ActionFactory.REDO.getId());
		} else {
			return null;
		}
	}

}

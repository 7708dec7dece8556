package de.alsavan.limodor2.graphicaleditor.ui.handler.global;

import de.alsavan.limodor2.graphicaleditor.editor.GraphicalEditor;
import de.alsavan.limodor2.graphicaleditor.projectexplorer.LimodorDeleteResourceAction;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.window.IShellProvider;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.actions.SelectionListenerAction;

/**
 * this handler can delete GEF EditParts and workspace resources
 *
 * the dependency injection solves the problem of selection and shell
 *
 */
public class DeleteHandler extends AbstractGlobalHandler {

	/**
	 * Constructs a delete handler without widget method
	 */
	public DeleteHandler() {
		// With no widget method, delete always decides by the selection.
		super(null);
	}
	
	@Override
	protected SelectionListenerAction getWorkspaceAction(final IShellProvider shell) {
		// A new action on every call, unlike copy and paste, so it always uses the shell of the
		// current call.
		return new LimodorDeleteResourceAction(shell);
	}

	@Override
	protected IAction getEditPartAction(final GraphicalEditor gef) {
		// Uses the standard workbench delete id rather than a limodor2 action id.
		return gef.getAction(ActionFactory.DELETE.getId());
	}
	
}

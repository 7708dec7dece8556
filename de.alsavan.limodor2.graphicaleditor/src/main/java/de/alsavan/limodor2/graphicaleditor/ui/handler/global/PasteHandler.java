package de.alsavan.limodor2.graphicaleditor.ui.handler.global;

import de.alsavan.limodor2.graphicaleditor.editor.GraphicalEditor;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.window.IShellProvider;
import org.eclipse.ui.actions.SelectionListenerAction;

/**
 * this handler can paste GEF EditParts and workspace resources
 *
 * the dependency injection solves the problem of selection and shell
 *
 */
public class PasteHandler extends AbstractGlobalHandler {

	/**
	 * Cached as in CopyHandler and created with the shell of the first resource selection.
	 */
	private SelectionListenerAction action;

	public PasteHandler() {
		super("paste");
	}

	@Override
	protected SelectionListenerAction getWorkspaceAction(final IShellProvider shell) {
		if (action == null) {
			// Shares CopyHandler's reflective factory. A null result disables paste for resources.
			action = CopyHandler.getAction(shell, "org.eclipse.ui.internal.navigator.resources.actions.PasteAction");
		}
		return action;
	}

	@Override
	protected IAction getEditPartAction(final GraphicalEditor gef) {
		return gef.getAction("limodor2.edit.gef.paste");
	}
}

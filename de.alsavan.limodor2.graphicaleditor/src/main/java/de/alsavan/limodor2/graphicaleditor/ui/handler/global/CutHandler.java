package de.alsavan.limodor2.graphicaleditor.ui.handler.global;

import de.alsavan.limodor2.graphicaleditor.editor.GraphicalEditor;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.window.IShellProvider;
import org.eclipse.ui.actions.SelectionListenerAction;

/**
 * this handler can cut GEF EditParts 
 *
 * the dependency injection solves the problem of selection and shell
 *
 */
public class CutHandler extends AbstractGlobalHandler {

	/**
	 * "cut" is the widget method tried first.
	 */
	public CutHandler() {
		super("cut");
	}
	
	/**
	 * Cut covers edit parts only, so a resource selection leaves the command disabled.
	 */
	@Override
	protected SelectionListenerAction getWorkspaceAction(final IShellProvider shell) {
		return null;
	}

	@Override
	protected IAction getEditPartAction(final GraphicalEditor gef) {
		return gef.getAction("limodor2.edit.gef.cut");
	}
	
}

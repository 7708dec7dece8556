/*
 * Copies either graphical editor parts, through the editor's registered action, or workspace
 * resources, through a navigator copy action that is created by reflection and kept for reuse.
 */
package de.alsavan.limodor2.graphicaleditor.ui.handler.global;

import de.alsavan.limodor2.graphicaleditor.editor.GraphicalEditor;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.window.IShellProvider;
import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.actions.SelectionListenerAction;

/**
 * this handler can copy GEF EditParts and workspace resources
 *
 * the dependency injection solves the problem of selection and shell
 *
 */
public class CopyHandler extends AbstractGlobalHandler {
	/**
	 * Created on first demand and then reused, so the shell passed on that first call stays bound
	 * to it.
	 */
	private SelectionListenerAction action;

	public CopyHandler() {
		super("copy");
	}
	
	@Override
	protected SelectionListenerAction getWorkspaceAction(final IShellProvider shell) {
		if (action == null) {
			action = getAction(shell, "org.eclipse.ui.internal.navigator.resources.actions.CopyAction");
		}
		return action;
	}

	@Override
	protected IAction getEditPartAction(final GraphicalEditor gef) {
		return gef.getAction("limodor2.edit.gef.copy");
	}

	/**
	 * Loads the class by name and calls its public (Shell, Clipboard) constructor with a fresh
	 * clipboard on the current display. Any reflective failure prints the trace and returns null.
	 * Callers keep only non-null results, so the lookup is retried on the next call.
	 */
	static SelectionListenerAction getAction(final IShellProvider shell, final String className) {
		
		try {
			Class<?> copyAction = Class.forName(className);
			Constructor<?> ctor = copyAction.getConstructor(Shell.class, Clipboard.class);
			ctor.setAccessible(true);
			return (SelectionListenerAction) ctor.newInstance(shell.getShell(), new Clipboard(Display.getCurrent()));
		} catch (ClassNotFoundException | NoSuchMethodException | SecurityException | InstantiationException | IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
			e.printStackTrace();
			// without the action the handler is simply disabled
			return null;
		}
	}
}

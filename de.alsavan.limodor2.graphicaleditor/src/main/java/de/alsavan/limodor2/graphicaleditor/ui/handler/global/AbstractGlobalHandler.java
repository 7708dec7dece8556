/*
 * Serves as the shared base for global edit commands such as copy, paste and delete, wired through
 * Eclipse 4 dependency injection. Both canExecute and execute go through one dispatch that differs
 * only by HandlerMode. A widget method handler, when present and enabled, decides first. Otherwise
 * the first selected element picks either the active graphical editor's action or a workspace
 * resource action. Subclasses supply those two actions, and a null from either makes the command
 * report false.
 */
package de.alsavan.limodor2.graphicaleditor.ui.handler.global;

import de.alsavan.limodor2.graphicaleditor.editor.GraphicalEditor;

import javax.inject.Named;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.resources.IResource;
import org.eclipse.e4.core.di.annotations.CanExecute;
import org.eclipse.e4.core.di.annotations.Execute;
import org.eclipse.e4.core.di.annotations.Optional;
import org.eclipse.gef.EditPart;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.window.IShellProvider;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.SelectionListenerAction;
import org.eclipse.ui.internal.handlers.WidgetMethodHandler;

public abstract class AbstractGlobalHandler {

	/**
	 * Null when the constructor got no method name; every dispatch then goes straight to the
	 * selection.
	 */
	private final WidgetMethodHandler widgetMethodHandler;

	protected abstract SelectionListenerAction getWorkspaceAction(IShellProvider shell);
	
	protected abstract IAction getEditPartAction(GraphicalEditor gef);
	
	/**
	 * A non-null method name is handed to the widget method handler as its initialization data,
	 * e.g. "copy" for the copy command.
	 */
	public AbstractGlobalHandler(String methodName) {
		if (methodName == null) {
			this.widgetMethodHandler = null;
		} else {
			this.widgetMethodHandler = new WidgetMethodHandler();		
			this.widgetMethodHandler.setInitializationData(null, null, methodName);
		}
	}

	// ---------------------------------------------------------------------------------------------------
	// Handler
	// ---------------------------------------------------------------------------------------------------
	/**
	 * @return true if the action for the current selection can be executed
	 */
	@CanExecute
	public final boolean canExecute(@Optional @Named("selection") IStructuredSelection selection, IShellProvider shell) {
		return handleSelection(selection, shell, HandlerMode.CanExecute);
	}
	
	@Execute
	public final void execute(@Optional @Named("selection") IStructuredSelection selection, IShellProvider shell) {
		handleSelection(selection, shell, HandlerMode.Execute);
	}

	// ---------------------------------------------------------------------------------------------------
	// Helper methods
	// ---------------------------------------------------------------------------------------------------
	/**
	 * dispatches to the widget method, the edit part action or the workspace action
	 */
	private boolean handleSelection(IStructuredSelection selection, IShellProvider shell, HandlerMode mode) {
		
		// A non-null result means the widget method handler is enabled and has decided, so the
		// selection is never inspected.
		Boolean ret = handleWidgetMethod(mode);		
		if (ret != null) { return ret; }
		
		// No selection, or an empty one, disables the command in both modes.
		if (selection == null || selection.isEmpty()) { return false; }

		// Only the first element decides the branch, so a mixed selection is routed by whatever
		// comes first; any other type throws an AssertionError.
		Object firstElement = selection.getFirstElement();
		if (firstElement instanceof EditPart) { return handleEditPart(mode); 
		} else if (firstElement instanceof IResource) {	return handleWorkspaceResources(selection, shell, mode);
		} else { throw new AssertionError("Unknown selection type: " + firstElement.getClass().getName()); }
	}

	/**
	 * @return null if there is no widget method or it is not enabled, false if
	 *         its execution failed, true otherwise
	 */
	public Boolean handleWidgetMethod(final HandlerMode mode) {
		
		if (widgetMethodHandler == null || !widgetMethodHandler.isEnabled()) {
			return null;
		}
		// In CanExecute mode nothing runs, and an enabled widget method simply yields true.
		if (mode == HandlerMode.Execute) {
			try {
				widgetMethodHandler.execute(null);
			} catch (ExecutionException e) {
				return false;
			}
		}
		return true;
	}

	/**
	 * canExecute the action for a active editPart
	 */
	private boolean handleEditPart(final HandlerMode mode) {
		
		// The action comes from the active editor, not from the selection itself; any editor other
		// than a GraphicalEditor yields false.
		IEditorPart editor = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActiveEditor();
		if (editor instanceof GraphicalEditor) {
			
			GraphicalEditor gef = (GraphicalEditor) editor;
			IAction action = getEditPartAction(gef);
			if (action == null) {
				return false;
			}
			if (mode == HandlerMode.Execute) {
				action.run();
			} else {
				return action.isEnabled();
			}
		} else {
			return false;
		}
		return true;
	}

	/**
	 * canExecute the action of the workspace
	 */
	private boolean handleWorkspaceResources(final IStructuredSelection selection, final IShellProvider shell, final HandlerMode mode) {
		SelectionListenerAction action = getWorkspaceAction(shell);
		if (action == null) {
			return false;
		}
		// The action has to receive the current selection before isEnabled or run, because it
		// works on the selection it was last given.
		action.selectionChanged(selection);

		if (mode == HandlerMode.Execute) {
			action.run();
			return true;
		} else {
			return action.isEnabled();
		}
	}
	
}

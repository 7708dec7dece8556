package de.alsavan.limodor2.graphicaleditor.projectexplorer;

import org.eclipse.e4.core.contexts.ContextInjectionFactory;
import org.eclipse.e4.core.contexts.EclipseContextFactory;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.navigator.CommonActionProvider;

/**
 * Oberklasse der Action-Provider, die eine {@link LimodorSelectionListenerAction}
 * mit der aktuellen Explorer-Selektion ins Kontextmenü stellen.
 */
public abstract class AbstractSelectionListenerActionProvider extends CommonActionProvider {

	/**
	 * Erstellt die Action per Dependency Injection und übergibt ihr die aktuelle Selektion.
	 */
	protected IAction build(Class<? extends LimodorSelectionListenerAction> actionClass) {
		LimodorSelectionListenerAction action =
				ContextInjectionFactory.make(actionClass, EclipseContextFactory.create());
		IStructuredSelection selection = getContext() != null
				? (IStructuredSelection) getContext().getSelection() : StructuredSelection.EMPTY;
		action.selectionChanged(selection);
		return action;
	}
}

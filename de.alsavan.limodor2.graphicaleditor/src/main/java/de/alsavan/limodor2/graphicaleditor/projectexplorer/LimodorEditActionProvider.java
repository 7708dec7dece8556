/*
 * Adds the edit action group and a close-project entry to the explorer's context menu. The group
 * is made once in init with the view's shell. Before each menu fill it receives the current
 * context, and it is disposed together with the provider. The close-project action is built anew
 * for every menu, with the selection of that moment.
 */
package de.alsavan.limodor2.graphicaleditor.projectexplorer;

import org.eclipse.jface.action.IMenuManager;
import org.eclipse.ui.navigator.ICommonActionExtensionSite;
import org.eclipse.ui.navigator.ICommonMenuConstants;

/**
 * Stellt die {@link LimodorEditActionGroup} (Strang kopieren, Löschen) und
 * "Projekt schließen" in den Project-Explorer.
 */
public class LimodorEditActionProvider extends AbstractSelectionListenerActionProvider {

	private LimodorEditActionGroup group;

	@Override
	public void init(ICommonActionExtensionSite site) {
		super.init(site);
		group = new LimodorEditActionGroup(site.getViewSite().getShell());
	}

	@Override
	public void fillContextMenu(IMenuManager menu) {
		group.setContext(getContext());
		group.fillContextMenu(menu);
		// The entry is placed after the GROUP_EDIT marker of the menu.
		menu.insertAfter(ICommonMenuConstants.GROUP_EDIT, build(LimodorCloseProjectAction.class));
	}

	@Override
	public void dispose() {
		group.dispose();
		super.dispose();
	}
}

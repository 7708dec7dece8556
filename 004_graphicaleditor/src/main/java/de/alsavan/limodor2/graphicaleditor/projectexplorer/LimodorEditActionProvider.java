package de.alsavan.limodor2.graphicaleditor.projectexplorer;

import org.eclipse.jface.action.IMenuManager;
import org.eclipse.ui.navigator.CommonActionProvider;
import org.eclipse.ui.navigator.ICommonActionExtensionSite;

/**
 * Stellt die {@link LimodorEditActionGroup} (Strang kopieren, Löschen) in den Project-Explorer.
 */
public class LimodorEditActionProvider extends CommonActionProvider {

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
	}

	@Override
	public void dispose() {
		group.dispose();
		super.dispose();
	}
}

/*
 * Adds the open-project action to the navigator context menu after the edit group, built through
 * the inherited build helper.
 */
package de.alsavan.limodor2.graphicaleditor.projectexplorer;

import org.eclipse.jface.action.IMenuManager;
import org.eclipse.ui.navigator.ICommonMenuConstants;

public class OpenProjectActionProvider extends AbstractSelectionListenerActionProvider
{
	@Override
	public void fillContextMenu(IMenuManager menu)
	{
		menu.insertAfter(ICommonMenuConstants.GROUP_EDIT, build(LimodorOpenProjectAction.class));
	}
}

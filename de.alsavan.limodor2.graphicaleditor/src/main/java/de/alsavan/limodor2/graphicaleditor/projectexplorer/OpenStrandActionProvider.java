package de.alsavan.limodor2.graphicaleditor.projectexplorer;

import org.eclipse.core.resources.IFile;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.actions.OpenFileAction;
import org.eclipse.ui.navigator.CommonActionProvider;
import org.eclipse.ui.navigator.ICommonActionConstants;
import org.eclipse.ui.navigator.ICommonActionExtensionSite;
import org.eclipse.ui.navigator.ICommonViewerWorkbenchSite;

/**
 * Öffnet einen Strang per Doppelklick im Project-Explorer in seinem Editor.
 */
public class OpenStrandActionProvider extends CommonActionProvider {

	private OpenFileAction openAction;

	@Override
	public void init(ICommonActionExtensionSite site) {
		super.init(site);
		if (site.getViewSite() instanceof ICommonViewerWorkbenchSite) {
			openAction = new OpenFileAction(((ICommonViewerWorkbenchSite) site.getViewSite()).getPage());
		}
	}

	/**
	 * Nur bei genau einer selektierten Datei wird geöffnet; sonst klappt der Doppelklick
	 * das Projekt auf oder zu.
	 */
	@Override
	public void fillActionBars(IActionBars actionBars) {
		if (openAction == null) {
			return;
		}
		IStructuredSelection selection = (IStructuredSelection) getContext().getSelection();
		boolean strand = selection.size() == 1 && selection.getFirstElement() instanceof IFile;
		openAction.selectionChanged(selection);
		actionBars.setGlobalActionHandler(ICommonActionConstants.OPEN, strand ? openAction : null);
	}
}

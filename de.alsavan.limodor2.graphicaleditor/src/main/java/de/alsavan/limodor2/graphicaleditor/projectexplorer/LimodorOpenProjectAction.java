/*
 * Context menu action that opens a closed project selected in the explorer. It then refreshes that
 * project's subtree in the explorer view and reports open failures in an error dialog.
 */
package de.alsavan.limodor2.graphicaleditor.projectexplorer;

import de.alsavan.limodor2.graphicaleditor.actions.ShowHideProjectExplorerAction;
import de.alsavan.limodor2.model.util.ExceptionUtils;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.e4.core.di.annotations.Creatable;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.navigator.CommonNavigator;

@Creatable
public class LimodorOpenProjectAction extends LimodorSelectionListenerAction {

	public LimodorOpenProjectAction() {
		super("Projekt öffnen...");
	}

	@Override
	public boolean isEnabled() {
		IProject project = getProject();
		// getProject yields null when the selection spans two projects, so such a selection leaves
		// the action disabled.
		if (project != null && !project.isOpen()) {
			return true;
		}
		return false;
	}

	@Override
	public void run() {
		IProject project = getProject();
		try {
			project.open(new NullProgressMonitor());
			// the explorer's content provider only updates the label of an opened project, not its strands
			IViewPart explorer = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage()
					.findView(ShowHideProjectExplorerAction.ID);
			// If the view is missing or of another type, the project is only opened.
			if (explorer instanceof CommonNavigator) {
				((CommonNavigator) explorer).getCommonViewer().refresh(project);
			}
		} catch (CoreException e) {
			ExceptionUtils.showDialog("beim Öffnen des Projekts", e);
		}
	}

}

package de.alsavan.limodor2.graphicaleditor.projectexplorer;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.e4.core.di.annotations.Creatable;

@Creatable
public class LimodorOpenProjectAction extends LimodorSelectionListenerAction {

	public LimodorOpenProjectAction() {
		super("Projekt öffnen...");
	}

	/**
	 * Enabled only when the selection resolves to exactly one project and that project is closed.
	 */
	@Override
	public boolean isEnabled() {
		IProject project = getProject();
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
		} catch (CoreException e) {
			e.printStackTrace();
		}
	}

}

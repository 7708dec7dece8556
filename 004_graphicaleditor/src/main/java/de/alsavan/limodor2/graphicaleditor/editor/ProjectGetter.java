package de.alsavan.limodor2.graphicaleditor.editor;

import de.alsavan.limodor2.model.projectdata.Project;
import de.alsavan.limodor2.projectdata.ProjectDAO;

import java.io.IOException;

import org.eclipse.core.runtime.CoreException;

/**
 * Gives the project of the strand being edited.
 */
public abstract class ProjectGetter {

	public abstract Project get();

	/**
	 * A getter for a fixed project (may be null).
	 */
	public static ProjectGetter byProject(final Project project) {
		return new ProjectGetter() {
			@Override
			public Project get() {
				return project;
			}
		};
	}

	/**
	 * Loads the project through ProjectDAO on the first get after its name was set; a project
	 * that cannot be loaded gives an unchecked exception.
	 */
	public static class Lazy extends ProjectGetter {
		private String projectName;
		private Project project;

		public void setProjectName(String projectName) {
			this.projectName = projectName;
			project = null;
		}

		@Override
		public Project get() {
			if (project == null && projectName != null) {
				try {
					project = ProjectDAO.getInstance().loadProject(projectName);
				} catch (CoreException | IOException e) {
					throw new IllegalStateException(e);
				}
			}
			return project;
		}
	}
}

package de.alsavan.limodor2.graphicaleditor.editor;

import de.alsavan.limodor2.model.projectdata.Project;
import de.alsavan.limodor2.projectdata.ProjectDAO;

import java.io.IOException;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.emf.common.notify.impl.AdapterImpl;

/**
 * Gives the project of the strand being edited; the editor puts it on its strand as an adapter.
 */
public abstract class ProjectGetter extends AdapterImpl {

	public abstract Project get();

	@Override
	public boolean isAdapterForType(Object type) {
		return type == ProjectGetter.class;
	}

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

package de.alsavan.limodor2.graphicaleditor.editparts;

import de.alsavan.limodor2.model.stranddata.ProjectSinglePipeFanElement;

/**
 * Edit part of a single pipe fan from the project's fans.
 */
public class ProjectSinglePipeFanEditPart extends AbstractProjectFanEditPart<ProjectSinglePipeFanElement> {

	public ProjectSinglePipeFanEditPart(ProjectSinglePipeFanElement element) {
		super(element);
	}
}

package de.alsavan.limodor2.graphicaleditor.editparts;

import de.alsavan.limodor2.model.stranddata.ProjectBlowerElement;

/**
 * Edit part of a blower from the project's blowers.
 */
public class ProjectBlowerEditPart extends AbstractBlowerEditPart<ProjectBlowerElement> {

	public ProjectBlowerEditPart(ProjectBlowerElement element) {
		super(element);
	}
}

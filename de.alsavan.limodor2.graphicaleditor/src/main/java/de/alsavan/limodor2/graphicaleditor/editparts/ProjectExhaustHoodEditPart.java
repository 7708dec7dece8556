/*
 * Edit part of an exhaust hood taken from the project; it shares the project fan behaviour but
 * draws the exhaust hood figure.
 */
package de.alsavan.limodor2.graphicaleditor.editparts;

import de.alsavan.limodor2.graphicaleditor.figures.ExhaustHoodFigure;
import de.alsavan.limodor2.graphicaleditor.figures.FanImageFigure;
import de.alsavan.limodor2.model.stranddata.ProjectExhaustHoodElement;

/**
 * Edit part of an exhaust hood from the project's exhaust hoods.
 */
public class ProjectExhaustHoodEditPart extends AbstractProjectFanEditPart<ProjectExhaustHoodElement> {

	public ProjectExhaustHoodEditPart(ProjectExhaustHoodElement element) {
		super(element);
	}

	@Override
	protected FanImageFigure newFigure() {
		return new ExhaustHoodFigure();
	}
}

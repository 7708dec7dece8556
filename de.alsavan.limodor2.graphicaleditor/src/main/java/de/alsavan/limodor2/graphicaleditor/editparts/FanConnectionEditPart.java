package de.alsavan.limodor2.graphicaleditor.editparts;

import de.alsavan.limodor2.graphicaleditor.commands.DeleteByReplacingWithCapCommand;
import de.alsavan.limodor2.graphicaleditor.commands.StrandCopyCommand;
import de.alsavan.limodor2.model.stranddata.BaseElement;
import de.alsavan.limodor2.model.stranddata.FanElement;
import de.alsavan.limodor2.model.stranddata.ProjectFanElement;
import de.alsavan.limodor2.graphicaleditor.figures.FanConnectionFigure;
import de.alsavan.limodor2.model.stranddata.FanConnectionElement;

/**
 * Edit part of the connection between a branch and its fan.
 */
public class FanConnectionEditPart extends StrandElementEditPart<FanConnectionElement, FanConnectionFigure> {

	public FanConnectionEditPart(FanConnectionElement element) {
		super(element);
	}

	@Override
	protected FanConnectionFigure newFigure() {
		return new FanConnectionFigure(getModel().isDisplayedStraight(), getModel().isFlipped());
	}

	/**
	 * The fan connection and its fan give way to a cap on the side away from the fan.
	 */
	@Override
	public StrandCopyCommand deletePolicy() {
		for (int i = 0; i < getModel().getConnections().size(); i++) {
			BaseElement n = getModel().getConnections().get(i).getTo();
			if (n != null && !(n instanceof FanElement || n instanceof ProjectFanElement))
				return DeleteByReplacingWithCapCommand.create(getStrand(), getFigure().strandType, getModel(), i);
		}
		return null;
	}

	@Override
	protected void updateFigure() {
		getFigure().setFlipped(getModel().isFlipped());
		getFigure().setDisplayAsTubing(getModel().isDisplayedStraight());
	}
}

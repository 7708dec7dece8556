/*
 * Edit part of a single pipe fan from the master data, drawn as a fan image. Its number is always
 * shown and its description appears as a label.
 */
package de.alsavan.limodor2.graphicaleditor.editparts;

import de.alsavan.limodor2.graphicaleditor.figures.FanImageFigure;
import de.alsavan.limodor2.model.stranddata.SinglePipeFanElement;

/**
 * Edit part of a single pipe fan from the master data.
 */
public class SinglePipeFanEditPart extends StrandElementEditPart<SinglePipeFanElement, FanImageFigure> {

	public SinglePipeFanEditPart(SinglePipeFanElement element) {
		super(element);
	}

	@Override
	protected FanImageFigure newFigure() {
		return new FanImageFigure();
	}

	/**
	 * The number is shown whatever the numbering.
	 */
	@Override
	protected boolean showNumber(Numbering numbering) {
		return true;
	}

	@Override
	protected boolean showDescriptionAsLabel() {
		return true;
	}
}

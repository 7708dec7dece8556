/*
 * Edit part for a single connection tubing arc. It only builds the arc figure from the model's
 * displayed-straight and flipped flags and inherits everything else.
 */
package de.alsavan.limodor2.graphicaleditor.editparts;

import de.alsavan.limodor2.graphicaleditor.figures.ArcConnectionTubingFigure;
import de.alsavan.limodor2.graphicaleditor.figures.ArcFigure;
import de.alsavan.limodor2.model.stranddata.ArcConnectionTubingElement;

public class ArcConnectionTubingEditPart extends
	AbstractArcEditPart {

    public ArcConnectionTubingEditPart(ArcConnectionTubingElement element) {
	super(element);
    }

	@Override
	protected ArcFigure newFigure() {
		return new ArcConnectionTubingFigure(getModel().isDisplayedStraight(), getModel().isFlipped());
	}
}

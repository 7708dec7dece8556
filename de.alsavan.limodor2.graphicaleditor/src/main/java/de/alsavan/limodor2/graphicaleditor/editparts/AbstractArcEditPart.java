package de.alsavan.limodor2.graphicaleditor.editparts;

import de.alsavan.limodor2.graphicaleditor.figures.ArcFigure;
import de.alsavan.limodor2.model.stranddata.ArcAbstractElement;

/**
 * Base of the arc parts; the figure follows the flip and the straight display.
 */
public abstract class AbstractArcEditPart extends StrandElementEditPart<ArcAbstractElement, ArcFigure> {

	public AbstractArcEditPart(ArcAbstractElement element) {
		super(element);
	}

	@Override
	protected void updateFigure() {
		getFigure().setFlipped(getModel().isFlipped());
		getFigure().setDisplayAsTubing(getModel().isDisplayedStraight());
	}
}

/*
 * Edit part for an Arc45 element. Its figure is built from the model's displayed-straight and
 * flipped flags, and everything else comes from AbstractArcEditPart.
 */
package de.alsavan.limodor2.graphicaleditor.editparts;

import de.alsavan.limodor2.graphicaleditor.figures.Arc45Figure;
import de.alsavan.limodor2.model.stranddata.Arc45Element;

public class Arc45EditPart extends AbstractArcEditPart {
    public Arc45EditPart(Arc45Element se) {
        super(se);
    }

    @Override
    protected Arc45Figure newFigure() {
        return new Arc45Figure(getModel().isDisplayedStraight(), getModel().isFlipped());
    }
}

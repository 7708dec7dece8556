/*
 * Edit part for an Arc90 element. Its figure is built from the model's displayed-straight and
 * flipped flags, and everything else comes from AbstractArcEditPart.
 */
package de.alsavan.limodor2.graphicaleditor.editparts;

import de.alsavan.limodor2.graphicaleditor.figures.Arc90Figure;
import de.alsavan.limodor2.model.stranddata.Arc90Element;

public class Arc90EditPart extends AbstractArcEditPart {
    public Arc90EditPart(Arc90Element se) {
        super(se);
    }

    @Override
    protected Arc90Figure newFigure() {
        return new Arc90Figure(getModel().isDisplayedStraight(), getModel().isFlipped());
    }
}

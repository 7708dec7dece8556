/*
 * Edit part for outlet cap elements; AbstractCapEditPart supplies everything except which figure
 * is created.
 */
package de.alsavan.limodor2.graphicaleditor.editparts;

import de.alsavan.limodor2.graphicaleditor.figures.OutletCapFigure;
import de.alsavan.limodor2.model.stranddata.OutletCapElement;

public class OutletCapEditPart extends AbstractCapEditPart {

    public OutletCapEditPart(OutletCapElement se) {
        super(se);
    }

    @Override
    protected OutletCapFigure newFigure() {
        // The figure is built new on each call, with no model values passed in.
        return new OutletCapFigure();
    }

}

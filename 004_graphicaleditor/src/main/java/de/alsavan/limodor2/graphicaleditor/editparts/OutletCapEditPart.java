package de.alsavan.limodor2.graphicaleditor.editparts;

import de.alsavan.limodor2.graphicaleditor.figures.OutletCapFigure;
import de.alsavan.limodor2.model.stranddata.CapElement;
import de.alsavan.limodor2.model.stranddata.OutletCapElement;

public class OutletCapEditPart extends AbstractCapEditPart {

    public OutletCapEditPart(OutletCapElement se) {
        // The OutletCapElement is passed on as a CapElement, the type the cap superclass
        // constructor takes.
        super((CapElement) se);
    }

    @Override
    protected OutletCapFigure newFigure() {
        return new OutletCapFigure();
    }

}

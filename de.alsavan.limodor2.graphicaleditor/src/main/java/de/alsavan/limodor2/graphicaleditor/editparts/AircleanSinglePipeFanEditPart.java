/*
 * Adds no behaviour of its own; every feature comes from AbstractProjectFanEditPart, typed to
 * AircleanSinglePipeFanElement.
 */
package de.alsavan.limodor2.graphicaleditor.editparts;

import de.alsavan.limodor2.model.stranddata.AircleanSinglePipeFanElement;
import de.alsavan.limodor2.model.stranddata.ProjectFanElement;

/**
 * EditPart für Lüfter auf Projektebene
 */
public class AircleanSinglePipeFanEditPart extends AbstractProjectFanEditPart<AircleanSinglePipeFanElement> {

    /**
     * Hands the element to the superclass as this part's model.
     */
    public AircleanSinglePipeFanEditPart(AircleanSinglePipeFanElement se) {
        super(se);
    }

}

/*
 * Binds a cold smoke blocker element to its figure in the strand editor, using the generic strand
 * element part for everything except figure creation and the delete command. It has no property
 * descriptor override, so the inherited properties apply.
 */
package de.alsavan.limodor2.graphicaleditor.editparts;

import de.alsavan.limodor2.graphicaleditor.commands.DeleteBetweenTubingsCommand;
import de.alsavan.limodor2.graphicaleditor.commands.StrandCopyCommand;
import de.alsavan.limodor2.graphicaleditor.figures.ColdSmokeBlockerFigure;
import de.alsavan.limodor2.model.stranddata.ColdSmokeBlockerElement;

public class ColdSmokeBlockerEditPart extends
	StrandElementEditPart<ColdSmokeBlockerElement, ColdSmokeBlockerFigure> {

    public ColdSmokeBlockerEditPart(ColdSmokeBlockerElement element) {
        super(element);
    }

    @Override
    protected ColdSmokeBlockerFigure newFigure() {
        // A fresh figure per call keeps each edit part's drawing separate from the others.
        return new ColdSmokeBlockerFigure();
    }

    @Override
    public StrandCopyCommand deletePolicy() {
        // The same model is passed as inlet and outlet.
        return DeleteBetweenTubingsCommand.create(getStrand(), getModel(), getModel());
    }
}

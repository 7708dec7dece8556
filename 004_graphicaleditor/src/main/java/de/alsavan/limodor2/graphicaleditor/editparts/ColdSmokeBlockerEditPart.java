package de.alsavan.limodor2.graphicaleditor.editparts;

import de.alsavan.limodor2.graphicaleditor.commands.DeleteBetweenTubingsCommand;
import de.alsavan.limodor2.graphicaleditor.commands.StrandCopyCommand;
import de.alsavan.limodor2.graphicaleditor.figures.ColdSmokeBlockerFigure;
import de.alsavan.limodor2.model.stranddata.ColdSmokeBlockerElement;
import de.alsavan.limodor2.model.stranddata.InElement;
import de.alsavan.limodor2.model.stranddata.OutElement;

public class ColdSmokeBlockerEditPart extends
	StrandElementEditPart<ColdSmokeBlockerElement, ColdSmokeBlockerFigure> {

    public ColdSmokeBlockerEditPart(ColdSmokeBlockerElement element) {
        super(element);
    }

    @Override
    protected ColdSmokeBlockerFigure newFigure() {
        return new ColdSmokeBlockerFigure();
    }

    @Override
    public StrandCopyCommand deletePolicy() {
        // The same model is passed as inlet and outlet. The element type must implement both
        // InElement and OutElement, or the casts throw at delete time.
        return DeleteBetweenTubingsCommand.create(getStrand(), (InElement) getModel(), (OutElement) getModel());
    }
}

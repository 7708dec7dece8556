package de.alsavan.limodor2.graphicaleditor.editparts;

import de.alsavan.limodor2.graphicaleditor.commands.DeleteBetweenTubingsCommand;
import de.alsavan.limodor2.graphicaleditor.commands.StrandCopyCommand;
import de.alsavan.limodor2.graphicaleditor.figures.CleanoutFigure;
import de.alsavan.limodor2.model.stranddata.CleanoutElement;
import de.alsavan.limodor2.model.stranddata.InElement;
import de.alsavan.limodor2.model.stranddata.OutElement;

public class CleanoutEditPart extends
	StrandElementEditPart<CleanoutElement, CleanoutFigure> {

    public CleanoutEditPart(CleanoutElement element) {
        super(element);
    }

    @Override
    protected CleanoutFigure newFigure() {
        return new CleanoutFigure();
    }

    @Override
    public StrandCopyCommand deletePolicy() {
        // The same model is passed as inlet and outlet. The element type must implement both
        // InElement and OutElement, or the casts throw.
        return DeleteBetweenTubingsCommand.create(getStrand(), (InElement) getModel(), (OutElement) getModel());
    }
}

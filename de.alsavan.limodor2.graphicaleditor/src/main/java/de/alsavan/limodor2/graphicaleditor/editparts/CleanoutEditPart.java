/*
 * Binds a cleanout element to its drawn figure in the strand editor. The constructor passes the
 * element to the generic strand element part, newFigure supplies the figure, and deletePolicy
 * builds the delete command.
 */
package de.alsavan.limodor2.graphicaleditor.editparts;

import de.alsavan.limodor2.graphicaleditor.commands.DeleteBetweenTubingsCommand;
import de.alsavan.limodor2.graphicaleditor.commands.StrandCopyCommand;
import de.alsavan.limodor2.graphicaleditor.figures.CleanoutFigure;
import de.alsavan.limodor2.model.stranddata.CleanoutElement;

public class CleanoutEditPart extends
	StrandElementEditPart<CleanoutElement, CleanoutFigure> {

    public CleanoutEditPart(CleanoutElement element) {
        super(element);
    }

    @Override
    protected CleanoutFigure newFigure() {
        // Each call builds a new figure, so no figure instance is shared between parts.
        return new CleanoutFigure();
    }

    @Override
    public StrandCopyCommand deletePolicy() {
        // The same model is passed as inlet and outlet.
        return DeleteBetweenTubingsCommand.create(getStrand(), getModel(), getModel());
    }
}

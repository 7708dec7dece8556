/*
 * Edit part for a wall barrier inside a strand. It draws a BarrierWallFigure and deletes itself as
 * one element between its neighbouring tubings. Unlike the ceiling barrier, it declares no
 * property descriptors of its own.
 */
package de.alsavan.limodor2.graphicaleditor.editparts;

import de.alsavan.limodor2.graphicaleditor.commands.DeleteBetweenTubingsCommand;
import de.alsavan.limodor2.graphicaleditor.commands.StrandCopyCommand;
import de.alsavan.limodor2.graphicaleditor.figures.BarrierWallFigure;
import de.alsavan.limodor2.model.stranddata.BarrierWallElement;

public class BarrierWallEditPart extends
	StrandElementEditPart<BarrierWallElement, BarrierWallFigure> {

    public BarrierWallEditPart(BarrierWallElement element) {
        super(element);
    }

    @Override
    protected BarrierWallFigure newFigure() {
        return new BarrierWallFigure();
    }

    @Override
    public StrandCopyCommand deletePolicy() {
        // The same model serves as inlet and outlet.
        return DeleteBetweenTubingsCommand.create(getStrand(), getModel(), getModel());
    }
}

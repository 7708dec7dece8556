/*
 * Edit part for a nipple element that draws a plain nipple figure and chooses how it is deleted.
 * On an outlet strand it checks the element on the nipple's in side, otherwise the one on its out
 * side. If that neighbour is a fan connection or an air diffuser, the nipple is replaced by a cap.
 * Otherwise it is removed from between its tubings, with the nipple passed as both ends.
 */
package de.alsavan.limodor2.graphicaleditor.editparts;

import de.alsavan.limodor2.graphicaleditor.commands.DeleteBetweenTubingsCommand;
import de.alsavan.limodor2.graphicaleditor.commands.DeleteByReplacingWithCapCommand;
import de.alsavan.limodor2.graphicaleditor.commands.StrandCopyCommand;
import de.alsavan.limodor2.graphicaleditor.figures.NippleFigure;
import de.alsavan.limodor2.masterdata.model.StrandType;
import de.alsavan.limodor2.model.projectdata.Strand;
import de.alsavan.limodor2.model.stranddata.AbstractAirDiffuserElement;
import de.alsavan.limodor2.model.stranddata.BaseElement;
import de.alsavan.limodor2.model.stranddata.FanConnectionElement;
import de.alsavan.limodor2.model.stranddata.NippleElement;

public class NippleEditPart extends
        StrandElementEditPart<NippleElement, NippleFigure> {

    public NippleEditPart(NippleElement se) {
        super(se);
    }

    @Override
    protected NippleFigure newFigure() {
        return new NippleFigure();
    }

    @Override
    public StrandCopyCommand deletePolicy() {
    Strand strand = getParent().getModel();
    NippleElement nipple = getModel();
    StrandType strandType = getFigure().strandType;

     BaseElement previous = strandType == StrandType.OUTLET ?
            nipple.getIn() : nipple.getOut();
    if (previous instanceof FanConnectionElement || previous instanceof AbstractAirDiffuserElement) {
        return DeleteByReplacingWithCapCommand.create(
                strand,
                strandType,
                nipple,
                strandType == StrandType.OUTLET ? 0 : 1);
    } else {
      return DeleteBetweenTubingsCommand.create(
        getStrand(), getModel(), getModel());
    }    
    }

}

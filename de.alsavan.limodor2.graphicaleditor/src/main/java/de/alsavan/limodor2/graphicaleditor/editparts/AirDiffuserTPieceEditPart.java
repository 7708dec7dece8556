/*
 * Edit part for a T-piece air diffuser in a strand. It creates the figure, offers no insert
 * command, and builds its delete command from the diffuser branch on the side given by the
 * figure's strand type. Airflow, flow speed and pressure loss are displayed as two equal halves.
 */
package de.alsavan.limodor2.graphicaleditor.editparts;

import de.alsavan.limodor2.graphicaleditor.commands.DeleteAirDiffuserBranchCommand;
import de.alsavan.limodor2.graphicaleditor.commands.StrandCopyCommand;
import de.alsavan.limodor2.graphicaleditor.figures.AirDiffuserTPieceFigure;
import de.alsavan.limodor2.graphicaleditor.ui.properties.PropertyKey;
import de.alsavan.limodor2.masterdata.model.StrandType;
import de.alsavan.limodor2.model.projectdata.Strand;
import de.alsavan.limodor2.model.stranddata.AbstractAirDiffuserElement;
import de.alsavan.limodor2.model.stranddata.AirDiffuserTPieceElement;
import de.alsavan.limodor2.model.stranddata.BaseElement;
import de.alsavan.limodor2.model.stranddata.InElement;
import de.alsavan.limodor2.model.stranddata.OutElement;

import org.eclipse.gef.requests.CreateRequest;

/**
 * EditPart der T-Stück-Luftverteiler
 */
public class AirDiffuserTPieceEditPart extends StrandElementEditPart<AirDiffuserTPieceElement, AirDiffuserTPieceFigure> {

    public AirDiffuserTPieceEditPart(AirDiffuserTPieceElement se) {
        super(se);
    }

    @Override
    protected AirDiffuserTPieceFigure newFigure() {
        return new AirDiffuserTPieceFigure();
    }

    @Override
    public StrandCopyCommand insertPolicy(CreateRequest request, StrandType type, Strand strand, BaseElement element) {
        // No insert command is built for a T-piece.
        return null;
    }

    @Override
    public StrandCopyCommand deletePolicy() {
        AirDiffuserTPieceElement model = getModel();
        // On an OUTLET strand the branch is the model's out element; on any other strand type it
        // is the in element.
        BaseElement adBranch = getFigure().strandType == StrandType.OUTLET ? model.getOut() : model.getIn();
        // The casts assume an outlet branch is an OutElement and any other branch is an InElement;
        // otherwise a ClassCastException is thrown here.
        BaseElement airDiffuser = getFigure().strandType == StrandType.OUTLET ? ((OutElement) adBranch).getOut() : ((InElement)adBranch).getIn();
        // A delete command is returned only when the element past the branch is an air diffuser;
        // any other element, or null, yields null.
        if (airDiffuser instanceof AbstractAirDiffuserElement) {
            AbstractAirDiffuserElement ad = (AbstractAirDiffuserElement) airDiffuser;
            // The command gets the parent's model, the branch and the diffuser, so the whole
            // branch is removed with it.
            return new DeleteAirDiffuserBranchCommand(getParent().getModel(), adBranch, ad);
        }

        return null;
    }

    @Override
    protected Object formatObjectValue(Object key) {
        AirDiffuserTPieceElement model = getModel();
        switch ((PropertyKey) key) {
            case AIRFLOW:
                // The total is split across both outlets, e.g. an airflow of 300 is shown as "2× "
                // followed by valueToString(150).
                return "2\u00d7 " + valueToString(model.getAirflow() / 2);
            case FLOW_SPEED:
                return "2\u00d7 " +  valueToString(model.getFlowSpeed() / 2);
            case PRESSURE_LOSS:
                return "2\u00d7 " +  valueToString(model.getPressureLoss() / 2);
        }
        // All other keys use the superclass formatting unchanged.
        return super.formatObjectValue(key);
    }
}

/*
 * Edit part of a cap sitting in an air diffuser slot. When a new element is dropped on the cap, a
 * command puts that element in the cap's place on the diffuser.
 */
package de.alsavan.limodor2.graphicaleditor.editparts;

import de.alsavan.limodor2.graphicaleditor.commands.AirDiffuserIndexReplaceCommand;
import de.alsavan.limodor2.graphicaleditor.commands.StrandCopyCommand;
import de.alsavan.limodor2.masterdata.model.StrandType;
import de.alsavan.limodor2.model.projectdata.Strand;
import de.alsavan.limodor2.model.stranddata.BaseElement;

import org.eclipse.gef.requests.CreateRequest;
import de.alsavan.limodor2.graphicaleditor.figures.OutletCapFigure;
import de.alsavan.limodor2.model.stranddata.AirDiffuserCapElement;

/**
 * Edit part of a cap on an air diffuser slot.
 */
public class AirDiffuserCapEditPart extends StrandElementEditPart<AirDiffuserCapElement, OutletCapFigure> {

	public AirDiffuserCapEditPart(AirDiffuserCapElement element) {
		super(element);
	}

	/**
	 * A new element takes the cap's slot on the diffuser.
	 */
	@Override
	public StrandCopyCommand insertPolicy(CreateRequest request, StrandType type, Strand strand, BaseElement element) {
		// There is no command when no element is given, when the cap belongs to no diffuser, or
		// when the element has no connections to attach by.
		if (element == null || getModel().getAirDiffuser() == null || element.getConnections().isEmpty())
			return null;
		// The command gets the strand, the cap and the new element, so the element can take over
		// the cap's slot.
		return new AirDiffuserIndexReplaceCommand(strand, getModel(), element);
	}

	@Override
	protected OutletCapFigure newFigure() {
		return new OutletCapFigure();
	}
}

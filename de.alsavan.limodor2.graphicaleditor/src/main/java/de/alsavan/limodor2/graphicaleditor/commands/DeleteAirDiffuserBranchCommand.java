/*
 * Takes a branch off an air diffuser slot as an undoable strand change. change clears the slot
 * that held the branch, also clears the following slot when it holds a double-connection null
 * element, and then caps every free slot of the diffuser.
 */
package de.alsavan.limodor2.graphicaleditor.commands;

import de.alsavan.limodor2.graphicaleditor.util.StrandCopy;
import de.alsavan.limodor2.model.projectdata.Strand;
import de.alsavan.limodor2.model.stranddata.AbstractAirDiffuserElement;
import de.alsavan.limodor2.model.stranddata.AirDiffuserNullElement;
import de.alsavan.limodor2.model.stranddata.BaseElement;

/**
 * Removes the branch on a cap slot of an air diffuser; the slot (and the second slot of a double
 * connection) gets a diffuser cap again.
 */
public class DeleteAirDiffuserBranchCommand extends StrandStateCommand {

	private final BaseElement branch;
	private final AbstractAirDiffuserElement airDiffuser;

	public DeleteAirDiffuserBranchCommand(Strand strand, BaseElement branch, AbstractAirDiffuserElement airDiffuser) {
		super(strand);
		this.branch = branch;
		this.airDiffuser = airDiffuser;
	}

	@Override
	protected StrandCopyCommand onCopy(StrandCopy copy) {
		return new DeleteAirDiffuserBranchCommand(copy.strand, copy.get(branch), copy.get(airDiffuser));
	}

	@Override
	protected void change() {
		int idx = airDiffuser.getConnectionIndex(branch);
		airDiffuser.getConnections().get(idx).setTo(null);
		// A double connection uses slots idx and idx + 1, and the second slot holds an
		// AirDiffuserNullElement. The bounds check keeps a branch on the last slot from reading
		// past the list.
		if (idx + 1 < airDiffuser.getConnections().size() && airDiffuser.getConnections().get(idx + 1).getTo() instanceof AirDiffuserNullElement)
			airDiffuser.getConnections().get(idx + 1).setTo(null);
		// For a diffuser, closeOpenEnds gives every free slot above 0 a diffuser cap, so both
		// freed slots are capped. The null strand type is consulted only for slot 0.
		closeOpenEnds(null, airDiffuser);
	}

	@Override
	protected Object[] key() {
		// Two deletions of the same branch from the same diffuser compare equal.
		return new Object[] { branch, airDiffuser };
	}
}

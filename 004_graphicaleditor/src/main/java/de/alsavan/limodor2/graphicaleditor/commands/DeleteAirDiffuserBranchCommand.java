package de.alsavan.limodor2.graphicaleditor.commands;

import de.alsavan.limodor2.model.stranddata.AbstractAirDiffuserElement;
import de.alsavan.limodor2.model.stranddata.BaseElement;
import de.alsavan.limodor2.graphicaleditor.util.StrandCopy;
import de.alsavan.limodor2.model.projectdata.Strand;

/**
 * Removes the branch of an air diffuser. Not written yet (editing commands, issue 9): it cannot execute.
 */
public class DeleteAirDiffuserBranchCommand extends StrandCopyCommand {

	public DeleteAirDiffuserBranchCommand(Strand strand, BaseElement branch, AbstractAirDiffuserElement airDiffuser) {
		super(strand);
	}
	@Override
	protected StrandCopyCommand onCopy(StrandCopy copy) {
		return null;
	}

	@Override
	public boolean canExecute() {
		return false;
	}
}

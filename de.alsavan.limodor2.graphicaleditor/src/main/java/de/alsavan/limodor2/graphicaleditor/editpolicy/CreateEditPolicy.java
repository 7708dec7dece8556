package de.alsavan.limodor2.graphicaleditor.editpolicy;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.Request;
import org.eclipse.gef.RequestConstants;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editpolicies.AbstractEditPolicy;
import org.eclipse.gef.requests.CreateRequest;

/**
 * Makes its host the target of creation requests (palette tool and drop) and answers them with
 * the host's insert command.
 */
public abstract class CreateEditPolicy extends AbstractEditPolicy {

	protected abstract Command create(CreateRequest request);

	@Override
	public Command getCommand(Request request) {
		return RequestConstants.REQ_CREATE.equals(request.getType()) ? create((CreateRequest) request) : null;
	}

	@Override
	public EditPart getTargetEditPart(Request request) {
		return RequestConstants.REQ_CREATE.equals(request.getType()) ? getHost() : null;
	}
}

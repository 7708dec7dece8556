package de.alsavan.limodor2.graphicaleditor.palette.factory;

import de.alsavan.limodor2.graphicaleditor.commands.StrandCopyCommand;

import org.eclipse.gef.tools.CreationTool;
import org.eclipse.jface.action.IStatusLineManager;

/**
 * Creation tool whose commands are checked before they run. Checking a command on a copy of the
 * strand belongs to the validation work (issue 9); until then a command passes when it can
 * execute and the user does not cancel it.
 */
public class ValidatingCreationTool extends CreationTool {

	public static class Result {
		/**
		 * The command to run, null if refused.
		 */
		public final StrandCopyCommand command;

		Result(StrandCopyCommand command) {
			this.command = command;
		}
	}

	/**
	 * A null command gives a null result command.
	 */
	public static Result validate(StrandCopyCommand command) {
		if (command == null || !command.canExecute())
			return new Result(null);
		return new Result(command.preExecuteUserInteraction());
	}

	public static Result validateWithStatusbarReporting(StrandCopyCommand command, IStatusLineManager slm) {
		Result result = validate(command);
		if (slm != null)
			slm.setErrorMessage(command != null && result.command == null ? "Diese Änderung ist hier nicht möglich." : null);
		return result;
	}
}

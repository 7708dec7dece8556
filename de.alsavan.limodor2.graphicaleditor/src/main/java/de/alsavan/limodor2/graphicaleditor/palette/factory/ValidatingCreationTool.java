package de.alsavan.limodor2.graphicaleditor.palette.factory;

import de.alsavan.limodor2.graphicaleditor.DebugFlags;
import de.alsavan.limodor2.graphicaleditor.commands.StrandCopyCommand;
import de.alsavan.limodor2.graphicaleditor.editor.GraphicalEditor;
import de.alsavan.limodor2.graphicaleditor.ui.properties.DIN18017State;
import de.alsavan.limodor2.graphicaleditor.util.DIN18017Dialogs;
import de.alsavan.limodor2.graphicaleditor.util.StrandCopy;
import de.alsavan.limodor2.graphicaleditor.validation.Validator;
import de.alsavan.limodor2.model.projectdata.Strand;

import java.util.Collections;
import java.util.List;

import org.eclipse.gef.DefaultEditDomain;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.tools.CreationTool;
import org.eclipse.jface.action.IStatusLineManager;

/**
 * Creation tool whose commands are checked before they run: the command is tried on a copy of
 * the strand, and it is refused if the copy then has error cases the strand did not have.
 */
public class ValidatingCreationTool extends CreationTool {

	public static class Result {
		/**
		 * The command to run, null if refused.
		 */
		public final StrandCopyCommand command;
		/**
		 * Why it was refused (empty if not).
		 */
		public final List<String> errors;

		/**
		 * The command takes fire protection out of a DIN 18017 strand.
		 */
		public final boolean din18017;

		Result(StrandCopyCommand command, List<String> errors) {
			this(command, errors, false);
		}

		Result(StrandCopyCommand command, List<String> errors, boolean din18017) {
			this.command = command;
			this.errors = errors;
			this.din18017 = din18017;
		}
	}

	/**
	 * A null command gives a null result command.
	 */
	public static Result validate(StrandCopyCommand command) {
		if (command == null || !command.canExecute())
			return new Result(null, Collections.<String>emptyList());
		List<String> errors;
		boolean din = false;
		try {
			StrandCopy before = new StrandCopy(command.getStrand());
			StrandCopy after = new StrandCopy(command.getStrand());
			StrandCopyCommand onCopy = command.copy(after);
			if (onCopy == null || !onCopy.canExecute())
				return new Result(null, Collections.singletonList("Diese Änderung ist hier nicht möglich."));
			onCopy.execute();
			errors = Validator.newErrors(Validator.validateOnVirtualGEF(before.strand), Validator.validateOnVirtualGEF(after.strand));
			din = DIN18017State.get(before.strand) == DIN18017State.COMPATIBLE && Validator.lessFireProtection(before.strand, after.strand);
		} catch (RuntimeException | AssertionError e) {
			errors = Collections.singletonList("Diese Änderung ist hier nicht möglich.");
		}
		if (DebugFlags.validationPrintDeltaErrors())
			System.out.println("validation: " + errors);
		if (!errors.isEmpty() && !DebugFlags.validationIgnoreErrors())
			return new Result(null, errors);
		return new Result(command, errors, din);
	}

	/**
	 * Validates and, where the command goes against DIN 18017, asks whether to ignore DIN 18017
	 * for the strand from now on (then that is part of the command) or to cancel.
	 */
	public static Result validateWithStatusbarReporting(StrandCopyCommand command, IStatusLineManager slm) {
		Result result = askDin18017(validate(command));
		if (slm != null)
			slm.setErrorMessage(result.errors.isEmpty() ? null : String.join("; ", result.errors));
		return result;
	}

	private static Result askDin18017(Result r) {
		if (r.command == null || !r.din18017)
			return r;
		if (!DIN18017Dialogs.askUser())
			return new Result(null, r.errors);
		return new Result(r.command.chain(new IgnoreDin18017Command(r.command.getStrand())), r.errors);
	}

	/**
	 * Sets that DIN 18017 is ignored for the strand.
	 */
	static class IgnoreDin18017Command extends StrandCopyCommand {
		IgnoreDin18017Command(Strand strand) {
			super(strand);
		}

		@Override
		protected StrandCopyCommand onCopy(StrandCopy copy) {
			return new IgnoreDin18017Command(copy.strand);
		}

		@Override
		public void execute() {
			strand.setDin18017CompatibilityIgnored(true);
		}

		@Override
		public void undo() {
			strand.setDin18017CompatibilityIgnored(false);
		}
	}

	/**
	 * Why the tool's command was refused; shown once the tool has finished, as switching tools
	 * sets the status line anew.
	 */
	private List<String> refused = Collections.emptyList();

	/**
	 * Validates the tool's command and asks the user where the command wants to.
	 */
	@Override
	protected void executeCurrentCommand() {
		Command cmd = getCurrentCommand();
		if (cmd instanceof StrandCopyCommand) {
			Result r = askDin18017(validate((StrandCopyCommand) cmd));
			refused = r.errors;
			StrandCopyCommand c = r.command;
			c = c == null ? null : c.preExecuteUserInteraction();
			if (c != null)
				getDomain().getCommandStack().execute(c);
		}
	}

	@Override
	protected void handleFinished() {
		super.handleFinished();
		IStatusLineManager slm = ((GraphicalEditor) ((DefaultEditDomain) getDomain()).getEditorPart()).getStatusLineManager();
		if (!refused.isEmpty() && slm != null)
			slm.setErrorMessage(String.join("; ", refused));
	}
}

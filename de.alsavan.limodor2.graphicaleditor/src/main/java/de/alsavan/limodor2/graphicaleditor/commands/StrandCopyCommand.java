package de.alsavan.limodor2.graphicaleditor.commands;

import de.alsavan.limodor2.graphicaleditor.util.StrandCopy;
import de.alsavan.limodor2.model.projectdata.Strand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.gef.commands.Command;

/**
 * Command on a strand that can be re-created on a {@link StrandCopy} (onCopy), so it can be tried
 * on a copy before it touches the real strand.
 */
public abstract class StrandCopyCommand extends Command {

	protected final Strand strand;

	public StrandCopyCommand(Strand strand) {
		this.strand = strand;
	}

	public Strand getStrand() {
		return strand;
	}

	/**
	 * The same command on the copy's elements.
	 */
	protected abstract StrandCopyCommand onCopy(StrandCopy copy);

	public final StrandCopyCommand copy(StrandCopy copy) {
		return onCopy(copy);
	}

	/**
	 * Asks the user before executing; returns this, another command, or null to cancel.
	 */
	public StrandCopyCommand preExecuteUserInteraction() {
		return this;
	}

	@Override
	public StrandCopyCommand chain(Command command) {
		return chain(this, (StrandCopyCommand) command);
	}

	protected static StrandCopyCommand chain(StrandCopyCommand a, StrandCopyCommand b) {
		return chained(Arrays.asList(a, b));
	}

	/**
	 * Chains are flattened, so a chain never holds a chain.
	 */
	public static StrandCopyCommand chained(List<StrandCopyCommand> commands) {
		List<StrandCopyCommand> flat = new ArrayList<>();
		for (StrandCopyCommand c : commands) {
			if (c instanceof ChainedCommand)
				flat.addAll(((ChainedCommand) c).commands);
			else if (c != null)
				flat.add(c);
		}
		return new ChainedCommand(flat.isEmpty() ? null : flat.get(0).strand, flat);
	}

	/**
	 * Runs its commands in order and undoes them in reverse order.
	 */
	public static class ChainedCommand extends StrandCopyCommand {
		private final List<StrandCopyCommand> commands;

		private ChainedCommand(Strand strand, List<StrandCopyCommand> commands) {
			super(strand);
			this.commands = commands;
		}

		public List<StrandCopyCommand> getCommands() {
			return commands;
		}

		@Override
		protected StrandCopyCommand onCopy(StrandCopy copy) {
			List<StrandCopyCommand> list = new ArrayList<>();
			for (StrandCopyCommand c : commands)
				list.add(c.onCopy(copy));
			return new ChainedCommand(copy.strand, list);
		}

		@Override
		public StrandCopyCommand preExecuteUserInteraction() {
			List<StrandCopyCommand> list = new ArrayList<>();
			for (StrandCopyCommand c : commands) {
				StrandCopyCommand r = c.preExecuteUserInteraction();
				if (r == null)
					return null;
				list.add(r);
			}
			return chained(list);
		}

		@Override
		public boolean canExecute() {
			for (StrandCopyCommand c : commands)
				if (!c.canExecute())
					return false;
			return true;
		}

		@Override
		public boolean canUndo() {
			for (StrandCopyCommand c : commands)
				if (!c.canUndo())
					return false;
			return true;
		}

		@Override
		public void execute() {
			for (StrandCopyCommand c : commands)
				c.execute();
		}

		@Override
		public void undo() {
			for (int i = commands.size() - 1; i >= 0; i--)
				commands.get(i).undo();
		}

		@Override
		public void redo() {
			for (StrandCopyCommand c : commands)
				c.redo();
		}

		@Override
		public boolean equals(Object obj) {
			return obj instanceof ChainedCommand && commands.equals(((ChainedCommand) obj).commands);
		}

		@Override
		public int hashCode() {
			return commands.hashCode();
		}
	}
}

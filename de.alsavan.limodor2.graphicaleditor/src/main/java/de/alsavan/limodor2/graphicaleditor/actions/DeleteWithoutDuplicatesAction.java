package de.alsavan.limodor2.graphicaleditor.actions;

import de.alsavan.limodor2.graphicaleditor.commands.StrandCopyCommand;
import de.alsavan.limodor2.graphicaleditor.editor.GraphicalEditor;
import de.alsavan.limodor2.graphicaleditor.palette.factory.ValidatingCreationTool;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.RequestConstants;
import org.eclipse.gef.requests.GroupRequest;
import org.eclipse.gef.ui.actions.DeleteAction;
import org.eclipse.jface.action.IStatusLineManager;
import org.eclipse.ui.IWorkbenchPart;

/**
 * Special delete action for GEF that removes duplicate delete commands
 * and validates the resulting command before executing it.
 * <p>
 * {@link #createDeleteCommand(List)} returns the refined type {@link StrandCopyCommand}.
 */
public class DeleteWithoutDuplicatesAction extends DeleteAction {

    /**
     *
     * @param part the {@link IWorkbenchPart} the editor uses.
     *
     * @see DeleteAction#DeleteAction(IWorkbenchPart)
     */
    public DeleteWithoutDuplicatesAction(final IWorkbenchPart part) {
        super(part);
    }

    @Override
    public void run() {
        StrandCopyCommand cmd = createDeleteCommand(getSelectedObjects());
        final GraphicalEditor gef = (GraphicalEditor) getWorkbenchPart();
        final IStatusLineManager slm = gef.getStatusLineManager();
        // Validation with status-line reporting happens only here. Enablement just checks that
        // some command exists.
        cmd = ValidatingCreationTool.validateWithStatusbarReporting(cmd, slm).command;
        execute(cmd);
    }

    @Override
    protected boolean calculateEnabled() {
        final StrandCopyCommand cmd = createDeleteCommand(getSelectedObjects());
        if (cmd != null) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public StrandCopyCommand createDeleteCommand(final List objects) {
        // Only the first element is type-checked. The whole list is then treated as edit parts.
        if (!objects.isEmpty() && objects.get(0) instanceof EditPart) {
            return createDeleteCommandGeneric((List<EditPart>) objects);
        } else {
            return null;
        }
    }

    /**
     * For all {@link org.eclipse.gef.EditPart}s in <code>objects</code>
     * the corresponding delete command is requested, and the results are combined
     * into a single command without duplicates.
     * @param objects the objects to be deleted.
     *
     * @return the combined delete command, or <code>null</code> if no edit part provided one.
     */
    public StrandCopyCommand createDeleteCommandGeneric(final List<EditPart> objects) {
        // One request carries every selected part, so each part sees the whole deletion when
        // building its command.
        final GroupRequest deleteReq = new GroupRequest(RequestConstants.REQ_DELETE);
        deleteReq.setEditParts(objects);

        // A single part's command is returned as it is, unflattened and possibly null.
        if (objects.size() == 1) {
            return (StrandCopyCommand) objects.get(0).getCommand(deleteReq);
        }

        // use a set to get rid of duplicates (the same command generated multiple times)
        final Set<StrandCopyCommand> commands = new LinkedHashSet<>(); // maintain insertion order
        for (final EditPart object : objects) {
            final StrandCopyCommand cmd = (StrandCopyCommand) object.getCommand(deleteReq);
            if (cmd != null) {
                // Chains are flattened so a child command produced by several parts is kept once,
                // judged by the commands' equals.
                add(commands, cmd);
            }
        }
        if (commands.isEmpty()) {
            return null;
        } else if (commands.size() == 1) {
            return commands.iterator().next();
        } else {
            // Order of first appearance is kept in the chain.
            return StrandCopyCommand.chained(new ArrayList<>(commands));
        }
    }

    /**
     * Adds the command to the set, flattening chained commands into their children,
     * so that a command generated multiple times is contained only once.
     * @param set The {@link Set} to which all <code>deleteCommand</code>s for all selected items will be added.
     * @param cmd the command to add.
     */
    private static void add(final Set<StrandCopyCommand> set, final StrandCopyCommand cmd) {
        if (cmd instanceof StrandCopyCommand.ChainedCommand) {
            for (final StrandCopyCommand child : ((StrandCopyCommand.ChainedCommand) cmd).getCommands()) {
                add(set, child);
            }
        } else {
            set.add(cmd);
        }
    }

}

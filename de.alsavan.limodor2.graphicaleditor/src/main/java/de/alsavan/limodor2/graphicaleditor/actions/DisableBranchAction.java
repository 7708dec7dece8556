/*
 * Toggles the disabled state of a branch on every selected T-piece. Each TPieceEditPart in the
 * selection yields a TPieceBranchDisabledToggleCommand for its model and parent strand. The
 * commands are chained in selection order, and other selected objects are skipped. The chain is
 * executed without validation, and the action is enabled whenever at least one T-piece is
 * selected.
 */
package de.alsavan.limodor2.graphicaleditor.actions;

import de.alsavan.limodor2.graphicaleditor.commands.TPieceBranchDisabledToggleCommand;
import de.alsavan.limodor2.graphicaleditor.editparts.TPieceEditPart;

import java.util.List;

import org.eclipse.gef.commands.Command;
import org.eclipse.gef.ui.actions.SelectionAction;
import org.eclipse.ui.IWorkbenchPart;

/**
 * {@link Action} for creating a {@link #execute(Command) command} for activating or disabling a branch of
 * a {@link TPieceElement}.
 */
@SuppressWarnings("nls")
public class DisableBranchAction extends SelectionAction {

    /**
     * The <code>#getId()</code> of this action.
     */
    public static final String ID =  "limodor2.edit.gef.disable_branch";


    /**
     *
     * @param part the {@link IWorkbenchPart} the editor uses.
     *
     * @see SelectionAction#SelectionAction(IWorkbenchPart)
     */
    public DisableBranchAction(final IWorkbenchPart part) {
        super(part);
        setId(ID);
        setText("Abzweigung (&de)aktivieren");
        setAccelerator('D');
    }


    @Override
    protected boolean calculateEnabled() {
        final Command cmd = createCommand(getSelectedObjects());
        if (cmd != null) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void run() {
        // The command is rebuilt from the selection at run time rather than kept from the enabled
        // check.
        execute(createCommand(getSelectedObjects()));
    }


    private static Command createCommand(final List<?> objects) {
        Command lastCommand = null;
        for (final Object o : objects) {
            if (o instanceof TPieceEditPart) {
                final TPieceEditPart tpiece = (TPieceEditPart) o;
                final Command newCommand = new TPieceBranchDisabledToggleCommand(tpiece.getParent().getModel(), tpiece.getModel());
                if (lastCommand == null) {
                    lastCommand = newCommand;
                } else {
                    lastCommand = lastCommand.chain(newCommand);
                }
            }
        }
        // Null when no T-piece is selected, which leaves the action disabled.
        return lastCommand;
    }
}

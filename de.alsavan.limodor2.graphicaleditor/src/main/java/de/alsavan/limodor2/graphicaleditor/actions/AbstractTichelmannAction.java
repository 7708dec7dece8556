/*
 * Base for selection actions that set one fixed Tichelmann count, given by the subclass
 * constructor, on every selected heat pump element. The selection is filtered to strand element
 * edit parts whose model is a HeatPumpElement. A SetTichelmannCountCommand is built for each such
 * element against its parent strand, and these are chained in selection order. The chain goes
 * through validation, and both the enabled check and run rebuild it from the current selection.
 */
package de.alsavan.limodor2.graphicaleditor.actions;

import de.alsavan.limodor2.graphicaleditor.commands.SetTichelmannCountCommand;
import de.alsavan.limodor2.graphicaleditor.commands.StrandCopyCommand;
import de.alsavan.limodor2.graphicaleditor.editparts.StrandElementEditPart;
import de.alsavan.limodor2.graphicaleditor.palette.factory.ValidatingCreationTool;
import de.alsavan.limodor2.model.projectdata.Strand;
import de.alsavan.limodor2.model.stranddata.BaseElement;
import de.alsavan.limodor2.model.stranddata.HeatPumpElement;

import java.util.List;

import org.eclipse.gef.ui.actions.SelectionAction;
import org.eclipse.ui.IWorkbenchPart;

/**
 * Superclass for actions that set a fixed Tichelmann count on all selected {@link HeatPumpElement}s.
 */
public abstract class AbstractTichelmannAction extends SelectionAction {

    private final int tichelmannCount;


    public AbstractTichelmannAction(IWorkbenchPart part, int tichelmannCount) {
        super(part);
        this.tichelmannCount = tichelmannCount;
    }

    @Override
    protected final boolean calculateEnabled() {
        final StrandCopyCommand cmd = createCommand(getSelectedObjects());
        if (cmd != null) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void run() {
        execute(createCommand(getSelectedObjects()));
    }

    /**
     * Returns the validated command; when no heat pump element is selected, the chain handed to
     * validation is null.
     */
    @SuppressWarnings("null")
    private final StrandCopyCommand createCommand(List<?> objects) {
        StrandCopyCommand lastCommand = null;
        for (final Object o : objects) {
            if (!(o instanceof StrandElementEditPart<?, ?>)) {
                continue;
            }
            final StrandElementEditPart<?, ?> editPart = (StrandElementEditPart<?, ?>) o;
            final BaseElement model = editPart.getModel();
            if (!(model instanceof HeatPumpElement)) {
                continue;
            }
            final Strand strand = editPart.getParent().getModel();
            final HeatPumpElement el = (HeatPumpElement) model;
            final StrandCopyCommand newCommand = new SetTichelmannCountCommand(strand, el, tichelmannCount);
            if (lastCommand == null) {
                lastCommand = newCommand;
            } else {
                // Each further element is appended to the running chain, so the action executes a
                // single command.
                lastCommand = lastCommand.chain(newCommand);
            }
        }
        return ValidatingCreationTool.validate(lastCommand).command;
    }
}

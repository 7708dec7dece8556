/*
 * Toggles whether each selected arc-capable element is drawn as an arc or as straight tubing. Each
 * selected strand element edit part whose model is a DisplayableAsStraightElement gets a
 * DisplayArcAsTubingCommand against its parent strand, and these are chained in selection order.
 * The enabled check only needs a non-null chain. Run validates the chain with status line
 * reporting before executing it, which requires the workbench part to be a GraphicalEditor.
 */
package de.alsavan.limodor2.graphicaleditor.actions;

import de.alsavan.limodor2.graphicaleditor.commands.DisplayArcAsTubingCommand;
import de.alsavan.limodor2.graphicaleditor.commands.StrandCopyCommand;
import de.alsavan.limodor2.graphicaleditor.editor.GraphicalEditor;
import de.alsavan.limodor2.graphicaleditor.editparts.StrandElementEditPart;
import de.alsavan.limodor2.graphicaleditor.palette.factory.ValidatingCreationTool;
import de.alsavan.limodor2.model.projectdata.Strand;
import de.alsavan.limodor2.model.stranddata.BaseElement;
import de.alsavan.limodor2.model.stranddata.DisplayableAsStraightElement;

import java.util.List;

import org.eclipse.gef.ui.actions.SelectionAction;
import org.eclipse.jface.action.IStatusLineManager;
import org.eclipse.ui.IWorkbenchPart;

/**
 * {@link Action} for executing a {@link DisplayArcAsTubingCommand}
 * for all selected {@link DisplayableAsStraightElement}s.
 */
@SuppressWarnings("nls")
public class DisplayArcAsTubingAction extends SelectionAction {

    /**
     * The <code>#getId()</code> of this action.
     */
    public static final String ID =  "limodor2.edit.gef.display_arc_as_tubing";


    /**
     *
     * @param part the {@link IWorkbenchPart} the editor uses.
     *
     * @see SelectionAction#SelectionAction(IWorkbenchPart)
     */
    public DisplayArcAsTubingAction(final IWorkbenchPart part) {
        super(part);
        setId(ID);
        setText("(Nicht) als Bo&gen darstellen");
        setAccelerator('G');
    }

    @Override
    protected boolean calculateEnabled() {
        // Enablement skips validation; validation happens only in run.
        final StrandCopyCommand cmd = createCommand(getSelectedObjects());
        if (cmd != null) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void run() {
        StrandCopyCommand cmd = createCommand(getSelectedObjects());
        final GraphicalEditor gef = (GraphicalEditor) getWorkbenchPart();
        final IStatusLineManager slm = gef.getStatusLineManager();
        // The command executed is the one returned by validation, which also writes its outcome to
        // the editor's status line.
        cmd = ValidatingCreationTool.validateWithStatusbarReporting(cmd, slm).command;
        execute(cmd);
    }


    private static StrandCopyCommand createCommand(final List<?> objects) {
        StrandCopyCommand lastCommand = null;
        for (final Object o : objects) {
            if (!(o instanceof StrandElementEditPart<?, ?>)) {
                continue;
            }
            final StrandElementEditPart<?, ?> editPart = (StrandElementEditPart<?, ?>) o;
            final BaseElement model = editPart.getModel();
            // Elements that cannot be shown straight are skipped, so a mixed selection still
            // toggles the eligible ones.
            if (!(model instanceof DisplayableAsStraightElement)) {
                continue;
            }
            final Strand strand = editPart.getParent().getModel();
            final DisplayableAsStraightElement el = (DisplayableAsStraightElement) model;
            final StrandCopyCommand newCommand = new DisplayArcAsTubingCommand(strand, el);
            if (lastCommand == null) {
                lastCommand = newCommand;
            } else {
                lastCommand = lastCommand.chain(newCommand);
            }
        }
        // Null when nothing eligible is selected, which leaves the action disabled.
        return lastCommand;
    }

}

package de.alsavan.limodor2.graphicaleditor.actions;

import de.alsavan.limodor2.graphicaleditor.commands.StrandCopyCommand;
import de.alsavan.limodor2.graphicaleditor.editor.GraphicalEditor;
import de.alsavan.limodor2.graphicaleditor.editparts.StrandElementEditPart;
import de.alsavan.limodor2.graphicaleditor.palette.factory.ValidatingCreationTool;

import org.eclipse.gef.ui.actions.Clipboard;
import org.eclipse.gef.ui.actions.SelectionAction;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.ui.IWorkbenchPart;

/**
 * {@link Action} for application-internal cutting of {@link Strand} things.
 * In a {@link GraphicalEditor} action, {@link Clipboard#setContents(Object)} is called with
 * the selected edit part, which is then deleted.
 * <p>
 * This uses the application's own clipboard, not the system clipboard.
 */
@SuppressWarnings("nls")
public class CutAction extends SelectionAction {

    /**
     * The <code>#getId()</code> of this action.
     */
    public static final String ID =  "limodor2.edit.gef.cut";


    /**
     *
     * @param part the {@link IWorkbenchPart} the editor uses.
     *
     * @see SelectionAction#SelectionAction(IWorkbenchPart)
     */
    public CutAction(final IWorkbenchPart part) {
        super(part);
        setId(ID);
        setText("Ausschneiden");
        setAccelerator(SWT.MOD1 | 'X');
    }

    @Override
    protected boolean calculateEnabled() {
        final StrandCopyCommand cmd = getCommand(getOnlySelectionElement());
        if (cmd != null) {
            return true;
        } else {
            return false;
        }
    }

    private static StrandCopyCommand getCommand(final StrandElementEditPart<?, ?> editPart) {
        // Only a part with a model gets a command, namely whatever validation leaves of its delete
        // policy.
        if (editPart != null && editPart.getModel() != null) {
                return ValidatingCreationTool.validate(editPart.deletePolicy()).command;
        }
        return null;
    }

    @SuppressWarnings("null")
    @Override
    public void run() {
        final StrandElementEditPart<?, ?> editPart = getOnlySelectionElement();
        final StrandCopyCommand cmd = getCommand(editPart);
        if (cmd != null) {
            // The clipboard changes only when a valid delete command exists, so a rejected cut
            // leaves earlier contents in place.
            Clipboard.getDefault().setContents(editPart);
            final GraphicalEditor gef = (GraphicalEditor) getWorkbenchPart();
            // The delete runs through the editor's command stack after the selection is cleared.
            gef.clearSelection();
            gef.getCommandStack().execute(cmd);
        }
    }


    private StrandElementEditPart<?, ?> getOnlySelectionElement() {
        final StructuredSelection sel = (StructuredSelection) getSelection();
        // Cut needs exactly one selected object.
        if (sel.size() != 1) {
            return null;
        }
        final Object first = sel.getFirstElement();
        if (first instanceof StrandElementEditPart) {
            return (StrandElementEditPart<?, ?>) first;
        }
        return null;
    }
}

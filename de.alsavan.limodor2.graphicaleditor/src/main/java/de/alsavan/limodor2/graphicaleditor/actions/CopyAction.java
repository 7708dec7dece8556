package de.alsavan.limodor2.graphicaleditor.actions;

import de.alsavan.limodor2.graphicaleditor.editparts.StrandElementEditPart;

import java.util.Iterator;

import org.eclipse.gef.ui.actions.Clipboard;
import org.eclipse.gef.ui.actions.SelectionAction;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.ui.IWorkbenchPart;

/**
 * {@link Action} for application-internal copying of {@link Strand} things.
 * In a {@link GraphicalEditor} action, {@link Clipboard#setContents(Object)} is called with
 * the single selected edit part that provides a copy.
 */
@SuppressWarnings("nls")
public class CopyAction extends SelectionAction {

    /**
     * The <code>#getId()</code> of this action.
     */
    public static final String ID =  "limodor2.edit.gef.copy";


    /**
     *
     * @param part the {@link IWorkbenchPart} the editor uses.
     *
     * @see SelectionAction#SelectionAction(IWorkbenchPart)
     */
    public CopyAction(final IWorkbenchPart part) {
        super(part);
        setId(ID);
        setText("Kopieren");
        setAccelerator(SWT.MOD1 | 'C');
    }

    @Override
    protected boolean calculateEnabled() {
        final StrandElementEditPart<?, ?> sepp = getSelectedEditPart();
        if (sepp != null) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void run() {
        // The edit part itself goes onto GEF's in-application clipboard.
        Clipboard.getDefault().setContents(getSelectedEditPart());
    }

    /**
     * Returns a part only when exactly one selected StrandElementEditPart has a non-null
     * getCopy(). Other objects are ignored, and a second copyable part makes the result null.
     */
    private StrandElementEditPart<?, ?> getSelectedEditPart() {
        // Assumes the selection is a StructuredSelection, since the cast fails otherwise.
        final StructuredSelection sel = (StructuredSelection) getSelection();
        if (sel.isEmpty()) {
            return null;
        }
        StrandElementEditPart<?, ?> ret = null;
        for (final Iterator<?> it = sel.iterator(); it.hasNext();) {
            final Object obj = it.next();
            if (!(obj instanceof StrandElementEditPart)) {
                continue;
            }
            final StrandElementEditPart<?, ?> editPart = (StrandElementEditPart<?, ?>) obj;
            if (editPart.getCopy() == null) {
                continue;
            }
            if (ret == null) {
                ret = editPart;
            } else {
                ret = null;
                break;
            }

        }
        return ret;
    }
}

package de.alsavan.limodor2.graphicaleditor.ui.handler;

import de.alsavan.limodor2.graphicaleditor.editor.GraphicalEditor;
import de.alsavan.limodor2.graphicaleditor.ui.properties.supplies.SuppliesController;
import de.alsavan.limodor2.masterdata.model.interfaces.AssignmentDAO;
import de.alsavan.limodor2.masterdata.model.interfaces.ComponentDAO;
import de.alsavan.limodor2.model.projectdata.Strand;

import org.eclipse.e4.core.di.annotations.CanExecute;
import org.eclipse.e4.core.di.annotations.Execute;
import org.eclipse.swt.widgets.Shell;

/**
 * Opens the supplies property editor for the strand of the active graphical editor.
 * @see SuppliesController
 */
public class OpenStrandSuppliesPropertyHandler {

    /**
     * Open the supplies property editor for the active graphical editor.
     * @param shell the parent shell
     * @param componentDAO component repository
     * @param assignmentDAO assignment repository
     */
    @Execute
    public void execute(Shell shell, ComponentDAO componentDAO, AssignmentDAO assignmentDAO) {
        GraphicalEditor gef = HandlerUtil.getEditor();
        // Nothing opens if no graphical editor is active when the handler runs.
        if (gef != null) {
            Strand strand = gef.getStrand();
            // The editor's strand is passed for both strand arguments of
            // SuppliesController.execute.
            SuppliesController.execute(gef, shell, componentDAO, assignmentDAO, strand, strand);
        }
    }

    /**
     * A graphical editor has to be active.
     * @return true if a graphical editor is active, else false
     */
    @CanExecute
    public boolean canExecute() {
        // Enabled only while HandlerUtil reports an active graphical editor.
        if (HandlerUtil.getEditor() != null) {
            return true;
        } else {
            return false;
        }
    }
}

package de.alsavan.limodor2.graphicaleditor.ui.handler;

import de.alsavan.limodor2.graphicaleditor.actions.ShowHideProjectExplorerAction;

import javax.inject.Named;

import org.eclipse.e4.core.di.annotations.CanExecute;
import org.eclipse.e4.core.di.annotations.Execute;
import org.eclipse.e4.core.di.annotations.Optional;
import org.eclipse.ui.PartInitException;

/**
 * Toolbar handler for showing / hiding the project explorer.
 * @see ShowHideProjectExplorerAction
 */
public class ShowHideProjectExplorerHandler {
    private final ShowHideProjectExplorerAction action = new ShowHideProjectExplorerAction();

    @Execute
    public void execute() {
        try {
            // A failure while showing the part is only printed, and the button state is left to
            // canExecute.
            action.toggleVisibility();
        } catch (PartInitException e) {
            e.printStackTrace();
        }
    }

    /**
     * The button is enabled, if the project explorer is invisible in the editor perspective.
     * @param activePerspective id of the active perspective
     * @return true if the project explorer is invisible there, else false
     */
    @CanExecute
    public boolean canExecute(@Optional @Named("activePerspective") String activePerspective) {
        // The button is disabled while the explorer is visible, so this handler in effect only
        // shows it; outside the editor perspective there is no editor area for its strands.
        return OpenGraphicalEditorHandler.GEF_PERSPECTIVE.equals(activePerspective)
                && !action.isProjectExplorerVisible();
    }
}

/*
 * Switches to the GEF perspective if it is not already selected, then runs the project explorer's
 * new-project action with the shared project DAOs.
 */
package de.alsavan.limodor2.graphicaleditor.ui.handler;

import de.alsavan.limodor2.app.bundle.ui.util.PerspectiveService;
import de.alsavan.limodor2.graphicaleditor.projectexplorer.NewProjectAction;
import de.alsavan.limodor2.masterdata.model.interfaces.ProjectFanDAO;
import de.alsavan.limodor2.projectdata.ProjectDAO;

import org.eclipse.e4.core.di.annotations.Execute;
import org.eclipse.e4.ui.model.application.MApplication;
import org.eclipse.e4.ui.workbench.modeling.EModelService;

/**
 * Handler of the New Project toolbar button.
 * Executes the action of the project explorer.
 */
public class NewProjectHandler {

    @Execute
    public void execute(MApplication application, EModelService modelService, PerspectiveService pService) {
        // first switch to the GEF perspective
        String selectedPerspective = pService.getSelectedId();
        // getSelectedId may be null when no perspective is selected; the null check keeps equals
        // from throwing, and a matching id skips a needless switch.
        if (selectedPerspective == null || !selectedPerspective.equals(OpenGraphicalEditorHandler.GEF_PERSPECTIVE)) {
            pService.setSelected(OpenGraphicalEditorHandler.GEF_PERSPECTIVE);
        }
        // Both DAOs come from their singletons here rather than from injection.
        NewProjectAction newProjectAction = new NewProjectAction(ProjectDAO.getInstance(),
                ProjectFanDAO.getInstance());
        newProjectAction.run();
    }
}

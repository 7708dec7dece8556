package de.alsavan.limodor2.graphicaleditor.ui.handler;

import de.alsavan.limodor2.app.bundle.ui.util.PerspectiveService;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Named;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.e4.core.di.annotations.CanExecute;
import org.eclipse.e4.core.di.annotations.Execute;
import org.eclipse.e4.ui.model.application.ui.menu.MMenuItem;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.ui.PlatformUI;

/**
 * Handler for the Open Graphical Editor / GEF perspective button on the toolbar.
 * Switches to the GEF perspective and opens all projects if some are closed.
 */
public class OpenGraphicalEditorHandler {
    /**
     * Perspective id that the project and strand handlers also use to switch to the graphical
     * editor.
     */
    public static final String GEF_PERSPECTIVE = "de.alsavan.limodor2.app.bundle.perspectivestack.gef";

    /**
     * Switch to the GEF perspective and open all projects if some are closed.
     * @param pService service to set the perspective
     */
    @Execute
    public void execute(PerspectiveService pService) {
        // Selects the perspective even if it is already active, then tries to open every closed
        // project.
        pService.setSelected(GEF_PERSPECTIVE);
        openClosedProjects();
    }


    /**
     * The menu item is shown selected if the GEF perspective is active.
     * @param menuItem the menu item
     * @param activePerspective id of the active perspective
     * @return always true
     */
    @CanExecute
    public boolean canExecute(MMenuItem menuItem, @Named("activePerspective") String activePerspective) {
        // The selection follows the active perspective on each enablement check, and the item is
        // never disabled.
        menuItem.setSelected(GEF_PERSPECTIVE.equals(activePerspective));
        return true;
    }

    private static void openClosedProjects() {
        IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();
        // Failures are collected so that one dialog covers every project that could not be opened.
        ArrayList<IProject> brokenProjects = new ArrayList<>();
        StringBuilder s = new StringBuilder();
        for (IProject p : root.getProjects()) {
            if (!p.isOpen()) {
                try {
                    p.open(new NullProgressMonitor());
                } catch (CoreException e) {
                    brokenProjects.add(p);
                    // Names are joined one per line, e.g. two failures give "A\nB\n", which
                    // String.format inserts into the message.
                    s.append(p.getName());
                    s.append("\n");
                }
            }
        }
        if (brokenProjects.size() > 0) {// some projects could not be opened
            handleProjectOpenFail(brokenProjects,
                    String.format(Messages.OpenGraphicalEditorHandler_project_closed, s.toString()));
        }
    }

    /**
     * A project could not be opened, so show a dialog with a button if the project should be deleted.
     * @param brokenProjects projects that could not be opened
     * @param dialogMessage message to show in the dialog. It has to end with a question to delete a project.
     */
    public static void handleProjectOpenFail(List<IProject> brokenProjects, String dialogMessage) {
        MessageDialog md = new MessageDialog(
                PlatformUI.getWorkbench().getModalDialogShellProvider().getShell(),
                Messages.OpenGraphicalEditorHandler_problem_detected,
                null,
                dialogMessage,
                MessageDialog.WARNING,
                new String[]{IDialogConstants.YES_LABEL, IDialogConstants.NO_LABEL},
                0);
        // Only Yes deletes. No or closing the dialog leaves the projects untouched.
        switch (md.open()) {
            case 0:
                // yes
                deleteProject(brokenProjects);
                break;
            default:
                break;
        }
    }

    /**
     * Delete the given projects.
     * @param brokenProjects projects to delete
     */
    private static void deleteProject(List<IProject> brokenProjects) {
        for (IProject p : brokenProjects) {
            try {
                // Also deletes the content on disk and forces deletion even when resources are out
                // of sync.
                p.delete(true, true, new NullProgressMonitor());
            } catch (CoreException e) {
                // A failure is reported per project, and the loop continues with the remaining
                // projects.
                new MessageDialog(
                        PlatformUI.getWorkbench().getModalDialogShellProvider().getShell(),
                        Messages.OpenGraphicalEditorHandler_problem_detected,
                        null,
                        String.format(Messages.NewStrandHandler_delete_error, e.toString()),
                        MessageDialog.WARNING,
                        new String[]{IDialogConstants.OK_LABEL},
                        0).open();
            }
        }
    }
}

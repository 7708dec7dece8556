/*
 * Creates a new strand in a project taken from the project explorer selection, after switching to
 * the GEF perspective. With nothing selected, execute looks at the workspace projects whose names
 * do not start with a dot. It then creates the strand directly, lets the user pick a project, or
 * offers to create one. createNewStrand opens a closed project before running NewStrandAction and
 * stops if opening fails. The injected DAOs and serializer are used on all three paths, including
 * the callbacks handed to the project dialogs.
 */
package de.alsavan.limodor2.graphicaleditor.ui.handler;

import de.alsavan.limodor2.app.bundle.ui.util.PerspectiveService;
import de.alsavan.limodor2.graphicaleditor.projectexplorer.ChooseProjectDialog;
import de.alsavan.limodor2.graphicaleditor.projectexplorer.NewProjectAction;
import de.alsavan.limodor2.graphicaleditor.projectexplorer.NewProjectDialog;
import de.alsavan.limodor2.graphicaleditor.projectexplorer.NewStrandAction;
import de.alsavan.limodor2.masterdata.model.interfaces.ProjectFanDAO;
import de.alsavan.limodor2.masterdata.model.interfaces.StrandSerializer;
import de.alsavan.limodor2.model.util.Action1;
import de.alsavan.limodor2.model.util.Func1;
import de.alsavan.limodor2.projectdata.ProjectDAO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.e4.core.di.annotations.Execute;
import org.eclipse.e4.ui.model.application.MApplication;
import org.eclipse.e4.ui.workbench.modeling.EModelService;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.ISelectionService;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.internal.Workbench;

/**
 * Handler of the New Strand toolbar button.
 * Executes the action of the project explorer.
 */
public class NewStrandHandler {
    /**
     * Injected collaborators; projectDAO is only needed to build the NewProjectAction when no
     * project exists.
     */
    private final ProjectDAO projectDAO;
    private final ProjectFanDAO projectFanDAO;
    private final StrandSerializer strandSerializer;

    @Inject
    public NewStrandHandler(ProjectDAO projectDAO, ProjectFanDAO projectFanDAO, StrandSerializer strandSerializer) {
        this.projectDAO = projectDAO;
        this.projectFanDAO = projectFanDAO;
        this.strandSerializer = strandSerializer;
    }

    @Execute
    public void execute(MApplication application, EModelService modelService, PerspectiveService pService) {
        // first switch to the GEF perspective
        String selectedPerspective = pService.getSelectedId();
        if (selectedPerspective == null || !selectedPerspective.equals(OpenGraphicalEditorHandler.GEF_PERSPECTIVE)) {
            pService.setSelected(OpenGraphicalEditorHandler.GEF_PERSPECTIVE);
        }
        // Reads the selection of the project explorer view by its part id, so the choice does not
        // depend on which part has focus.
        ISelectionService s = Workbench.getInstance().getActiveWorkbenchWindow().getSelectionService();

        IStructuredSelection selection = (IStructuredSelection) s
                .getSelection("de.alsavan.limodor2.graphicaleditor.projectexplorer");
        IProject p = null;

        /*
         * choose a certain project according to the selection in the project explorer
         * If no project is available, the user is asked to create a new one
         *
         * If nothing is selected and multiple projects are available, a ChooseProjectDialog will be shown
         */
        if (selection == null || selection.isEmpty()) {
            /* choose a project */
            IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();
            // Only projects whose names do not start with a dot count, so with one such project
            // plus any dot-named ones the strand goes straight into that project.
            ArrayList<IProject> allProjects = new ArrayList<>();
            for (IProject project : root.getProjects()) {
                if (!project.getName().startsWith(".")) {
                    allProjects.add(project);
                }
            }
            // Zero eligible projects lead to the create-project prompt and more than one to the
            // chooser dialog; both finish the work in callbacks, so execute returns here.
            if (allProjects.size() == 0) {// no projects => ask user to create one
                createNewStrandInNewProject();
                return;
            } else if (allProjects.size() != 1) {
                chooseProject(allProjects, projectFanDAO, strandSerializer);
                return;
            } else {
                p = allProjects.get(0);
            }
        } else {
            // Only the first selected element decides the project: a selected file contributes its
            // enclosing project, and any other element type raises UnknownError.
            Object sel = selection.getFirstElement();
            if (sel instanceof IProject) {
                p = (IProject) sel;
            } else if (sel instanceof IFile) {
                p = ((IFile) sel).getProject();
            } else {
                throw new UnknownError("Unknwown selection type " + sel.getClass().getSimpleName());
            }
        }
        createNewStrand(p, projectFanDAO, strandSerializer);
    }

    private static void createNewStrand(IProject p, ProjectFanDAO pDao, StrandSerializer serializer) {
        // A closed project is opened first; if that fails, the user gets the open-failure dialog,
        // which offers to delete the project, and no strand is created.
        if (!p.isOpen()) {
            try {
                p.open(new NullProgressMonitor());
            } catch (CoreException e) {
                OpenGraphicalEditorHandler
                        .handleProjectOpenFail(Arrays.asList(p), Messages.NewStrandHandler_project_closed);
                return;
            }
        }
        new NewStrandAction(pDao, serializer).run(p);
    }

    private void createNewStrandInNewProject() {
        MessageDialog md = new MessageDialog(PlatformUI.getWorkbench().getModalDialogShellProvider().getShell(),
                Messages.NewStrandHandler_no_project_found,
                null,
                Messages.NewStrandHandler_no_project_for_strand,
                MessageDialog.WARNING,
                new String[] {IDialogConstants.YES_LABEL, IDialogConstants.NO_LABEL},
                0);
        // open returns the pressed button's index, 0 for Yes and 1 for No, or -1 when the dialog
        // is closed without a button; with only two buttons any other value is impossible, hence
        // the AssertionError.
        switch (md.open()) {
        case 0:
            // yes
            final NewProjectAction newProjectAction = new NewProjectAction(projectDAO, projectFanDAO);
            // The callback receives the data entered in the new-project dialog; it returns false
            // when newProject yields no project, otherwise it adds the strand to the new project
            // and returns true.
            Func1<HashMap<NewProjectDialog.ProjectDataValues, String>, Boolean> func = new Func1<HashMap<NewProjectDialog.ProjectDataValues, String>, Boolean>() {
                @Override
                public Boolean run(HashMap<NewProjectDialog.ProjectDataValues, String> projectData) {
                    IProject p = newProjectAction.newProject(projectData);
                    if (p == null) {
                        return false;
                    }
                    createNewStrand(p, projectFanDAO, strandSerializer);
                    return true;
                }
            };
            newProjectAction.run(func);
            break;
        case 1:
        case -1:
            // no or dialog closed
            break;
        default:
            throw new AssertionError("more buttons than configured");
        }
    }

    /**
     * Static, so the DAO and serializer are passed in and captured by the callback that
     * ChooseProjectDialog receives together with the candidate list.
     */
    private static void chooseProject(List<IProject> allProjects, final ProjectFanDAO pDao,
            final StrandSerializer strandSerializer) {
        Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
        Action1<IProject> action = new Action1<IProject>() {
            @Override
            public void run(IProject p) {
                // Runs the same open-then-create path as the single-project case, for the project
                // the dialog hands over.
                createNewStrand(p, pDao, strandSerializer);
            }
        };
        new ChooseProjectDialog(shell, action, allProjects).open(Messages.NewStrandHandler_choose_project);
    }
}

/*
 * Builds the Limodor edit entries for the project explorer context menu. Each call to
 * fillContextMenu creates a fresh StrandCopyAction and LimodorDeleteResourceAction, gives them the
 * current selection and appends both to the "group.edit" group. The constructor's shell is shared
 * by both actions: the copy action receives it directly, and the delete action receives it through
 * an IShellProvider wrapper.
 */
package de.alsavan.limodor2.graphicaleditor.projectexplorer;

import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.window.IShellProvider;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.ActionGroup;

/**
 * Stellt die Limodor-spezifischen Edit-Actions
 * ({@link StrandCopyAction} und {@link LimodorDeleteResourceAction})
 * im Kontextmenü des Project-Explorers bereit.
 */
public class LimodorEditActionGroup extends ActionGroup {

	private final Shell shell;

	/**
	 * Wraps the constructor shell because LimodorDeleteResourceAction takes a provider instead of
	 * a shell.
	 */
	private IShellProvider shellProvider;

	public LimodorEditActionGroup(Shell shell) {
		this.shell = shell;
		
		shellProvider = new IShellProvider() {
			@Override
			public Shell getShell() {
				return shell;
			}
		};
	}
	
	/**
	 * Erstellt die DeleteResourceAction für die Limodor-Projekte.
	 * @return Eine DeleteResourceAction für die Limodor-Strang-Datein.
	 */
	private LimodorDeleteResourceAction makeDeleteAction() {
		ISharedImages images = PlatformUI.getWorkbench().getSharedImages();
		LimodorDeleteResourceAction deleteAction = new LimodorDeleteResourceAction(shellProvider);
		
		deleteAction.setDisabledImageDescriptor(images.getImageDescriptor(ISharedImages.IMG_TOOL_DELETE_DISABLED));
		deleteAction.setImageDescriptor(images.getImageDescriptor(ISharedImages.IMG_TOOL_DELETE));
		// Ties the menu entry to the workbench delete command and its key binding.
		deleteAction.setActionDefinitionId("org.eclipse.ui.edit.delete");
		
		return deleteAction;
	}
	
	private StrandCopyAction makeCopyAction() {
		ISharedImages images = PlatformUI.getWorkbench().getSharedImages();
		StrandCopyAction copyAction = new StrandCopyAction(shell);
		
		copyAction.setDisabledImageDescriptor(images.getImageDescriptor(ISharedImages.IMG_TOOL_PASTE_DISABLED));
		copyAction.setImageDescriptor(images.getImageDescriptor(ISharedImages.IMG_TOOL_PASTE));
		copyAction.setActionDefinitionId("org.eclipse.ui.edit.paste");
		
		return copyAction;
	}
	
	/**
	 * Erstellt ein Kontextmenu in dem man die möglichen Limodor-Edit Actions
	 * hinzufügt.
	 */
	public void fillContextMenu(IMenuManager menu) {
		// The action context must be set before the menu is filled, and its selection must be
		// structured.
		IStructuredSelection selection =
				(IStructuredSelection)getContext().getSelection();
		StrandCopyAction copyAction = makeCopyAction();
		// New actions have no selection yet, so each one is given the current selection to compute
		// its enabled state before it is shown.
		copyAction.selectionChanged(selection);
		menu.appendToGroup("group.edit", copyAction);
		
		LimodorDeleteResourceAction deleteAction = makeDeleteAction();
		
		deleteAction.selectionChanged(selection);
		menu.appendToGroup("group.edit", deleteAction);
	}

}

/*
 * Checkbox action that shows or hides the workbench view with this action's ID on the active page.
 * toggleVisibility reads the checked state: checked shows the view and unchecked hides it. The
 * action starts checked. isProjectExplorerVisible asks the page whether the view is open, whatever
 * the checkbox says.
 */
package de.alsavan.limodor2.graphicaleditor.actions;

import org.eclipse.jface.action.Action;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;

public class ShowHideProjectExplorerAction extends Action  {
	
	private final static String TITLE = "Projekte anzeigen";
	public final static String ID = "de.alsavan.limodor2.graphicaleditor.projectexplorer";

	public ShowHideProjectExplorerAction () {
		super(TITLE, AS_CHECK_BOX);
		setId(ID);
		setChecked(true);
	}
	
	
	@Override
	public void run() {
		try {
			toggleVisibility();
		} catch (PartInitException e) {
			// run cannot declare the checked PartInitException, so it is wrapped in a
			// RuntimeException.
			throw new RuntimeException(e);
		}
	}
	
	public void toggleVisibility() throws PartInitException {
		IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		
		if (isChecked()) {
			window.getActivePage().showView(ID);
		} else {
			IViewPart view = window.getActivePage().findView(ID);
			window.getActivePage().hideView(view);
		}
	}
	
	/**
	 * Returns false when there is no active workbench window.
	 */
	public boolean isProjectExplorerVisible()  {
		IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		if (window != null) {
			if (window.getActivePage().findView(ID) != null) {
				return true;
			}
		}
		return false;
	}
}

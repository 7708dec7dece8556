/*
 * Checkbox action, bound to F3, that shows or hides the standard property sheet view on the active
 * page. When the action runs, a checked state shows the view and an unchecked state hides it. The
 * action starts checked. isPropertiesViewVisible asks the page whether the sheet is open,
 * independent of the checkbox.
 */
package de.alsavan.limodor2.graphicaleditor.actions;

import org.eclipse.jface.action.Action;
import org.eclipse.swt.SWT;
import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;

public class ShowPropertiesAction extends Action  {
	
	private final static String TITLE = "Eigenschaftsfenster anzeigen";
	public final static String ID = IPageLayout.ID_PROP_SHEET;

	public ShowPropertiesAction () {
		super(TITLE, AS_CHECK_BOX);
		setId(ID);
		setAccelerator(SWT.F3);
		setChecked(true);
	}
	
	@Override
	public void run() {
		try {
			toggleVisibility();
		} catch (PartInitException e) {
			// The checked PartInitException from showView is rethrown unchecked because run cannot
			// declare it.
			throw new RuntimeException(e);
		}
	}
	
	public void toggleVisibility() throws PartInitException {
		IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		
		if (isChecked()) {
			window.getActivePage().showView(IPageLayout.ID_PROP_SHEET);
		} else {
			IViewPart view = window.getActivePage().findView(IPageLayout.ID_PROP_SHEET);
			window.getActivePage().hideView(view);
		}
	}
	
	public boolean isPropertiesViewVisible()  {
		IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();

		// A missing active window counts as not visible rather than causing a lookup on a null
		// window.
		if (window != null && window.getActivePage().findView(IPageLayout.ID_PROP_SHEET) != null) {
			return true;
		}
		
		return false;
	}	
}

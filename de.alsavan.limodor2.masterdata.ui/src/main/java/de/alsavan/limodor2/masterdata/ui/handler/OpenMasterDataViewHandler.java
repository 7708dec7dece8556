/*
 * Menu handler that switches to the master data read perspective, but only after the current
 * component passes validation and any unsaved changes are either saved or reverted through a
 * dialog. Its enablement check always returns true and marks the menu item as selected while that
 * perspective is the active one.
 */
package de.alsavan.limodor2.masterdata.ui.handler;

import de.alsavan.limodor2.app.bundle.ui.util.PerspectiveService;
import de.alsavan.limodor2.masterdata.model.interfaces.PersistenceLayer;
import de.alsavan.limodor2.masterdata.ui.parts.ValidationChecker;

import javax.inject.Named;

import org.eclipse.e4.core.di.annotations.CanExecute;
import org.eclipse.e4.core.di.annotations.Execute;
import org.eclipse.e4.ui.model.application.ui.MDirtyable;
import org.eclipse.e4.ui.model.application.ui.menu.MMenuItem;
import org.eclipse.e4.ui.workbench.IWorkbench;
import org.eclipse.e4.ui.workbench.modeling.EPartService;
import org.eclipse.swt.widgets.Shell;

public class OpenMasterDataViewHandler {

	public static final String MASTER_DATA_READ_PERSPECTIVE_ID = "de.alsavan.limodor2.masterdata.ui.perspective.masterdataview";

	@Execute
	public void execute(PerspectiveService pService, EPartService partService, IWorkbench workbench, Shell shell, MDirtyable dirtyable,
			PersistenceLayer persistenceLayer) {
        // An invalid component blocks the switch entirely, before any save question is asked.
        if (!ValidationChecker.isComponentValid()) {
            ValidationChecker.showSwitchComponentErrorFrame();
            return;
        }
        if(dirtyable.isDirty()) {
        	// False means the user cancelled or pressed Escape, or saving failed; the perspective
        	// then stays unchanged.
        	boolean allSaved = ValidationChecker.openSaveBeforeChangeQuestion(partService, workbench, shell, persistenceLayer, dirtyable);
        	if (!allSaved) {
        		return;
        	}
        }
		pService.setSelected(MASTER_DATA_READ_PERSPECTIVE_ID);
	}

	@CanExecute
	public boolean canExecute(MMenuItem menuItem, @Named("activePerspective") String activePerspective) {
		menuItem.setSelected(MASTER_DATA_READ_PERSPECTIVE_ID.equals(activePerspective));
		return true;
	}
}

/*
 * Static facade over one private instance that holds the data binding context of the component
 * being edited. Validity checks run a DataBindingContextValidator against that context, and the
 * error methods show fixed German error dialogs. The save question either saves all parts or
 * reverts unsaved changes, and otherwise reports that the caller must stop.
 */
package de.alsavan.limodor2.masterdata.ui.parts;

import de.alsavan.limodor2.masterdata.model.interfaces.PersistenceLayer;
import de.alsavan.limodor2.masterdata.ui.composite.ComponentCompositeTemplate;
import de.alsavan.limodor2.masterdata.ui.validator.DataBindingContextValidator;

import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.e4.ui.model.application.ui.MDirtyable;
import org.eclipse.e4.ui.model.application.ui.basic.MPart;
import org.eclipse.e4.ui.workbench.IWorkbench;
import org.eclipse.e4.ui.workbench.modeling.EPartService;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Shell;

public class ValidationChecker {

	private static ValidationChecker instance = new ValidationChecker();
	/**
	 * Shared by every caller; it holds whatever context setDataBindingContext received last, so
	 * checks reflect only the component whose context was registered.
	 */
	private DataBindingContext dataBindingContext;

	private ValidationChecker() {
		/* ValidationChecker is  not for instantiation with new */
	}

	public static void setDataBindingContext(DataBindingContext dataBindingContext) {
		instance.dataBindingContext = dataBindingContext;
	}

	public static boolean isComponentValid() {
		return instance.isComponentValidChecker();
	}

	private boolean isComponentValidChecker() {
		DataBindingContextValidator validator = new DataBindingContextValidator();
		// A new validator is built for each check; the component counts as valid only when the
		// returned status is OK.
		return validator.validate(dataBindingContext).isOK();
	}

	public static void showSwitchComponentErrorFrame() {
		final String title = "Es ist ein Fehler aufgetreten!";
		final String message = "Es befinden sich noch Fehler im aktuellen Bauteil. Bitte beheben Sie alle vorhandenen Fehler bevor Sie das Bauteil oder die Kategorie wechseln.";
		// The null parent opens the dialog without an owning shell.
		MessageDialog.openError(null, title, message);
	}

	public static void showSaveComponentErrorFrame() {
		final String title = "Daten konnten nicht gespeichert werden!";
		final String message = "Es konnte nicht gespeichert werden, da sich Fehler im aktuellen Bauteil befinden. Bitte beheben Sie alle vorhandenen Fehler, um das Bauteil speichern zu k\u00f6nnen.";
		MessageDialog.openError(null, title, message);
	}

	public static boolean openSaveBeforeChangeQuestion(EPartService partService, IWorkbench workbench, Shell shell,
			PersistenceLayer persistenceLayer, MDirtyable dirtyable) {
		final String[] dialogButtonLabels = { IDialogConstants.YES_LABEL, IDialogConstants.NO_LABEL,
				IDialogConstants.CANCEL_LABEL };
		final String title = "Bauteile m\u00fcssen vor dem Perspectivenwechsel gespeichert werden!";
		final String question = "Der Perspektivenwechsel ist nur m\u00f6glich, wenn alle Bauteile gespeichert sind.\n\nM\u00f6chten Sie Ihre \u00c4nderungen speichern?";

		MessageDialog dialog = new MessageDialog(shell, title, null, question,
				MessageDialog.QUESTION_WITH_CANCEL, dialogButtonLabels, 0);

		// open returns the index of the pressed button in dialogButtonLabels, or -1 when the
		// dialog closes without a button.
		int answer = dialog.open();
		switch (answer) {
		case -1:
			// Esc was pressed
			return false;
		case 0:
			// yes was pressed
			return partService.saveAll(false);
		case 1:
			// no was pressed
			revert(persistenceLayer, partService, dirtyable);
			return true;
		case 2:
			// Cancel was pressed
			return false;
		default:
			throw new AssertionError("more buttons than configured");
		}

	}

	public static void revert(PersistenceLayer persistenceLayer, EPartService partService, MDirtyable dirtyable) {
		// The persistence layer is reverted first, so the refreshed composites read the restored
		// data.
		persistenceLayer.revert();
		for(MPart part : partService.getDirtyParts() ) {
			if(part.getObject() instanceof ComponentCompositeTemplate) {
				// Refresh data in part
				ComponentCompositeTemplate cct = (ComponentCompositeTemplate) part.getObject();
				cct.refresh();
			}
		}
		// The dirty flag is cleared last, after the data and the views have been restored.
		dirtyable.setDirty(false);
	}
}

/*
 * Base of the unchecked calculation exceptions that carry an error case. The case's raw message
 * template becomes the exception message. printMessage shows the case's title, message and icon in
 * a modal dialog on the active workbench window.
 */
package de.alsavan.limodor2.calculation.exception;

import de.alsavan.limodor2.calculation.errors.CalculationErrorCases;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

/**
 * Entspricht dem Verhalten der Methode printErrors() - aber auf Exceptions
 * bezogen
 */
public abstract class AbstractCalculationException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	private final CalculationErrorCases error;

	public AbstractCalculationException(CalculationErrorCases error) {
		// The template is not formatted here, so any placeholders it contains stay as they are.
		super(error.message);
		this.error = error;
	}

	/**
	 * Zeigt die Fehlermeldung in einem blockierenden Dialog an
	 */
	public void printMessage() {
		Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
		MessageDialog msgDialog = new MessageDialog(shell, error.title, null, error.message, error.imageType,
				CalculationErrorCases.BUTTON_LABELS, 0);
		// Makes open wait until the user closes the dialog.
		msgDialog.setBlockOnOpen(true);
		msgDialog.open();
	}

}

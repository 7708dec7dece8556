package de.alsavan.limodor2.app.bundle;

import de.alsavan.limodor2.app.bundle.ui.util.SWTHelper;

import java.awt.GraphicsEnvironment;

import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * Ein Fehlerdialog, welchen anzeigen soll, wenn ein besonderer Fehler eintritt,
 * der nicht Graceful behandelt wurde. Dies bedeutet, wenn irgendwo unerwartet
 * eine {@link Throwable} gefangen wird und dass nicht korrigiert werden kann.
 */

public final class ErrorDialog extends Dialog {

	protected Shell shell;
	private Text stackTraceText;
	private Composite detailsComposite;
	private Button detailsCheckbox;
	private Label infoTextLabel;
	private Label solutionLabel;
	private Label errorCaptionLabel;
	private boolean[] sendReport;
	private Button quitButton;

	/**
	 * Zeigt einen Exception-Dialog modal im SWT-Hauptthread an.
	 *
	 * Wenn der aktuelle Thread nicht der GUI-Thread ist, wird der Dialog
	 * im Haupt-Thread geöffnet und gewartet.
	 *
	 * @param parent Elternshell
	 * @param details Details (Stacktrace).
	 * @param sendReport Auswahl "Fehlerbericht senden"; wird vom Dialog aktualisiert
	 * @return false, wenn beim Schließen des Dialogs die Umschalttaste gedrückt war, sonst true
	 */
	public static boolean show(Shell parent, String details, boolean[] sendReport) {
		// sendReport must hold at least one element: element 0 sets the initial checkbox state and
		// receives every change the user makes.
		final Display display = Display.getDefault();
		final boolean[] ret = new boolean[1];

		// syncExec blocks the caller until the dialog has closed; on the UI thread it runs
		// directly. The one-element array carries the result out of the Runnable.
		Display.getDefault().syncExec(new Runnable() {
			@Override
			public void run() {
				ret[0] = ErrorDialog.showDialogOnMainThread(
						parent, details, sendReport, display);
			}
		});

		return ret[0];
	}

	/**
	 * Zeigt den Fehler-Dialog modal an.
	 *
	 * @param parent Elternshell
	 * @param details Details (Stacktrace)
	 * @param sendReport Auswahl "Fehlerbericht senden"
	 * @param display Display aus welchen Dialog angezeigt werden soll
	 * @return false, wenn beim Schließen des Dialogs die Umschalttaste gedrückt war, sonst true
	 */
	private static boolean showDialogOnMainThread(Shell parent, String details,
			boolean[] sendReport, Display display) {
		final boolean ownParent = parent == null;
		if (ownParent) {
			parent = new Shell(display);
		}

		ErrorDialog dialog = new ErrorDialog(parent);
		dialog.sendReport = sendReport;
		dialog.createContents();

		// The texts set in createContents contain a format placeholder, so the program name can
		// only be filled in after the widgets exist.
		dialog.shell.setText(String.format(dialog.shell.getText(), Messages.ErrorDialog_ProgramName));
		dialog.errorCaptionLabel.setText(
				String.format(dialog.errorCaptionLabel.getText(), Messages.ErrorDialog_ProgramName));
		dialog.solutionLabel.setText(
				String.format(dialog.solutionLabel.getText(), Messages.ErrorDialog_ProgramName));
		dialog.stackTraceText.setText(details);
		// Laying out with the details collapsed first makes the collapsed size the minimum size.
		dialog.relayout(false);
		dialog.shell.setMinimumSize(dialog.shell.getSize());

		// Created before the dialog opens so the Shift state is tracked while it is shown; it is
		// read after the event loop ends and then unregistered.
		SWTModifierKeys modifierKeys = new SWTModifierKeys(display);

		dialog.quitButton.setFocus();

		SWTHelper.openCenteredModalDialog(dialog.shell);

		runEventLoopAndIgnoreExceptions(dialog);

		boolean shiftPressed = modifierKeys.isShiftPressed();
		modifierKeys.unregister();
		if (ownParent) {
			parent.dispose();
		}
		return !shiftPressed;
	}

	/**
	 * Runs the event loop of the dialog shell. Runtime exceptions are printed and
	 * ignored, so the event loop is not interrupted by unexpected exceptions.
	 */
	private static void runEventLoopAndIgnoreExceptions(ErrorDialog dialog) {
		while (true) {
			try {
				// Only a normal return from the event loop ends this loop; a RuntimeException
				// re-enters it, while Errors still propagate.
				SWTHelper.runEventLoop(dialog.shell);
				break;
			} catch (RuntimeException e) {
				System.err.println("Event loop exception while error dialog is open:");
				e.printStackTrace();
			}
		}
	}


	/**
	 * Erzeugt einen Fehlerdialog.
	 *
	 * @param parent Die Elternshell dieses Dialogs
	 */
	private ErrorDialog(Shell parent) {
		super(parent);
	}

	/**
	 * Erzeugt den Inhalt des Dialogs.
	 */
	private void open() {
		createContents();
	}

	/**
	 * Layoutet alle Widgets neu, beigät das Anpassen der Fenstergröße
	 * und die Sichtbarkeit des Detailsbereichs.
	 *
	 * Algorithmus: Wir setzen die layoutData dieser Widgets
	 * auf "exclude = true" damit diese nicht gezeigt werden.
	 * Innerhalb eines GridLayouts führt eine Änderung der
	 * Sichtbarkeit nicht notwendigerweise zu einer Änderung
	 * der Container-Größe. Daher müssen wir bei der Größenberechnung
	 * die Widget-Größe selber mitberechnen, und natürlich auch
	 * das Resize a uf die Child-Widgets mitvollziehen.
	 *
	 * @param detailsVisible Stacktrace-Sichtbarkeit an/aus
	 */
	private void relayout(boolean detailsVisible) {
		((GridData)stackTraceText.getLayoutData()).exclude = !detailsVisible;
		// Both steps are needed: exclude removes the text from the grid's size calculation, and
		// setVisible hides it. Either one alone leaves a gap or a stray widget.
		stackTraceText.setVisible(detailsVisible);
		detailsComposite.layout(true, true);

		// The width stays as it is; only the height is recomputed, then the shell is centred and
		// pulled back onto the screen.
		Rectangle bounds = getShellSize();
		centerBounds(bounds);
		fitIntoScreen(bounds);
		shell.setLocation(bounds.x, bounds.y);
		shell.setSize(bounds.width, bounds.height);
		shell.layout(true, true);
	}

	/**
	 * Verschiebt die Shell an den oberen Rand der Arbeitsfläche, wenn sie
	 * oben oder unten über den Bildschirm hinausragt.
	 *
	 * @param bounds Shell-Ränder
	 */
	private static void fitIntoScreen(Rectangle bounds) {
		Rectangle screenBounds = getScreenBounds();
		if (bounds.y + bounds.height > screenBounds.y + screenBounds.height || bounds.y < screenBounds.y)
			bounds.y = screenBounds.y;
	}

	/**
	 * Zentriert Shell relativ zur Desktoparbeitsfläche.
	 *
	 * @param bounds Aktuelle bounds dieses Shells
	 */
	private static void centerBounds(Rectangle bounds) {
		Rectangle parentBounds = getScreenBounds();
		// Example: a work area at x 0 that is 1920 wide and a shell 500 wide give x = 0 + (1920 -
		// 500) / 2 = 710.
		bounds.x = parentBounds.x + (parentBounds.width - bounds.width) / 2;
		bounds.y = parentBounds.y + (parentBounds.height - bounds.height) / 2;
	}

	/**
	 * Bestimmt die Größe der Shell bei aktueller Breite, so dass der Inhalt
	 * samt Details-Checkbox Platz hat, höchstens aber die Bildschirmhöhe.
	 *
	 * @return Berechnete Größe der Shell
	 */
	private Rectangle getShellSize() {
		Point size;
		size = shell.getSize();
		// SWT.DEFAULT as height computes the preferred height for the current width.
		Point newSize = shell.computeSize(size.x, SWT.DEFAULT);
		newSize.y += detailsCheckbox.computeSize(SWT.DEFAULT, SWT.DEFAULT).y;
		// Capped at the work-area height, so centring never yields a y above the work area.
		newSize.y = Math.min(newSize.y, getScreenBounds().height);
		return new Rectangle(0, 0, size.x, newSize.y);
	}

	/**
	 * Grenzen der lokalen Desktoparbeitsfläche.
	 *
	 * @return Bildschirmgrenzen
	 */
	private static Rectangle getScreenBounds() {
		// Uses the default screen's usable area from AWT; in a headless JVM this throws
		// HeadlessException.
		java.awt.Rectangle bounds = GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds();
		return new Rectangle(bounds.x, bounds.y, bounds.width, bounds.height);
	}

	/**
	 * Erzeigt den Inhalt der Shell.
	 */
	private void createContents() {
		shell = new Shell(getParent(), SWT.DIALOG_TRIM | SWT.RESIZE | SWT.APPLICATION_MODAL);
		// Initial size; later relayout calls keep this width and change only the height.
		shell.setSize(500, 412);
		shell.setText(Messages.ErrorDialog_Caption);
		// Two columns hold the error icon and the description; the details and button rows span
		// both.
		GridLayout gl_shell = new GridLayout(2, false);
		gl_shell.marginWidth = 10;
		gl_shell.marginHeight = 10;
		shell.setLayout(gl_shell);

		Label errorImage = new Label(shell, SWT.NONE);
		errorImage.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false, false, 1, 1));
		errorImage.setImage(Display.getDefault().getSystemImage(SWT.ICON_ERROR));

		Composite descriptionComposite = new Composite(shell, SWT.NONE);
		descriptionComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
		descriptionComposite.setLayout(new GridLayout(1, false));

		errorCaptionLabel = new Label(descriptionComposite, SWT.WRAP);
		errorCaptionLabel.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
		useBoldFont(errorCaptionLabel);
		errorCaptionLabel.setText(Messages.ErrorDialog_ErrorText);

		infoTextLabel = new Label(descriptionComposite, SWT.WRAP);
		infoTextLabel.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
		infoTextLabel.setText(Messages.ErrorDialog_Bug);

		Label solutionsCaptionLabel = new Label(descriptionComposite, SWT.NONE);
		useBoldFont(solutionsCaptionLabel);
		solutionsCaptionLabel.setText(Messages.ErrorDialog_SolutionCaption);
		solutionLabel = new Label(descriptionComposite, SWT.WRAP);
		solutionLabel.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
		solutionLabel.setText(Messages.ErrorDialog_SolutionText);

		detailsComposite = new Composite(shell, SWT.NONE);
		GridLayout gl_detailsComposite = new GridLayout(1, false);
		gl_detailsComposite.marginHeight = 0;
		gl_detailsComposite.marginWidth = 0;
		detailsComposite.setLayout(gl_detailsComposite);
		detailsComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 2, 1));

		detailsCheckbox = new Button(detailsComposite, SWT.CHECK);
		detailsCheckbox.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		detailsCheckbox.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				relayout(detailsCheckbox.getSelection());
			}
		});
		detailsCheckbox.setText(Messages.ErrorDialog_Details);

		stackTraceText = new Text(detailsComposite, SWT.MULTI | SWT.READ_ONLY | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
		GridData gd_stackTraceText = new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1);
		// Keeps the stack trace at least 200 pixels high while it is shown.
		gd_stackTraceText.minimumHeight = 200;
		stackTraceText.setLayoutData(gd_stackTraceText);
		stackTraceText.setFont(JFaceResources.getFont(JFaceResources.TEXT_FONT));

		Composite buttonComposite = new Composite(shell, SWT.NONE);
		GridLayout gl_buttonComposite = new GridLayout(2, false);
		gl_buttonComposite.marginWidth = 0;
		gl_buttonComposite.marginHeight = 0;
		buttonComposite.setLayout(gl_buttonComposite);
		buttonComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 2, 1));

		final Button sendReportCheckbox = new Button(buttonComposite, SWT.CHECK);
		// A programmatic setSelection fires no selection event, so sendReport[0] changes only on
		// user clicks; the next line overrides this default with the caller's value.
		sendReportCheckbox.setSelection(true);
		sendReportCheckbox.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false, 1, 1));
		sendReportCheckbox.setText(Messages.ErrorDialog_btnFehlerbericht_text);
		sendReportCheckbox.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				sendReport[0] = sendReportCheckbox.getSelection();
			}
		});
		sendReportCheckbox.setSelection(sendReport[0]);

	    quitButton = new Button(buttonComposite, SWT.RIGHT);
		quitButton.setAlignment(SWT.CENTER);
		quitButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				shell.close();
			}
		});
		quitButton.setText(Messages.ErrorDialog_QuitButton);
	}

	/**
	 * Setzt eine fette Variante der aktuellen Schriftart des Steuerelements;
	 * die Schrift wird beim Dispose des Steuerelements freigegeben.
	 *
	 * @param control Das Steuerelement dessen Schriftart überladen werden muss
	 */
	private static void useBoldFont(Control control) {
		final Font oldFont = control.getFont();
		// Only the first FontData's name and height are used. The new font belongs to this control
		// and is freed by the dispose listener, because SWT fonts are not released by garbage
		// collection.
		final Font newFont = new Font(control.getDisplay(), oldFont.getFontData()[0].getName(), oldFont.getFontData()[0].getHeight(), SWT.BOLD);

		control.setFont(newFont);
		control.addDisposeListener(new DisposeListener() {
			@Override
			public void widgetDisposed(DisposeEvent e) {
				newFont.dispose();
			}
		});
	}

	/**
	 * Getter dieser stackTraceText.
	 *
	 * @return Text dieser Exception
	 */
	public Text getStackTraceText() {
		// Null until createContents has run.
		return this.stackTraceText;
	}
}

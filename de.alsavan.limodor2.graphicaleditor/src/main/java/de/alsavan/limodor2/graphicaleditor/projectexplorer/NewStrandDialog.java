/*
 * Shows a modal, resizable dialog that hosts the new-strand form and hands its collected data to a
 * callback given by the caller. open builds the shell and widgets first, then sizes and centres
 * the dialog. OK, or Enter in the name field, reads the data from the form's controller and closes
 * the dialog only if the callback returns true, so the callback can reject the input and leave the
 * dialog open. Cancel closes the dialog without calling the callback.
 */
package de.alsavan.limodor2.graphicaleditor.projectexplorer;

import de.alsavan.limodor2.app.bundle.ui.util.SWTHelper;
import de.alsavan.limodor2.graphicaleditor.projectexplorer.newstrand.NewStrandController;
import de.alsavan.limodor2.graphicaleditor.projectexplorer.newstrand.NewStrandData;
import de.alsavan.limodor2.graphicaleditor.projectexplorer.newstrand.NewStrandUi;
import de.alsavan.limodor2.model.projectdata.Project;
import de.alsavan.limodor2.model.util.Func1;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Shell;

public class NewStrandDialog extends Dialog
{
	/**
	 * Receives the entered data; returning false keeps the dialog open for corrections.
	 */
	private final Func1<NewStrandData, Boolean> callback;

	/**
	 * Null until open runs createContents; the button handlers use it to close the dialog.
	 */
	private Shell shlNewStrand;
	private NewStrandController newStrandController;

	/**
	 * Create the dialog.
	 */
	public NewStrandDialog(Shell parent, Func1<NewStrandData, Boolean> callback)
	{
		super(parent, SWT.BORDER);
		this.callback = callback;
	}

	/**
	 * Open the dialog.
	 */
	public void open(Project p)
	{
		createContents(p);
		Shell shell = shlNewStrand;
		shell.layout();
		shell.pack();
		// The packed size becomes the minimum, so resizing can only enlarge the form.
		shell.setMinimumSize(shell.getSize());
		shell.setText("Neuer Strang");
		SWTHelper.openCenteredModalDialogAndRunEventLoop(shell);
	}

	/**
	 * Create contents of the dialog.
	 */
	private void createContents(Project p)
	{
		shlNewStrand = new Shell(getParent(), SWT.DIALOG_TRIM | SWT.RESIZE | SWT.APPLICATION_MODAL);
		shlNewStrand.setLayout(new GridLayout(1, false));

		// create newStrandUi and initialize controller
		NewStrandUi strandUi = new NewStrandUi(new Composite(shlNewStrand, SWT.NONE), p);
		newStrandController = strandUi.getController();

		// create textfield listener
		strandUi.getNameText().addKeyListener(new KeyAdapter()
		{
			@Override
			public void keyPressed(KeyEvent e)
			{
				// Enter in the name field acts like the OK button.
				if (e.character == SWT.CR)
				{
					okButtonClicked();
				}
			}
		});

		// create button bar
		Composite buttonComposite = new Composite(shlNewStrand, SWT.NONE);
		GridLayout gl_buttonComposite = new GridLayout(2, true);
		gl_buttonComposite.marginTop = 10;
		gl_buttonComposite.marginHeight = 0;
		gl_buttonComposite.marginWidth = 0;
		buttonComposite.setLayout(gl_buttonComposite);
		buttonComposite.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false, 2, 1));

		Button cancelButton = new Button(buttonComposite, SWT.NONE);
		cancelButton.addSelectionListener(new SelectionAdapter()
		{
			@Override
			public void widgetSelected(SelectionEvent e)
			{
				cancelButtonClicked();
			}
		});
		cancelButton.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		// The ampersand marks the following letter as the SWT keyboard mnemonic.
		cancelButton.setText("&Abbrechen");

		Button okButton = new Button(buttonComposite, SWT.NONE);
		okButton.addSelectionListener(new SelectionAdapter()
		{
			@Override
			public void widgetSelected(SelectionEvent e)
			{
				okButtonClicked();
			}
		});
		okButton.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		okButton.setText("&OK");
	}

	private void okButtonClicked()
	{
		// The controller is taken from the UI in createContents, so this works only after open.
		NewStrandData newStrandData = newStrandController.getNewStrandData();
		if (callback.run(newStrandData))
		{
			shlNewStrand.close();
		}
	}

	private void cancelButtonClicked()
	{
		shlNewStrand.close();
	}
}

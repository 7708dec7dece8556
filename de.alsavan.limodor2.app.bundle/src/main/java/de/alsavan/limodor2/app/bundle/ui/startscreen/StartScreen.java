/*
 * Builds a one-column start composite with a large bold title above a smaller bold welcome text,
 * both taken from Messages. Each label gets its own font, which is freed when that label is
 * disposed.
 */
package de.alsavan.limodor2.app.bundle.ui.startscreen;

import javax.inject.Inject;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;

public class StartScreen extends Composite {

	public static final String ID = StartScreen.class.getCanonicalName();

	@Inject
	public StartScreen(Composite parent) {
		super(parent, SWT.NONE);

		this.setLayout(new GridLayout(1, true));

		Label title = new Label(this, SWT.NONE);
		title.setText(Messages.StartScreen_Name);
		title.setLayoutData(
				new GridData(SWT.CENTER, SWT.CENTER, true, true, 1,
						1));
		setFontStyle(title, 26, SWT.BOLD);

		Label msg = new Label(this, SWT.NONE);
		msg.setText(Messages.StartScreen_WelcomeText);
		// The title centers in its grabbed cell, while the message sits at the top of its cell,
		// directly under the title.
		msg.setLayoutData(
				new GridData(SWT.CENTER, SWT.TOP, true, true, 1,
						1));
		setFontStyle(msg, 13, SWT.BOLD);
	}

	/**
	 * Copies the face name of the control's current first font into a new font with the given size
	 * and style. The control owns that font, so the dispose listener releases it together with the
	 * control.
	 */
	private static void setFontStyle(Control control, int size, int style) {
		final Font font = new Font(control.getFont().getDevice(),
				control.getFont().getFontData()[0].getName(), size, style);
		control.setFont(font);
		control.addDisposeListener(e -> font.dispose());
	}
}

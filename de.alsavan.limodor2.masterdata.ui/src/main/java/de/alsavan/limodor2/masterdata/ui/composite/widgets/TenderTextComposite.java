/*
 * Builds a one-column panel that stacks a label and a multi-line text for the general tender text,
 * then the same pair for the specific one. Callers fill or read both Text widgets through the
 * getters. Both texts get the same editable flag and share the panel's extra space, starting from
 * a preferred size of 500 by 80 pixels.
 */
package de.alsavan.limodor2.masterdata.ui.composite.widgets;

import de.alsavan.limodor2.app.bundle.ui.util.SWTHelper;
import de.alsavan.limodor2.masterdata.ui.Messages;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;

/**
 * The general and the specific tender text of a component, read-only unless editable.
 */
public class TenderTextComposite extends Composite {

	private final Text generalTenderText;
	private final Text specificTenderText;

	public TenderTextComposite(Composite parent, boolean editable) {
		super(parent, SWT.NONE);
		setLayout(new GridLayout(1, false));
		setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		SWTHelper.createLabel(this, Messages.ComponentCompositeTemplate_GeneralTenderText);
		// With a one-column GridLayout, children are placed in creation order, so each label must
		// be created just before its text to sit directly above it.
		generalTenderText = createText(editable);
		SWTHelper.createLabel(this, Messages.ComponentCompositeTemplate_SpecificTenderText);
		specificTenderText = createText(editable);
	}

	private Text createText(boolean editable) {
		Text text = new Text(this, SWT.BORDER | SWT.MULTI | SWT.WRAP | SWT.V_SCROLL);
		GridData gd = new GridData(SWT.FILL, SWT.FILL, true, true);
		gd.widthHint = 500;
		gd.heightHint = 80;
		text.setLayoutData(gd);
		// A read-only text still shows its content; only typing into it is blocked.
		text.setEditable(editable);
		return text;
	}

	public Text getGeneralTenderText() {
		return generalTenderText;
	}

	public Text getSpecificTenderText() {
		return specificTenderText;
	}
}

/*
 * Builds a form with name, article number (or another label chosen by a subclass), description and
 * a deliverable checkbox in a six-column grid, with one flag making all of them editable or all
 * locked. The controls are created once in the constructor and handed out through getters for
 * callers to fill and read.
 */
package de.alsavan.limodor2.masterdata.ui.composite.widgets;

import de.alsavan.limodor2.app.bundle.ui.util.SWTHelper;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;

public class GeneralInfoComposite extends Composite {

	private final boolean editable;
	private final Text articleNumberText;

	private final Text nameTextField;
	private final Text descriptionText;
	private final Button deliverableButton;

	public GeneralInfoComposite(Composite parent, boolean editable) {
		super(parent, SWT.NONE);

		this.editable = editable;
		setLayout(new GridLayout(6, true));
		setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));

		SWTHelper.createLabel(this, de.alsavan.limodor2.masterdata.ui.Messages.ComponentCompositeTemplate_Name);
		nameTextField = SWTHelper.createTextField(this, 2, this.editable);

		// getArticleNoOrManufacturerLabel is called during construction, before any subclass
		// fields are set, so an override must return its value without depending on subclass
		// instance state.
		SWTHelper.createLabel(this, getArticleNoOrManufacturerLabel());
		articleNumberText = SWTHelper.createTextField(this, 2, this.editable);

		SWTHelper.createLabel(this, de.alsavan.limodor2.masterdata.ui.Messages.ComponentCompositeTemplate_Description);
		descriptionText = SWTHelper.createTextField(this, 2, this.editable);

		SWTHelper.createLabel(this, de.alsavan.limodor2.masterdata.ui.Messages.ComponentCompositeTemplate_Deliverable);
		deliverableButton = new Button(this, SWT.CHECK);
		// A checkbox has no editable-text setting, so disabling it is how locked mode applies
		// here.
		deliverableButton.setEnabled(this.editable);
	}

	protected String getArticleNoOrManufacturerLabel() {
		return de.alsavan.limodor2.masterdata.ui.Messages.ComponentCompositeTemplate_ArticleNo;
	}

	public Text getNameTextField() {
		return nameTextField;
	}

	public Text getArticleNumberText() {
		return articleNumberText;
	}

	public Text getDescriptionText() {
		return descriptionText;
	}

	public Button getDeliverableButton() {
		return deliverableButton;
	}

}

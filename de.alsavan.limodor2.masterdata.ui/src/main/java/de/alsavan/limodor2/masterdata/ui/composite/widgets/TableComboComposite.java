/*
 * Builds the selection row of a details view: a label, the previous button, the read-only table
 * combo and the next button, in four columns. It holds no logic; the controller reads the three
 * controls through the getters and wires them.
 */
package de.alsavan.limodor2.masterdata.ui.composite.widgets;

import de.alsavan.limodor2.app.bundle.ui.util.SWTHelper;
import de.alsavan.limodor2.masterdata.ui.Messages;

import org.eclipse.nebula.widgets.tablecombo.TableCombo;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;

/**
 * Selection row of a details view: the table combo of all components of the type between a
 * previous and a next button.
 */
public class TableComboComposite extends Composite {

	private final TableCombo tableCombo;
	private final Button previousButton;
	private final Button nextButton;

	public TableComboComposite(Composite parent) {
		super(parent, SWT.NONE);
		// Four columns, one per control, so all four sit in one row in the order they are created.
		setLayout(new GridLayout(4, false));
		setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false));
		SWTHelper.createLabel(this, Messages.ComponentCompositeTemplate_Selection).setLayoutData(new GridData());
		previousButton = new Button(this, SWT.ARROW | SWT.LEFT);
		previousButton.setToolTipText("Vorheriges Bauteil");
		// Read-only, so a component can only be picked from the rows, not typed in.
		tableCombo = new TableCombo(this, SWT.BORDER | SWT.READ_ONLY);
		GridData gd = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd.widthHint = 300;
		tableCombo.setLayoutData(gd);
		nextButton = new Button(this, SWT.ARROW | SWT.RIGHT);
		nextButton.setToolTipText("Nächstes Bauteil");
	}

	public TableCombo getTableCombo() {
		return tableCombo;
	}

	public Button getPreviousButton() {
		return previousButton;
	}

	public Button getNextButton() {
		return nextButton;
	}
}

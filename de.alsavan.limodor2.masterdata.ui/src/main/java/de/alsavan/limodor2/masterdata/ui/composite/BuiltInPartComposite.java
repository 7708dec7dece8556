/*
 * Common base for built-in part editors. Its technical-description tab gets a one-column grid
 * holding a unit text field and an assigned-tubes table, and its table combo shows name and
 * manufacturer columns. Subclasses call super.setTechnicalDescription first and then append their
 * own widgets to the same grid. It also replaces the general-info block with a
 * BuiltInPartGeneralInfoComposite.
 */
package de.alsavan.limodor2.masterdata.ui.composite;

import de.alsavan.limodor2.app.bundle.ui.util.SWTHelper;
import de.alsavan.limodor2.masterdata.ui.Messages;
import de.alsavan.limodor2.masterdata.ui.composite.widgets.AssignedTubesTableComposite;
import de.alsavan.limodor2.masterdata.ui.composite.widgets.BuiltInPartGeneralInfoComposite;
import de.alsavan.limodor2.masterdata.ui.composite.widgets.GeneralInfoComposite;

import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;

@SuppressWarnings("javadoc")
public abstract class BuiltInPartComposite extends
		AbstractComponentCompositeTemplate {

	private Text unit;
	private AssignedTubesTableComposite associatedTubesTable;

	public BuiltInPartComposite(Composite parent) {
		super(parent);
	}

	@Override
	protected void setTechnicalDescription(Composite composite) {
		// Subclass widgets appended after super.setTechnicalDescription are laid out by this
		// one-column grid.
		composite.setLayout(new GridLayout(1, false));
		SWTHelper.createLabel(composite, Messages.BuiltInPartComposite_Unit);
		unit = SWTHelper.createTextField(composite, false);
		SWTHelper.createLabel(composite, Messages.BuiltInPartComposite_AssigndTubes, 1);
		associatedTubesTable = new AssignedTubesTableComposite(composite);
	}

	@Override
	protected String[] getTableComboColumns() {
		// Returns a new array on each call; its order is the column order passed to defineColumns.
		return new String[] { 
				Messages.BuiltInPartComposite_Name,
				Messages.BuiltInPartComposite_Manufacturer };
	}

	@Override
	protected GeneralInfoComposite createGeneralInfoComposite() {
		return new BuiltInPartGeneralInfoComposite(this, ADMIN);
	}
	
	
	public AssignedTubesTableComposite getAssociatedTubesTable() {
		return associatedTubesTable;
	}
	

	public Text getUnit() {
		return unit;
	}

}

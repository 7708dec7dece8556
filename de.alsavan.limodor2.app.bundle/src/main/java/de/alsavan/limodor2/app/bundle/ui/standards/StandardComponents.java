/*
 * Builds the standard-components page as a scrolled form with five expandable groups and a reset
 * button, and exposes the resulting combos and button through getters. Each combo is a read-only
 * viewer preceded by its label and tagged with its ComponentDescriptor through setData. The
 * controller relies on that tag to load and save values. All fields stay null until getControl has
 * run.
 */
package de.alsavan.limodor2.app.bundle.ui.standards;

import de.alsavan.limodor2.app.bundle.ui.util.SWTHelper;
import de.alsavan.limodor2.masterdata.model.components.ComponentDescriptor;

import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.forms.events.ExpansionAdapter;
import org.eclipse.ui.forms.events.ExpansionEvent;
import org.eclipse.ui.forms.widgets.ExpandableComposite;
import org.eclipse.ui.forms.widgets.ScrolledForm;

public class StandardComponents {
	private ComboViewer blowOut_airvital;
	private ComboViewer blowOut_fan;
	private ComboViewer blowOut_hPipe;
	private ComboViewer blowOut_vPipe;
	private ComboViewer cap;
	private ComboViewer fanConnection;
	private ComboViewer valveConnection;
	private ComboViewer fireProtectionCeiling;
	private ComboViewer fireProtectionWall;
	private ComboViewer heatExchanger_dz;
	private ComboViewer heatExchanger_zk;
	private ComboViewer heatExchanger_zz;
	private ComboViewer heatPump;
	private ComboViewer silencer;
	private ComboViewer singlePipeFanWall;
	private ComboViewer tPiece;
	private ComboViewer tubing;
	private ComboViewer outletValve;
	private ComboViewer inletValve;
	private ComboViewer wallBuiltInPart;
	private Button btnResetToDefaults;

	public Control getControl(Composite parent) {
		final Composite container = parent;
		// Replaces any layout the parent already had, so the form and the reset button stack
		// vertically inside it.
		container.setLayout(new GridLayout());

		// The form grabs all free space in the parent, leaving the button below it only its own
		// height.
		final ScrolledForm form = new ScrolledForm(container);
		form.setLayout(new GridLayout());
		GridData layoutData = new GridData(SWT.FILL, SWT.FILL, true, true);
		form.setLayoutData(layoutData);

		form.getBody().setLayout(new GridLayout());
		form.getBody().setLayoutData(layoutData);

		// Only the ventilation group starts expanded; the other four start collapsed and are
		// opened by the user.
		Composite ventilationGroup = createGroup(form, "Lüftungsgeräte", true);
		Composite heatPumpGroup = createGroup(form, "Wärmepumpe");
		Composite heatExchangerGroup = createGroup(form, "Wärmeübertrager");
		Composite tubingGroup = createGroup(form, "Rohrmaterial");
		Composite fittingsGroup = createGroup(form, "Einbauteile");

		// Within a group, rows appear in the order of these calls, whatever group the calls in
		// between go to. The fittings group therefore shows T-Stück, Schalldämpfer and the two
		// valves after the fire-protection rows.
		this.blowOut_airvital = createLabeldComboViewer(fittingsGroup, "für Wandlüfter", ComponentDescriptor.BlowOut_airvital);
		this.blowOut_fan = createLabeldComboViewer(fittingsGroup, "für Lüftungsgerät /H, -AP und Axialventilatoren", ComponentDescriptor.BlowOut_fan);
		this.blowOut_hPipe = createLabeldComboViewer(fittingsGroup, "für horizontalen Rohreinbau", ComponentDescriptor.BlowOut_hPipe);
		this.blowOut_vPipe = createLabeldComboViewer(fittingsGroup, "für vertikalen Rohreinbau", ComponentDescriptor.BlowOut_vPipe);
		this.cap = createLabeldComboViewer(fittingsGroup, "Enddeckel", ComponentDescriptor.Cap);
		this.fanConnection = createLabeldComboViewer(fittingsGroup, "Anschlussrohr Lüfter", ComponentDescriptor.FanConnection);
		this.valveConnection = createLabeldComboViewer(fittingsGroup, "Anschlussrohr Ventil", ComponentDescriptor.ValveConnection);
		this.fireProtectionCeiling = createLabeldComboViewer(fittingsGroup, "Absperrvorrichtung Decke", ComponentDescriptor.FireProtectionCeiling);
		this.fireProtectionWall = createLabeldComboViewer(fittingsGroup, "Absperrvorrichtung Wand", ComponentDescriptor.FireProtectionWall);
		this.heatExchanger_dz = createLabeldComboViewer(heatExchangerGroup, "air-clean System (dezentral)", ComponentDescriptor.HeatExchanger_dz);
		this.heatExchanger_zz = createLabeldComboViewer(heatExchangerGroup, "air-clean System (zentral)", ComponentDescriptor.HeatExchanger_zz);
		this.heatExchanger_zk = createLabeldComboViewer(heatExchangerGroup, "Kompaktgerät", ComponentDescriptor.HeatExchanger_zk);
		this.heatPump = createLabeldComboViewer(heatPumpGroup, "Wärmepumpe", ComponentDescriptor.HeatPump);
		this.tPiece = createLabeldComboViewer(fittingsGroup, "T-Stück", ComponentDescriptor.TPiece);
		this.tubing = createLabeldComboViewer(tubingGroup, "Rohrmaterial (Hersteller)", ComponentDescriptor.Tubing);
		this.silencer = createLabeldComboViewer(fittingsGroup, "Schalldämpfer", ComponentDescriptor.Silencer);
		this.singlePipeFanWall = createLabeldComboViewer(ventilationGroup, "Ventilator für Außenwandeinbau", ComponentDescriptor.SinglePipeFanWall);
		this.outletValve = createLabeldComboViewer(fittingsGroup, "Zuluftventil", ComponentDescriptor.OutletValve);
		this.inletValve = createLabeldComboViewer(fittingsGroup, "Abluftventil", ComponentDescriptor.InletValve);
		// The controller filters the BlowOut_airvital combo by this combo's selection.
		this.wallBuiltInPart = createLabeldComboViewer(ventilationGroup, "Wandeinbaugerät", ComponentDescriptor.WallBuiltInPart);
		// The button is placed in the parent, not in the form, so it stays visible while the form
		// scrolls.
		this.btnResetToDefaults = SWTHelper.createButton(parent, "Standard wiederherstellen");
		this.btnResetToDefaults.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		// The form sizes its body only on a reflow; without one the groups stay invisible.
		form.reflow(true);
		return container;
	}

	/**
	 * Convenience overload for groups that start collapsed.
	 */
	private static Composite createGroup(final ScrolledForm form, String title) {
		return createGroup(form, title, false);
	}

	/**
	 * The groups are stacked in the form body in call order, and each grabs space in both
	 * directions.
	 */
	private static Composite createGroup(final ScrolledForm form, String title, boolean expanded) {
		ExpandableComposite expandableComposite = new ExpandableComposite(form.getBody(), ExpandableComposite.TREE_NODE | ExpandableComposite.CLIENT_INDENT);
		expandableComposite.setText(title);
		expandableComposite.setExpanded(expanded);
		expandableComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		expandableComposite.addExpansionListener(new ExpansionAdapter() {
			@Override
			public void expansionStateChanged(ExpansionEvent e) {
				// Expanding or collapsing changes the body's size, and without a reflow the
				// scrolled form keeps its old extent.
				form.reflow(true);
			}
		});

		Composite content = new Composite(expandableComposite, 4);
		// Two equal-width columns, so each label and combo pair created by createLabeldComboViewer
		// fills exactly one row.
		content.setLayout(new GridLayout(2, true));
		content.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		// The content becomes the collapsible client, so it is shown or hidden with the expansion
		// state.
		expandableComposite.setClient(content);
		return content;
	}

	/**
	 * Adds the label before the combo so the two fill one row of the two-column grid.
	 */
	private static ComboViewer createLabeldComboViewer(Composite container, String textOfLabel, ComponentDescriptor id) {
		SWTHelper.createLabel(container, textOfLabel);
		// Read-only, so the user can only pick listed names. Setting the selection to a name that
		// is not listed leaves nothing selected.
		ComboViewer cv = new ComboViewer(container, SWT.READ_ONLY);
		// The data key is the descriptor class name; the controller's valueOf reads the same key,
		// so both must stay in step.
		cv.setData(ComponentDescriptor.class.getName(), id);
		Combo combo = cv.getCombo();

		GridData layoutData = new GridData(SWT.RIGHT, SWT.CENTER, true, false);
		// A fixed preferred width of 250 pixels keeps the combos aligned regardless of how long
		// the component names are.
		layoutData.widthHint = 250;
		combo.setLayoutData(layoutData);
		combo.setEnabled(true);
		return cv;
	}

	/**
	 * The controller treats this combo separately from the others: its list depends on the wall
	 * built-in part selection.
	 */
	public ComboViewer getBlowOut_airvital() {
		return this.blowOut_airvital;
	}

	public ComboViewer getBlowOut_fan() {
		return this.blowOut_fan;
	}

	public ComboViewer getBlowOut_hPipe() {
		return this.blowOut_hPipe;
	}

	public ComboViewer getBlowOut_vPipe() {
		return this.blowOut_vPipe;
	}

	public ComboViewer getCap() {
		return this.cap;
	}

	public ComboViewer getFanConnection() {
		return this.fanConnection;
	}

	public ComboViewer getValveConnection() {
		return this.valveConnection;
	}

	public ComboViewer getFireProtectionCeiling() {
		return this.fireProtectionCeiling;
	}

	public ComboViewer getFireProtectionWall() {
		return this.fireProtectionWall;
	}

	public ComboViewer getHeatExchanger_dz() {
		return this.heatExchanger_dz;
	}

	public ComboViewer getHeatExchanger_zk() {
		return this.heatExchanger_zk;
	}

	public ComboViewer getHeatExchanger_zz() {
		return this.heatExchanger_zz;
	}

	public ComboViewer getHeatPump() {
		return this.heatPump;
	}

	public ComboViewer getSilencer() {
		return this.silencer;
	}

	public ComboViewer getSinglePipeFanWall() {
		return this.singlePipeFanWall;
	}

	public ComboViewer getTPiece() {
		return this.tPiece;
	}

	public ComboViewer getTubing() {
		return this.tubing;
	}

	public ComboViewer getOutletValve() {
		return this.outletValve;
	}

	public ComboViewer getInletValve() {
		return this.inletValve;
	}

	public ComboViewer getWallBuiltInPart() {
		return this.wallBuiltInPart;
	}

	/**
	 * The controller attaches its reset listener to this button, so getControl must have run
	 * before initButton is called.
	 */
	public Button getBtnResetToDefaults() {
		return this.btnResetToDefaults;
	}

}

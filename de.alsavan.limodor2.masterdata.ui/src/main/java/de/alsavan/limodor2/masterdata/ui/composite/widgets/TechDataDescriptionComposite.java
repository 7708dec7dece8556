/*
 * Lays out a fan's technical data widgets in a four-column grid. Each row is either a label plus a
 * field spanning three columns, or, in the mode table, an empty cell plus three fields. The
 * editable flag decides whether the texts can be edited and whether the level radio buttons are
 * enabled. For the four properties it also decides whether the combo or its read-only text stays
 * in the layout. The controllers read every widget through the getters; the numbered getters map 1
 * to 3 onto array slots 0 to 2.
 */
package de.alsavan.limodor2.masterdata.ui.composite.widgets;

import de.alsavan.limodor2.app.bundle.ui.util.SWTHelper;
import de.alsavan.limodor2.masterdata.ui.Messages;

import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Text;

/**
 * Technical data of a fan: blow-out diameter, description, four properties (a combo when editable,
 * else a read-only text), the level buttons and up to three operating modes.
 */
public class TechDataDescriptionComposite extends Composite {

	/**
	 * Read by createCombo and createLevelButton, so it must be set before they run.
	 */
	private final boolean editable;
	private final Text blowOutDiameter;
	private final Text descriptionLong;
	/**
	 * Each property has both a viewer and a text, and only one of the two is visible.
	 */
	private ComboViewer mounting, fireSecurity, blowOutPos, secondaryConnection;
	private Text mountingText, fireSecurityText, blowOutPosText, secondaryConnectionText;
	private final Button noLevelButton, level1Button, level2Button, level3Button;
	/**
	 * One slot per operating mode. Row i of the mode table holds airFlow[i], noise[i] and
	 * powerInput[i].
	 */
	private final Text[] airFlow = new Text[3];
	private final Text[] noise = new Text[3];
	private final Text[] powerInput = new Text[3];

	public TechDataDescriptionComposite(Composite parent, boolean editable) {
		super(parent, SWT.NONE);
		this.editable = editable;
		setLayout(new GridLayout(4, false));
		setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		SWTHelper.createLabel(this, Messages.FanComposite_BlowOutDiameter);
		blowOutDiameter = SWTHelper.createTextField(this, 3, editable, 80);
		SWTHelper.createLabel(this, Messages.FanComposite_ShortDescription);
		descriptionLong = SWTHelper.createTextField(this, 3, editable, 300);

		mounting = createCombo(Messages.FanComposite_Mounting);
		// lastText must be read right after each createCombo call, because the next call
		// overwrites it. Moving these lines apart would pair a text with the wrong combo.
		mountingText = lastText;
		fireSecurity = createCombo(Messages.FanComposite_FireProtection);
		fireSecurityText = lastText;
		blowOutPos = createCombo(Messages.FanComposite_BlowOutPosition);
		blowOutPosText = lastText;
		secondaryConnection = createCombo(Messages.FanComposite_SecondaryConnection);
		secondaryConnectionText = lastText;

		SWTHelper.createLabel(this, Messages.FanComposite_EngineDesign);
		// The four radio buttons share this parent, so SWT lets only one of them be selected at a
		// time.
		Composite levels = new Composite(this, SWT.NONE);
		levels.setLayout(new GridLayout(4, false));
		// Spans the three field columns next to the label.
		levels.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1));
		noLevelButton = createLevelButton(levels, Messages.FanComposite_LevelType0);
		level1Button = createLevelButton(levels, Messages.FanComposite_LevelType1);
		level2Button = createLevelButton(levels, Messages.FanComposite_LevelType2);
		level3Button = createLevelButton(levels, Messages.FanComposite_LevelType3);

		// The empty first cell lines up the three titles with the mode fields below them.
		SWTHelper.createEmptyLabel(this);
		for (String title : new String[] { Messages.FanComposite_Airflow, Messages.FanComposite_Noise,
				Messages.FanComposite_PowerInput })
			SWTHelper.createLabel(this, title);
		// Three rows, each an empty cell plus three one-column fields, which fill the four columns
		// exactly.
		for (int i = 0; i < 3; i++) {
			SWTHelper.createEmptyLabel(this);
			airFlow[i] = SWTHelper.createTextField(this, 1, editable, 80);
			noise[i] = SWTHelper.createTextField(this, 1, editable, 80);
			powerInput[i] = SWTHelper.createTextField(this, 1, editable, 80);
		}
	}

	/**
	 * Passes the text made by createCombo back to the constructor. It is meaningful only directly
	 * after that call.
	 */
	private Text lastText;

	/**
	 * Label plus a combo for editing and a text for reading; only one of them is shown.
	 */
	private ComboViewer createCombo(String label) {
		SWTHelper.createLabel(this, label);
		ComboViewer viewer = SWTHelper.createComboViewer(this, 3, editable);
		lastText = SWTHelper.createTextField(this, 3, false, 300);
		// When editable, the text is hidden; when read-only, the combo is hidden. exclude removes
		// the hidden control from the grid, so each row stays a label plus one three-column field.
		// The cast relies on SWTHelper giving each control GridData.
		Control hidden = editable ? lastText : viewer.getCombo();
		((GridData) hidden.getLayoutData()).exclude = true;
		hidden.setVisible(false);
		return viewer;
	}

	private Button createLevelButton(Composite parent, String text) {
		Button button = new Button(parent, SWT.RADIO);
		button.setText(text);
		// When the view is read-only the buttons are disabled, not hidden.
		button.setEnabled(editable);
		return button;
	}

	public Text getBlowOutDiameter() {
		return blowOutDiameter;
	}

	public Text getDescriptionLong() {
		return descriptionLong;
	}

	public ComboViewer getMounting() {
		return mounting;
	}

	public Text getMountingText() {
		return mountingText;
	}

	public ComboViewer getFireSecurity() {
		return fireSecurity;
	}

	public Text getFireSecurityText() {
		return fireSecurityText;
	}

	public ComboViewer getBlowOutPos() {
		return blowOutPos;
	}

	public Text getBlowOutPosText() {
		return blowOutPosText;
	}

	public ComboViewer getSecondaryConnection() {
		return secondaryConnection;
	}

	public Text getSecondaryConnectionText() {
		return secondaryConnectionText;
	}

	public Text getAirFlow1() {
		return airFlow[0];
	}

	public Text getAirFlow2() {
		return airFlow[1];
	}

	public Text getAirFlow3() {
		return airFlow[2];
	}

	public Text getNoise1() {
		return noise[0];
	}

	public Text getNoise2() {
		return noise[1];
	}

	public Text getNoise3() {
		return noise[2];
	}

	public Text getPowerInput1() {
		return powerInput[0];
	}

	public Text getPowerInput2() {
		return powerInput[1];
	}

	public Text getPowerInput3() {
		return powerInput[2];
	}

	public Button getNoLevelButton() {
		return noLevelButton;
	}

	public Button getLevel1Button() {
		return level1Button;
	}

	public Button getLevel2Button() {
		return level2Button;
	}

	public Button getLevel3Button() {
		return level3Button;
	}
}

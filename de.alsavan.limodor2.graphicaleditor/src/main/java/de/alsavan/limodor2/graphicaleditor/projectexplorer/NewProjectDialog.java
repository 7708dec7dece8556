/*
 * Collects the data for a new project and hands it to a callback as strings keyed by
 * ProjectDataValues. Text fields and spinners are registered in two enum maps as they are created.
 * The spinners start from the global preference values of their calculation parameters. Every
 * change of the project name reruns validate, which shows the first problem found and enables OK
 * only for an acceptable name. okPressed builds the value map and closes the dialog only when the
 * callback returns TRUE, so a refusing callback keeps the user's input.
 */
package de.alsavan.limodor2.graphicaleditor.projectexplorer;

import de.alsavan.limodor2.app.bundle.ui.preferences.IPreferenceAccessor;
import de.alsavan.limodor2.app.bundle.ui.preferences.PreferenceAccessor;
import de.alsavan.limodor2.app.bundle.ui.util.SWTHelper;
import de.alsavan.limodor2.graphicaleditor.util.FileNameValidator;
import de.alsavan.limodor2.model.util.Func1;
import de.alsavan.limodor2.projectdata.CalculationParameter;

import java.math.BigDecimal;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.e4.core.contexts.ContextInjectionFactory;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Spinner;
import org.eclipse.swt.widgets.Text;

/**
 * Dialog für ein neues Projekt: Name, Bemerkung, Bauvorhaben und Berechnungsparameter.
 * OK übergibt die Werte dem Callback; der Dialog schließt nur, wenn dieser true liefert.
 */
public class NewProjectDialog extends TitleAreaDialog {

	/** Die Werte des Dialogs; Zahlen als Text mit Dezimalpunkt, z. B. "1.2". */
	public enum ProjectDataValues {
		/**
		 * Constant order fixes the iteration order of the enum maps in okPressed, not the order of
		 * the widgets.
		 */
		projectName, comment, clientName, clientCity, clientStreet, clientZipCode,
		airDensity, maxFlowSpeed, maxFlowSpeedWithHeatPump, floorHeight
	}

	/**
	 * Receives all values; returning TRUE closes the dialog, while FALSE or null keeps it open.
	 */
	private final Func1<HashMap<ProjectDataValues, String>, Boolean> callback;
	/**
	 * Each key maps to at most one widget, and a key is filled by either the text map or the
	 * spinner map, never both.
	 */
	private final Map<ProjectDataValues, Text> texts = new EnumMap<>(ProjectDataValues.class);
	private final Map<ProjectDataValues, Spinner> spinners = new EnumMap<>(ProjectDataValues.class);

	public NewProjectDialog(Shell parentShell, Func1<HashMap<ProjectDataValues, String>, Boolean> callback) {
		super(parentShell);
		this.callback = callback;
	}

	@Override
	protected void configureShell(Shell shell) {
		super.configureShell(shell);
		shell.setText("Neues Projekt");
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		setTitle("Neues Projekt anlegen");
		setMessage("Bitte geben Sie den Namen und die Daten des Projekts ein.");
		Composite area = (Composite) super.createDialogArea(parent);
		Composite c = new Composite(area, SWT.NONE);
		c.setLayout(new GridLayout(2, false));
		c.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		text(c, "Projektname:", ProjectDataValues.projectName, SWT.BORDER);
		// The GridData set here replaces the one that text() set, so the cast on the next line
		// finds this object and its heightHint of 50 pixels gives the comment box several lines.
		text(c, "Bemerkung:", ProjectDataValues.comment, SWT.BORDER | SWT.MULTI | SWT.WRAP | SWT.V_SCROLL)
				.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		((GridData) texts.get(ProjectDataValues.comment).getLayoutData()).heightHint = 50;

		// The group spans both columns of the outer grid, as group() lays out.
		Group client = group(c, "Bauvorhaben", 2);
		text(client, "Name:", ProjectDataValues.clientName, SWT.BORDER);
		text(client, "Straße:", ProjectDataValues.clientStreet, SWT.BORDER);
		text(client, "PLZ:", ProjectDataValues.clientZipCode, SWT.BORDER);
		text(client, "Ort:", ProjectDataValues.clientCity, SWT.BORDER);

		Group calc = group(c, "Berechnungsparameter", 3);
		// The preference accessor is made by injection with a null context.
		IPreferenceAccessor preferences = ContextInjectionFactory.make(PreferenceAccessor.class, null);
		spinner(calc, "Luftdichte:", "kg/m³", ProjectDataValues.airDensity, CalculationParameter.DENSITY, preferences);
		spinner(calc, "Max. Strömungsgeschwindigkeit:", "m/s", ProjectDataValues.maxFlowSpeed,
				CalculationParameter.MAX_FLOW_SPEED, preferences);
		spinner(calc, "Max. Strömungsgeschwindigkeit mit Wärmepumpe:", "m/s",
				ProjectDataValues.maxFlowSpeedWithHeatPump, CalculationParameter.MAX_FLOW_SPEED_HP, preferences);
		spinner(calc, "Geschosshöhe:", "m", ProjectDataValues.floorHeight, CalculationParameter.FLOOR_HEIGHT,
				preferences);

		// The listener is added after all fields exist and runs validate on every edit of the
		// name.
		texts.get(ProjectDataValues.projectName).addModifyListener(e -> validate());
		return area;
	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		super.createButtonsForButtonBar(parent);
		// validate runs here because the OK button exists only once the button bar is built, which
		// happens after createDialogArea; this first call disables OK while the name is still
		// empty.
		validate();
	}

	private static Group group(Composite parent, String label, int columns) {
		Group group = new Group(parent, SWT.NONE);
		group.setText(label);
		group.setLayout(new GridLayout(columns, false));
		// Spans two columns, fills horizontally and keeps its natural height.
		group.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false, 2, 1));
		return group;
	}

	private Text text(Composite parent, String label, ProjectDataValues key, int style) {
		SWTHelper.createLabel(parent, label);
		Text text = new Text(parent, style);
		GridData data = new GridData(SWT.FILL, SWT.CENTER, true, false);
		// A width hint of 300 pixels keeps the field from shrinking to the width of its content.
		data.widthHint = 300;
		text.setLayoutData(data);
		texts.put(key, text);
		return text;
	}

	/** Vorbelegt mit dem globalen Wert aus den Einstellungen, ohne diesen mit dem Standardwert. */
	private void spinner(Composite parent, String label, String unit, ProjectDataValues key,
			CalculationParameter parameter, IPreferenceAccessor preferences) {
		Spinner spinner = SWTHelper.createSpinner(parent, label, unit);
		// The stored preference string, the parameter's digits and its default value go to
		// SWTHelper, which yields the spinner's starting value.
		SWTHelper.createSpinnerInput(spinner, parameter, SWTHelper.getValueForSpinnerFromRawString(
				preferences.getValue(parameter.getId()), parameter.getDigits(), parameter.getDefaultValue()), true);
		spinners.put(key, spinner);
	}

	/** Prüft den Projektnamen wie {@link ProjectNameValidator}. */
	private void validate() {
		String name = texts.get(ProjectDataValues.projectName).getText();
		String error = null;
		// The checks run in order and the first failing one sets the message, so an empty name
		// never reaches the file-name check.
		if (name.isEmpty()) {
			error = "Bitte geben Sie einen Projektnamen ein.";
		} else if (!FileNameValidator.isFilenameValid(name)) {
			error = "Ungültiger Name";
		} else if (ResourcesPlugin.getWorkspace().getRoot().getProject(name).exists()
				|| ResourcesPlugin.getWorkspace().getRoot().getLocation().append(name).toFile().exists()) {
			// Reached when a workspace project has this name, or when any file or folder of that
			// name lies directly in the workspace location on disk, project or not.
			error = "Der Name wird bereits verwendet!";
		}
		// A null error clears the message line.
		setErrorMessage(error);
		// getButton returns null until createButtonsForButtonBar has run.
		if (getButton(IDialogConstants.OK_ID) != null) {
			getButton(IDialogConstants.OK_ID).setEnabled(error == null);
		}
	}

	@Override
	protected void okPressed() {
		// A HashMap is built because the callback's type requires one.
		HashMap<ProjectDataValues, String> values = new HashMap<>();
		for (Map.Entry<ProjectDataValues, Text> e : texts.entrySet()) {
			// Texts are trimmed, but the name was validated untrimmed: " a " passes validation and
			// reaches the callback as "a".
			values.put(e.getKey(), e.getValue().getText().trim());
		}
		for (Map.Entry<ProjectDataValues, Spinner> e : spinners.entrySet()) {
			Spinner s = e.getValue();
			// A spinner holds an integer scaled by its digits: selection 12 with 1 digit gives 1.2
			// and the string "1.2"; toPlainString avoids exponent notation.
			values.put(e.getKey(), BigDecimal.valueOf(s.getSelection(), s.getDigits()).toPlainString());
		}
		// Boolean.TRUE.equals treats a null result as a refusal.
		if (Boolean.TRUE.equals(callback.run(values))) {
			super.okPressed();
		}
	}
}

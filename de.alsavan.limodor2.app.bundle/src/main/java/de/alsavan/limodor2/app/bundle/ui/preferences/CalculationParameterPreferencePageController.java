/*
 * Moves the four calculation parameters between the preference accessor and the page's spinners,
 * converting between stored decimal strings and the spinners' scaled integers through SWTHelper.
 * initValues fills the spinners from storage, resetBtnClick fills them from each parameter's
 * default, and flushValues writes the spinner values back to the accessor, which storeValues in
 * the base class then flushes.
 */
package de.alsavan.limodor2.app.bundle.ui.preferences;

import de.alsavan.limodor2.app.bundle.ui.util.SWTHelper;
import de.alsavan.limodor2.masterdata.model.interfaces.AdminCalculationParameterDAO;
import de.alsavan.limodor2.projectdata.CalculationParameter;

import javax.inject.Inject;

import org.eclipse.swt.widgets.Spinner;

/**
 * Controller der {@link CalculationParameterPreferencePage}: die Werte liegen als Dezimalzahlen
 * (z. B. "1.2") unter den Kennungen der {@link CalculationParameter} in den Einstellungen.
 */
public class CalculationParameterPreferencePageController extends AbstractPreferencePageController {

	protected final CalculationParameterPreferencePage preferencePage;
	protected final AdminCalculationParameterDAO adminCalculationParameterDAO;

	@Inject
	public CalculationParameterPreferencePageController(CalculationParameterPreferencePage preferencePage,
			IPreferenceAccessor preferenceAccessor, AdminCalculationParameterDAO adminCalculationParameterDAO) {
		super(preferencePage, preferenceAccessor);
		this.preferencePage = preferencePage;
		this.adminCalculationParameterDAO = adminCalculationParameterDAO;
	}

	@Override
	public void initValues() {
		// Fills the spinners from the stored values, not from the defaults, so the page opens with
		// what was last saved.
		resetSpinner();
	}

	/** Stellt die Standardwerte ein. */
	protected void resetBtnClick() {
		// The defaults are already spinner integers and go in unchanged; in the test density
		// becomes 12 and floor height 275, and the accessor is left untouched.
		initSpinner(CalculationParameter.DENSITY.getDefaultValue(), CalculationParameter.FLOOR_HEIGHT.getDefaultValue(),
				CalculationParameter.MAX_FLOW_SPEED.getDefaultValue(), CalculationParameter.MAX_FLOW_SPEED_HP.getDefaultValue());
	}

	/** Zeigt die gespeicherten globalen Werte, ohne gespeicherten Wert den Standardwert. */
	protected void resetSpinner() {
		initSpinner(getStoredValue(CalculationParameter.DENSITY), getStoredValue(CalculationParameter.FLOOR_HEIGHT),
				getStoredValue(CalculationParameter.MAX_FLOW_SPEED), getStoredValue(CalculationParameter.MAX_FLOW_SPEED_HP));
	}

	private int getStoredValue(CalculationParameter parameter) {
		// The stored string is read with the parameter's number of decimal digits and falls back
		// to its default; in the test nothing stored gives density 12, and a stored "1.4" gives
		// 14.
		return SWTHelper.getValueForSpinnerFromRawString(preferenceAccessor.getValue(parameter.getId()),
				parameter.getDigits(), parameter.getDefaultValue());
	}

	/** Die Werte sind Spinner-Werte, also mit den Nachkommastellen des Parameters skaliert. */
	protected void initSpinner(int density, int floorHeight, int maxFlowSpeed, int maxFlowSpeedWithHeatPump) {
		SWTHelper.createSpinnerInput(preferencePage.getSpDensity(), CalculationParameter.DENSITY, density, true);
		SWTHelper.createSpinnerInput(preferencePage.getSpFloorHeight(), CalculationParameter.FLOOR_HEIGHT, floorHeight, true);
		SWTHelper.createSpinnerInput(preferencePage.getSpMaxFlowSpeed(), CalculationParameter.MAX_FLOW_SPEED, maxFlowSpeed, true);
		SWTHelper.createSpinnerInput(preferencePage.getSpMaxFlowSpeedWithHeatPump(), CalculationParameter.MAX_FLOW_SPEED_HP,
				maxFlowSpeedWithHeatPump, true);
	}

	@Override
	public void flushValues() {
		setValueForFlush(CalculationParameter.DENSITY, preferencePage.getSpDensity());
		setValueForFlush(CalculationParameter.MAX_FLOW_SPEED, preferencePage.getSpMaxFlowSpeed());
		setValueForFlush(CalculationParameter.MAX_FLOW_SPEED_HP, preferencePage.getSpMaxFlowSpeedWithHeatPump());
		setValueForFlush(CalculationParameter.FLOOR_HEIGHT, preferencePage.getSpFloorHeight());
	}

	/**
	 * Stores the spinner's decimal value as a string under the parameter's id, so getStoredValue
	 * can read it back; this spinner variant sits beside the base class's variants for Text and
	 * ComboViewer.
	 */
	private void setValueForFlush(CalculationParameter parameter, Spinner spinner) {
		preferenceAccessor.setValue(parameter.getId(), String.valueOf(SWTHelper.getSpinnerValue(spinner)));
	}
}

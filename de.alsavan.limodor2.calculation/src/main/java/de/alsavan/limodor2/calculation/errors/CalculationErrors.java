/*
 * Collects the calculation problems of one strand in an EnumMap, grouped by error case. Each entry
 * is a descriptor holding a reason text, the element, an optional limit value and the end point.
 * The typed add methods build a German reason text from the element number and diameters. They all
 * pass through addError into addInternalError, which replaces a descriptor equal to the new one
 * instead of adding a second. The query methods check which cases are present, and printErrors
 * shows only the cases of the most severe state found.
 */
package de.alsavan.limodor2.calculation.errors;

import static de.alsavan.limodor2.calculation.errors.CalculationErrorCases.*;

import de.alsavan.limodor2.calculation.CalculationEndPoint;
import de.alsavan.limodor2.model.stranddata.AbstractTubingElement;
import de.alsavan.limodor2.model.stranddata.AdapterElement;
import de.alsavan.limodor2.model.stranddata.BaseElement;
import de.alsavan.limodor2.model.stranddata.FanConnectionElement;
import de.alsavan.limodor2.model.stranddata.HeatPumpElement;
import de.alsavan.limodor2.model.stranddata.TPieceElement;
import de.alsavan.limodor2.model.stranddata.TubingElement;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

/**
 * Tracks and manages errors / exceptions / warnings the application should be
 * aware of
 */
public class CalculationErrors {

	/**
	 * Keys iterate in enum declaration order, and a key is only put together with a list that
	 * holds at least one descriptor.
	 */
	private final Map<CalculationErrorCases, List<CalculationErrorDescriptor>> errorMessages;
	/**
	 * Passed as the first argument when each case's message template is formatted in printErrors.
	 */
	private final String strandName;

	public CalculationErrors(String strandName) {
		this.errorMessages = new EnumMap<>(CalculationErrorCases.class);
		this.strandName = strandName;
	}

	/**
	 * The allowed speed is also kept as the descriptor's limit value, and both numbers are
	 * formatted with two decimals in the default locale, e.g. 5.123 and 4.0 give 5.12 and 4.00.
	 */
	public void addMaxFlowSpeedError(BaseElement bp, double flowSpeed, double maxFlowSpeed,
			CalculationEndPoint endPoint) {
		this.addError(ERROR_MAX_FLOW_SPEED, bp,
				String.format(
						"%s (erreichte Strömungsgeschwindigkeit: %.2fm/s, erlaubte Strömungsgeschwindigkeit: %.2fm/s)",
						bp.getNumber(), flowSpeed, maxFlowSpeed),
				maxFlowSpeed, endPoint);

	}

	public void add18017MaxPressureLossError(BaseElement bp, double maxPressureLoss,
			CalculationEndPoint endPoint, boolean isUser18017CompatibilityIgnored) {
		// Nothing is recorded when the user ignores 18017 compatibility; the text reports the
		// element's own pressure loss, while maxPressureLoss is kept only as the limit.
		if (!isUser18017CompatibilityIgnored)
			addError(ERROR_18017_3, bp,
					String.format("%s (erreichter Druckverlust: %.2fPa)", bp.getNumber(), bp.getPressureLoss()),
					maxPressureLoss, endPoint);
	}

	public void addDiameterNotExtendableError(BaseElement bp, CalculationEndPoint endPoint) {
		// Tubing with a fixed diameter is exempt, so no entry is made for it.
		if (bp instanceof TubingElement && ((TubingElement) bp).isFixedDiameter())
			return;

		this.addError(ERROR_DIAMETER_NOT_EXTENDABLE, bp,
				String.format("%s (kein weiterer Durchmesser möglich (> %dmm))", bp.getNumber(),
						bp.getInnerDiameter()),
				endPoint);
	}

	/**
	 * The reason text is only the element number.
	 */
	public void addNoHeatPumpDiameterFoundError(HeatPumpElement bp, CalculationEndPoint endPoint) {
		this.addError(ERROR_NO_HEAT_PUMP_OUT_DIAMETER, bp, bp.getNumber(), endPoint);
	}

	/**
	 * Overloads are chosen by the static type, so an adapter, fan connection or T-piece passed as
	 * a BaseElement lands here and shows a single diameter.
	 */
	public void addNoDiameterFoundError(BaseElement bp, CalculationEndPoint endPoint) {
		this.addError(ERROR_NO_DIAMETER_FOUND, bp,
				String.format("%s (kein weiterer Durchmesser möglich (> %dmm))", bp.getNumber(),
						bp.getInnerDiameter()),
				endPoint);
	}

	public void addNoDiameterFoundError(AdapterElement bp, CalculationEndPoint endPoint) {
		this.addError(ERROR_NO_DIAMETER_FOUND, bp, String.format("%s (kein weiterer Durchmesser möglich (> %d/%dmm))",
				bp.getNumber(), bp.getInnerDiameterOut(), bp.getInnerDiameter()), endPoint);
	}

	public void addNoDiameterFoundError(FanConnectionElement bp, CalculationEndPoint endPoint) {
		this.addError(ERROR_NO_DIAMETER_FOUND, bp, String.format("%s (kein weiterer Durchmesser möglich (> %d/%dmm))",
				bp.getNumber(), bp.getInnerDiameterOut(), bp.getInnerDiameter()), endPoint);
	}

	/**
	 * Shows the main inner diameter first and then the branch diameter.
	 */
	public void addNoDiameterFoundError(TPieceElement bp, CalculationEndPoint endPoint) {
		this.addError(ERROR_NO_DIAMETER_FOUND, bp,
				String.format("%s (kein weiterer Durchmesser möglich (> %d/%dmm))", bp.getNumber(),
						bp.getInnerDiameter(), bp.getBranchInnerDiameter()),
				endPoint);
	}

	public void addInvalidDiameterFoundError(FanConnectionElement bp, CalculationEndPoint endPoint) {
		// Filed under ERROR_MISSING_ADAPTER, whose state printErrors ranks above every other, with
		// the same text as a no-diameter entry.
		this.addError(ERROR_MISSING_ADAPTER, bp, String.format("%s (kein weiterer Durchmesser möglich (> %d/%dmm))",
				bp.getNumber(), bp.getInnerDiameterOut(), bp.getInnerDiameter()), endPoint);
	}

	public void addInvalidFixedDiameterFoundError(AbstractTubingElement bp, CalculationEndPoint endPoint) {
		this.addError(ERROR_INVALID_FIXED_DIAMETER_FOUND, bp,
				String.format("%s (%dmm)", bp.getNumber(), bp.getInnerDiameter()),
				endPoint);
	}

	public void addIncorrectStrandError(String reason) {
		// Element and end point are null because the problem concerns the whole strand.
		this.addError(ERROR_INCORRECT_STRAND, null, reason, null);
	}

	public void addError(CalculationErrorCases type, BaseElement bp, String reason, CalculationEndPoint endPoint) {
		this.addError(type, bp, reason, null, endPoint);
	}

	/**
	 * A null maxValue means the entry has no limit value.
	 */
	private void addError(CalculationErrorCases type, BaseElement bp, String reason, Double maxValue,
			CalculationEndPoint endPoint) {
		CalculationErrorDescriptor errorDescriptor = new CalculationErrorDescriptor(reason, bp, maxValue, type,
				endPoint);

		addInternalError(type, errorDescriptor, this.errorMessages);
	}

	private static void addInternalError(CalculationErrorCases type, CalculationErrorDescriptor desc,
			Map<CalculationErrorCases, List<CalculationErrorDescriptor>> errorMessageList) {
		List<CalculationErrorDescriptor> errorList = errorMessageList.get(type);

		// The list is created lazily; the put below is what registers a new list, and re-putting
		// an existing one changes nothing.
		if (errorList == null)
			errorList = new ArrayList<>();

		// An equal descriptor keeps its position, but the newest object replaces it, so repeated
		// reports for the same problem do not pile up.
		int i = errorList.indexOf(desc);
		if (i == -1)
			errorList.add(desc);
		else
			errorList.set(i, desc);

		errorMessageList.put(type, errorList);
	}

	/**
	 * Shows the errors of the highest present state in message dialogs
	 * 
	 * @return the number of error types
	 */
	public int printErrors() {
		// Incremented for every case present, shown or not, so the result is the number of keys in
		// the map.
		int errorSize = 0;
		Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();

		// get error states and show messages depending on them
		// collect messages for same error types
		// highestState means only show errors about that state and not lower states
		State highestState;
		// Ranks the states as MISSING_ADAPTER, then CRITICAL_END_CALCULATION, then CRITICAL, then
		// WARNING. For example, one CRITICAL and one WARNING case show only the CRITICAL dialog,
		// and an empty map shows nothing and returns 0.
		if (hasErrorState(State.MISSING_ADAPTER))
			highestState = State.MISSING_ADAPTER;
		else if (hasErrorState(State.CRITICAL_END_CALCULATION))
			highestState = State.CRITICAL_END_CALCULATION;
		else if (hasCriticalErrors())
			highestState = State.CRITICAL;
		else
			highestState = State.WARNING;

		Map<CalculationErrorCases, List<CalculationErrorDescriptor>> errors = getErrors();

		// loop over errors, but only get those without higher
		// problems
		for (CalculationErrorCases errorType : errors.keySet()) {
			// show only errors of the highest state
			if (highestState == errorType.state) {
				int imageStyle = errorType.imageType;
				String msg;

				if (errorType == ERROR_MAX_PRESSURELOSS) {
					// Pressure-loss entries always use the standard error icon, and their list
					// text keeps the comma separation of List.toString with all square brackets
					// removed.
					imageStyle = MessageDialog.ERROR; // use standard error type for format
					msg = errors.get(errorType).toString().replace("[", ""); //$NON-NLS-1$ //$NON-NLS-2$
					msg = msg.replace("]", ""); //$NON-NLS-1$ //$NON-NLS-2$
				} else
					msg = prettyFormat(errors.get(errorType));

				// The case's template receives the strand name first and the collected text
				// second.
				msg = String.format(errorType.message, strandName, msg);

				MessageDialog msgDialog = new MessageDialog(shell, errorType.title, null, msg, imageStyle,
						CalculationErrorCases.BUTTON_LABELS, 0);
				msgDialog.open();
			}
			errorSize++;
		}

		return errorSize;
	}

	/**
	 * Returns the live map, so changes made by callers affect this object.
	 */
	public Map<CalculationErrorCases, List<CalculationErrorDescriptor>> getErrors() {
		return errorMessages;
	}

	public boolean hasErrors() {
		return !getErrors().isEmpty();
	}

	public boolean hasCriticalErrors() {
		return hasErrorState(State.CRITICAL);
	}

	/**
	 * checks for critical errors that advise to end calculation
	 * 
	 * @return true if critical errors exists that should end calculation,
	 *         otherwise false
	 */
	public boolean hasCriticalErrors_EndCalculation() {
		return hasErrorState(State.CRITICAL_END_CALCULATION);
	}

	/**
	 * True as soon as any of the five diameter-related cases has an entry.
	 */
	public boolean hasDiameterErrors() {
		for (CalculationErrorCases errorCase : errorMessages.keySet()) {
			if (errorCase == ERROR_DIAMETER_NOT_EXTENDABLE
					|| errorCase == ERROR_INVALID_FIXED_DIAMETER_FOUND
					|| errorCase == ERROR_MISSING_ADAPTER
					|| errorCase == ERROR_NO_DIAMETER_FOUND
					|| errorCase == ERROR_NO_HEAT_PUMP_OUT_DIAMETER)
				return true;
		}

		return false;
	}

	/**
	 * Scans the present cases and compares each case's state with the given one.
	 */
	public boolean hasErrorState(State state) {
		for (CalculationErrorCases errorCase : errorMessages.keySet())
			if (errorCase.state == state)
				return true;
		return false;
	}

	private static final String prettyFormat(List<CalculationErrorDescriptor> list) {
		StringBuilder sb = new StringBuilder();

		// Walks backwards so the newest reason comes first, e.g. a, b, c gives "c\nb\na", with no
		// trailing newline.
		for (int i = (list.size() - 1); i >= 0; i--) {
			sb.append(list.get(i).reason);

			if (i > 0)
				sb.append("\n");
		}

		return sb.toString();
	}

	public boolean contains(CalculationErrorCases errorKey) {
		return getErrors().containsKey(errorKey);
	}

	/**
	 * Checks the inner contents against another message map
	 * 
	 * @param other the message map to check against
	 * @return true if every error with same content is contained in other
	 */
	public boolean deepEquals(CalculationErrors other) {
		// A null argument counts as unequal.
		if (other == null)
			return false;

		// Matched keys are removed from this copy, so keys left at the end mean the other object
		// has extra cases.
		Map<CalculationErrorCases, List<CalculationErrorDescriptor>> messageMapClone = new EnumMap<>(
				other.errorMessages);

		for (CalculationErrorCases errorKey : this.errorMessages.keySet()) {
			if (!messageMapClone.containsKey(errorKey))
				return false;

			// copy so the other error lists stay untouched
			List<CalculationErrorDescriptor> otherList = new ArrayList<>(messageMapClone.remove(errorKey));

			// Each descriptor removes one equal descriptor, so order does not matter: a, b against
			// b, a matches, but any leftover means a difference.
			for (CalculationErrorDescriptor desc : errorMessages.get(errorKey))
				if (otherList.remove(desc) == false)
					return false;

			// rest of list means difference
			if (!otherList.isEmpty())
				return false;
		}

		// last error state rests means difference
		return messageMapClone.isEmpty();
	}

	public void clear() {
		errorMessages.clear();
	}
}

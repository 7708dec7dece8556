/*
 * Text cell editor that accepts numbers in the default locale's format and hands the value back
 * reformatted to a fixed count of decimals.
 */
package de.alsavan.limodor2.graphicaleditor.ui.properties;

import java.text.NumberFormat;
import java.text.ParseException;

import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.swt.widgets.Composite;

public class DoubleTextCellEditor extends TextCellEditor {

	private final String formatString;
	
	public DoubleTextCellEditor(final Composite parent, int digits) {
		
		super(parent);
		// With digits 2 this builds "%.2f", so a typed "3,5" under a German default locale comes
		// back as "3,50".
		formatString = new StringBuilder("%.").append(digits).append("f").toString();
	}

	@Override
	protected boolean isCorrect(final Object value) {
		
		boolean res = false;
		if (value instanceof String) {
			res = !Double.isNaN(parseStringAsDouble((String) value));
		}
		
		String message = "";
		if (!res) { message = "\"{0}\" ist keine g\u00fcltige Angabe!"; }
		setErrorMessage(message);
		return res;
	}
	
	@Override
	protected String doGetValue() {
		
		String rawText = this.text.getText();
		double value = parseStringAsDouble(rawText);
		return String.format(formatString, value);
	}

	private static double parseStringAsDouble(final String rawText) {
		
		try {
			// NumberFormat.parse reads only a leading number, so "12abc" parses as 12; text with
			// no leading number becomes NaN, which isCorrect rejects.
			return NumberFormat.getInstance().parse(rawText).doubleValue();
		} catch (ParseException e) {
			return Double.NaN;
		}
	}
	
}

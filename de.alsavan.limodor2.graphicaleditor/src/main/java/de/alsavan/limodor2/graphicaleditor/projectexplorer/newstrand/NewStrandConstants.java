/*
 * Holds the fixed choices of the new-strand dialog as four enums. Each constant carries its
 * display text in stringValue, which its toString also returns. stringValues() turns all constants
 * of an enum into those texts in declaration order. The nested ArrayContentProvider does the same
 * for any viewer input, so viewers using it hold plain strings rather than enum constants.
 */
package de.alsavan.limodor2.graphicaleditor.projectexplorer.newstrand;

import java.util.ArrayList;
import java.util.List;

/**
 * Choices of the new-strand dialog. Each constant shows as its stringValue; the combos are
 * selected by that string.
 */
public class NewStrandConstants {

	public enum BlowOutStrandPosition {
		/**
		 * Declaration order is list order: stringValues() gives [oben links, oben rechts, unten
		 * links, unten rechts].
		 */
		UP_LEFT("oben links"), UP_RIGHT("oben rechts"), DOWN_LEFT("unten links"), DOWN_RIGHT("unten rechts");

		public final String stringValue;

		BlowOutStrandPosition(String stringValue) {
			this.stringValue = stringValue;
		}

		public static List<String> stringValues() {
			return strings(values());
		}

		@Override
		public String toString() {
			// strings() relies on this through String.valueOf, so changing toString changes what
			// the combos show and match.
			return stringValue;
		}
	}

	public enum BranchDirectionStrandValue {
		/**
		 * RIGHT is declared first, so it heads the list.
		 */
		RIGHT("rechts"), LEFT("links");

		public final String stringValue;

		BranchDirectionStrandValue(String stringValue) {
			this.stringValue = stringValue;
		}

		public static List<String> stringValues() {
			return strings(values());
		}

		@Override
		public String toString() {
			return stringValue;
		}
	}

	public enum FireProtectionStrandValue {
		/**
		 * NO is declared first, so "Nein" is the first entry.
		 */
		NO("Nein"), YES("Ja");

		public final String stringValue;

		FireProtectionStrandValue(String stringValue) {
			this.stringValue = stringValue;
		}

		public static List<String> stringValues() {
			return strings(values());
		}

		@Override
		public String toString() {
			return stringValue;
		}
	}

	public enum TypeOfBranchStrandValue {
		SINGLE_PIPE_SINGLE_FAN("Einrohr, ein Lüfter"), SINGLE_PIPE_MULTI_FAN("Einrohr, mehrere Lüfter");

		public final String stringValue;

		TypeOfBranchStrandValue(String stringValue) {
			this.stringValue = stringValue;
		}

		public static List<String> stringValues() {
			return strings(values());
		}

		@Override
		public String toString() {
			return stringValue;
		}
	}

	/**
	 * Shows the constants of an array or collection as their stringValue.
	 */
	public static class ArrayContentProvider extends org.eclipse.jface.viewers.ArrayContentProvider {
		/**
		 * The name is the same as the JFace class, so code in the package has to refer to this one
		 * through NewStrandConstants.
		 */
		@Override
		public Object[] getElements(Object inputElement) {
			Object[] elements = super.getElements(inputElement);
			// Because the elements become strings, a viewer's selection yields a String such as
			// "Ja", not the enum constant.
			return strings(elements).toArray();
		}
	}

	private static List<String> strings(Object[] values) {
		List<String> list = new ArrayList<>();
		// String.valueOf turns a null element into the text "null" instead of failing.
		for (Object v : values)
			list.add(String.valueOf(v));
		return list;
	}
}

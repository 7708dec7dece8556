/*
 * Turns a localized label back into a BlowoutPosition by comparing it with each Messages label in
 * turn, the reverse of BlowOutPositionToStringConverter. When nothing matches, it falls back to
 * ABOVE.
 */
package de.alsavan.limodor2.masterdata.ui.converter;

import de.alsavan.limodor2.model.masterdata.BlowoutPosition;

import org.eclipse.core.databinding.conversion.Converter;

public class StringToBlowOutPositionConverter extends Converter {

	public StringToBlowOutPositionConverter() {
		super(String.class, BlowoutPosition.class);
	}

	@Override
	public Object convert(Object fromObject) {
		// ABOVE is the result for null, non-String input and any text matching no label, so a
		// mistyped label also gives ABOVE.
		BlowoutPosition toValue = BlowoutPosition.ABOVE;
		if (fromObject instanceof String) {
			final String value = (String) fromObject;
			// Comparison is exact and case-sensitive. If two labels were equal, the first branch
			// in this order would win.
			if (value.equals(Messages.BlowOutPositionToStringConverter_Above)) {
				toValue = BlowoutPosition.ABOVE;
			} else if (value.equals(Messages.BlowOutPositionToStringConverter_Backward)) {
				toValue = BlowoutPosition.BACKWARD;
			} else if (value.equals(Messages.BlowOutPositionToStringConverter_Inline)) {
				toValue = BlowoutPosition.INLINE;
			} else if (value.equals(Messages.BlowOutPositionToStringConverter_Laterally)) {
				toValue = BlowoutPosition.LATERALLY;
			} else if (value.equals(Messages.BlowOutPositionToStringConverter_None)) {
				toValue = BlowoutPosition.NONE;
			} else if (value.equals(Messages.BlowOutPositionToStringConverter_Variable)) {
				toValue = BlowoutPosition.VARIABLE;
			}
		}
		return toValue;
	}

}

/*
 * Turns a BlowoutPosition value into its localized label from Messages, for use as a data-binding
 * converter from BlowoutPosition to String. StringToBlowOutPositionConverter compares input
 * against the same Messages fields, so a label made here maps back to its constant.
 */
package de.alsavan.limodor2.masterdata.ui.converter;

import de.alsavan.limodor2.model.masterdata.BlowoutPosition;

import org.eclipse.core.databinding.conversion.Converter;

public class BlowOutPositionToStringConverter extends Converter {
	public BlowOutPositionToStringConverter() {
		super(BlowoutPosition.class, String.class);
	}

	@Override
	public Object convert(Object fromObject) {
		// Starts empty, so input that is null, not a BlowoutPosition, or a constant without a case
		// below yields "" rather than null.
		String toValue = "";
		if (fromObject instanceof BlowoutPosition) {
			final BlowoutPosition fromValue = (BlowoutPosition) fromObject;
			switch (fromValue) {
			case ABOVE:
				toValue = Messages.BlowOutPositionToStringConverter_Above;
				break;
			case BACKWARD:
				toValue = Messages.BlowOutPositionToStringConverter_Backward;
				break;
			case LATERALLY:
				toValue = Messages.BlowOutPositionToStringConverter_Laterally;
				break;
			case INLINE:
				toValue = Messages.BlowOutPositionToStringConverter_Inline;
				break;
			case VARIABLE:
				toValue = Messages.BlowOutPositionToStringConverter_Variable;
				break;
			case NONE:
				toValue = Messages.BlowOutPositionToStringConverter_None;
				break;
			}
		}
		return toValue;
	}

}

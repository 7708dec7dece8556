/*
 * Turns a localized label back into a LevelType, the reverse of LevelTypeToStringConverter. Each
 * match returns at once.
 */
package de.alsavan.limodor2.masterdata.ui.converter;

import de.alsavan.limodor2.model.masterdata.LevelType;

import org.eclipse.core.databinding.conversion.Converter;

public class StringToLevelTypeConverter extends Converter {

	public StringToLevelTypeConverter() {
		super(String.class, LevelType.class);
	}

	@Override
	public Object convert(Object fromObject) {
		// NOLEVEL is returned for null, non-String input and text matching none of the four
		// labels.
		LevelType toValue = LevelType.NOLEVEL;
		if (fromObject instanceof String) {
			final String value = (String) fromObject;
			// Branches return directly instead of assigning toValue, which gives the same result
			// as assigning and falling through.
			if (value.equals(Messages.LevelTypeToStringConverter_NOLEVEL)) {
				return LevelType.NOLEVEL;
			} else if (value.equals(Messages.LevelTypeToStringConverter_LEVEL1)) {
				return LevelType.LEVEL1;
			} else if (value.equals(Messages.LevelTypeToStringConverter_LEVEL2)) {
				return LevelType.LEVEL2;
			} else if (value.equals(Messages.LevelTypeToStringConverter_LEVEL3)) {
				return LevelType.LEVEL3;
			}
		}
		return toValue;
	}

}

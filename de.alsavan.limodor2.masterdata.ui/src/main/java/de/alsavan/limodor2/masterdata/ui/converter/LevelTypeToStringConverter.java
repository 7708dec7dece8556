/*
 * Maps a LevelType to its localized label from Messages, the reverse of
 * StringToLevelTypeConverter. Each case writes one label and breaks.
 */
package de.alsavan.limodor2.masterdata.ui.converter;

import de.alsavan.limodor2.model.masterdata.LevelType;

import org.eclipse.core.databinding.conversion.Converter;

public class LevelTypeToStringConverter extends Converter {
	public LevelTypeToStringConverter() {
		super(LevelType.class, String.class);
	}

	@Override
	public Object convert(Object fromObject) {
		// Returned unchanged, as "", when the input is null, is not a LevelType, or is a constant
		// with no case below.
		String toValue = "";
		if (fromObject instanceof LevelType) {
			final LevelType fromValue = (LevelType) fromObject;
			switch (fromValue) {
			case LEVEL1:
				toValue = Messages.LevelTypeToStringConverter_LEVEL1;
				break;
			case LEVEL2:
				toValue = Messages.LevelTypeToStringConverter_LEVEL2;
				break;
			case LEVEL3:
				toValue = Messages.LevelTypeToStringConverter_LEVEL3;
				break;
			case NOLEVEL:
				toValue = Messages.LevelTypeToStringConverter_NOLEVEL;
				break;
			}
		}
		return toValue;
	}

}

/*
 * Maps a SecondaryConnection value to its localized label from Messages for data binding.
 * StringToSecondaryConnectionConverter turns those labels back into constants.
 */
package de.alsavan.limodor2.masterdata.ui.converter;

import de.alsavan.limodor2.model.masterdata.SecondaryConnection;

import org.eclipse.core.databinding.conversion.Converter;

public class SecondaryConnectionToStringConverter extends Converter {
	public SecondaryConnectionToStringConverter() {
		super(SecondaryConnection.class, String.class);
	}

	@Override
	public Object convert(Object fromObject) {
		// Stays "" for null input, another type, or a constant without a case, so callers receive
		// an empty label rather than null.
		String toValue = "";
		if (fromObject instanceof SecondaryConnection) {
			final SecondaryConnection fromValue = (SecondaryConnection) fromObject;
			switch (fromValue) {
			case YES:
				toValue = Messages.SecondaryConnectionToStringConverter_Yes;
				break;
			case NO:
				toValue = Messages.SecondaryConnectionToStringConverter_No;
				break;
			case RETROFIT:
				toValue = Messages.SecondaryConnectionToStringConverter_Retrofit;
				break;
			}
		}
		return toValue;
	}

}

/*
 * Turns a localized label back into a SecondaryConnection by exact comparison with the Messages
 * labels, the reverse of SecondaryConnectionToStringConverter.
 */
package de.alsavan.limodor2.masterdata.ui.converter;

import de.alsavan.limodor2.model.masterdata.SecondaryConnection;

import org.eclipse.core.databinding.conversion.Converter;

public class StringToSecondaryConnectionConverter extends Converter {

	public StringToSecondaryConnectionConverter() {
		super(String.class, SecondaryConnection.class);
	}

	@Override
	public Object convert(Object fromObject) {
		// NO is both the fallback and a real choice. Null, non-String input or unknown text all
		// yield NO, as does the No label itself.
		SecondaryConnection toValue = SecondaryConnection.NO;
		if (fromObject instanceof String) {
			final String value = (String) fromObject;
			if (value.equals(Messages.SecondaryConnectionToStringConverter_No)) {
				toValue = SecondaryConnection.NO;
			} else if (value.equals(Messages.SecondaryConnectionToStringConverter_Retrofit)) {
				toValue = SecondaryConnection.RETROFIT;
			} else if (value.equals(Messages.SecondaryConnectionToStringConverter_Yes)) {
				toValue = SecondaryConnection.YES;
			} 
		}
		return toValue;
	}

}

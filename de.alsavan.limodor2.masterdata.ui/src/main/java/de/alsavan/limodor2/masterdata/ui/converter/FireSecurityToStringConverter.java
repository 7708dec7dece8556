/*
 * Maps a FireSecurity value to its localized Messages label for data binding.
 * StringToFireSecurityConverter reads the same fields back into constants.
 */
package de.alsavan.limodor2.masterdata.ui.converter;

import de.alsavan.limodor2.model.masterdata.FireSecurity;

import org.eclipse.core.databinding.conversion.Converter;

public class FireSecurityToStringConverter extends Converter {
	public FireSecurityToStringConverter() {
		super(FireSecurity.class, String.class);
	}

	@Override
	public Object convert(Object fromObject) {
		// Null input, an object of another type or a constant without a case leaves this empty
		// string as the result.
		String toValue = "";
		if (fromObject instanceof FireSecurity) {
			final FireSecurity fromValue = (FireSecurity) fromObject;
			switch (fromValue) {
			case NO:
				toValue = Messages.FireSecurityToStringConverter_No;
				break;
			case STANDARD:
				toValue = Messages.FireSecurityToStringConverter_Standard;
				break;
			case KITCHEN:
				toValue = Messages.FireSecurityToStringConverter_Kitchen;
				break;
			}
		}
		return toValue;
	}

}

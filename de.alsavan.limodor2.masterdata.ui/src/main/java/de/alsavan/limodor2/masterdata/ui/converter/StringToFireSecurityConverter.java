/*
 * Turns a localized label back into a FireSecurity by exact comparison with the Messages labels,
 * the reverse of FireSecurityToStringConverter.
 */
package de.alsavan.limodor2.masterdata.ui.converter;

import de.alsavan.limodor2.model.masterdata.FireSecurity;

import org.eclipse.core.databinding.conversion.Converter;

public class StringToFireSecurityConverter extends Converter {

	public StringToFireSecurityConverter() {
		super(String.class, FireSecurity.class);
	}

	@Override
	public Object convert(Object fromObject) {
		// STANDARD is the fallback for null, non-String input and text matching no label, so
		// unknown input never yields null.
		FireSecurity toValue = FireSecurity.STANDARD;
		if (fromObject instanceof String) {
			final String value = (String) fromObject;
			if (value.equals(Messages.FireSecurityToStringConverter_Standard)) {
				toValue = FireSecurity.STANDARD;
			} else if (value.equals(Messages.FireSecurityToStringConverter_No)) {
				toValue = FireSecurity.NO;
			} else if (value.equals(Messages.FireSecurityToStringConverter_Kitchen)) {
				toValue = FireSecurity.KITCHEN;
			}
		}
		return toValue;
	}

}

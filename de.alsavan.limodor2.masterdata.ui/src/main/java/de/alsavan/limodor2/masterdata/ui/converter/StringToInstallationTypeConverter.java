/*
 * Turns a localized label back into an InstallationType, the reverse of
 * InstallationTypeToStringConverter. The input is tested with String.equals against each Messages
 * label in turn, and the first match sets the result. Text that matches nothing keeps the default,
 * so every call returns a constant, never null.
 */
package de.alsavan.limodor2.masterdata.ui.converter;

import de.alsavan.limodor2.model.masterdata.InstallationType;

import org.eclipse.core.databinding.conversion.Converter;

public class StringToInstallationTypeConverter extends Converter {

	public StringToInstallationTypeConverter() {
		super(String.class, InstallationType.class);
	}

	@Override
	public Object convert(Object fromObject) {
		// SURFACE_WALL doubles as the fallback for null, non-String input and unknown text. An
		// unrecognized label therefore cannot be told apart from a real SURFACE_WALL selection.
		InstallationType toValue = InstallationType.SURFACE_WALL;
		if (fromObject instanceof String) {
			final String value = (String) fromObject;
			// Matching is exact, so a label with extra spaces or different case falls through to
			// the default. If two labels were identical, the earlier branch would win.
			if (value.equals(Messages.InstallationTypeToStringConverter_Surface_Wall)) {
				toValue = InstallationType.SURFACE_WALL;
			} else if (value.equals(Messages.InstallationTypeToStringConverter_Surface_Roof)) {
				toValue = InstallationType.SURFACE_ROOF;
			} else if (value.equals(Messages.InstallationTypeToStringConverter_Surface_Wall_Roof)) {
				toValue = InstallationType.SURFACE_WALL_ROOF;
			} else if (value.equals(Messages.InstallationTypeToStringConverter_Floating_Wall)) {
				toValue = InstallationType.FLOATING_WALL;
			} else if (value.equals(Messages.InstallationTypeToStringConverter_Floating_Roof)) {
				toValue = InstallationType.FLOATING_ROOF;
			} else if (value.equals(Messages.InstallationTypeToStringConverter_Floating_Wall_Roof)) {
				toValue = InstallationType.FLOATING_WALL_ROOF;
			} else if (value.equals(Messages.InstallationTypeToStringConverter_Tube_Install)) {
				toValue = InstallationType.TUBE_INSTALL;
			} else if (value.equals(Messages.InstallationTypeToStringConverter_Drain_Install)) {
				toValue = InstallationType.DRAIN_INSTALL;
			} else if (value.equals(Messages.InstallationTypeToStringConverter_Tube_Insertion)) {
				toValue = InstallationType.TUBE_INSERTION;
			} else if (value.equals(Messages.InstallationTypeToStringConverter_Wall)) {
				toValue = InstallationType.WALL;
			} else if (value.equals(Messages.InstallationTypeToStringConverter_Roof)) {
				toValue = InstallationType.ROOF;
			} else if (value.equals(Messages.InstallationTypeToStringConverter_Wall_Roof)) {
				toValue = InstallationType.WALL_ROOF;
			}
		}
		return toValue;
	}

}

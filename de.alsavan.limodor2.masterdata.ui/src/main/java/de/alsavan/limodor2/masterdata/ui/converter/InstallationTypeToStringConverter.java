/*
 * Maps an InstallationType to its localized label from Messages for data binding, with one case
 * per constant that has a label. StringToInstallationTypeConverter reverses the mapping by
 * comparing text against the same fields. A new constant therefore needs a label, a case here and
 * a branch there.
 */
package de.alsavan.limodor2.masterdata.ui.converter;

import de.alsavan.limodor2.model.masterdata.InstallationType;

import org.eclipse.core.databinding.conversion.Converter;

public class InstallationTypeToStringConverter extends Converter {
	public InstallationTypeToStringConverter() {
		super(InstallationType.class, String.class);
	}

	@Override
	public Object convert(Object fromObject) {
		// The empty default is returned for null, for objects of another type and for any constant
		// not listed below. The instanceof check also keeps null out of the switch, which would
		// otherwise throw a NullPointerException.
		String toValue = "";
		if (fromObject instanceof InstallationType) {
			final InstallationType fromValue = (InstallationType) fromObject;
			switch (fromValue) {
			case SURFACE_WALL:
				// Each case sets one label and breaks, so no label overwrites another. For
				// example, SURFACE_WALL_ROOF yields the Surface_Wall_Roof label, not the wall or
				// roof one.
				toValue = Messages.InstallationTypeToStringConverter_Surface_Wall;
				break;
			case SURFACE_ROOF:
				toValue = Messages.InstallationTypeToStringConverter_Surface_Roof;
				break;
			case SURFACE_WALL_ROOF:
				toValue = Messages.InstallationTypeToStringConverter_Surface_Wall_Roof;
				break;
			case FLOATING_WALL:
				toValue = Messages.InstallationTypeToStringConverter_Floating_Wall;
				break;
			case FLOATING_ROOF:
				toValue = Messages.InstallationTypeToStringConverter_Floating_Roof;
				break;
			case FLOATING_WALL_ROOF:
				toValue = Messages.InstallationTypeToStringConverter_Floating_Wall_Roof;
				break;
			case TUBE_INSTALL:
				toValue = Messages.InstallationTypeToStringConverter_Tube_Install;
				break;
			case DRAIN_INSTALL:
				toValue = Messages.InstallationTypeToStringConverter_Drain_Install;
				break;
			case TUBE_INSERTION:
				toValue = Messages.InstallationTypeToStringConverter_Tube_Insertion;
				break;
			case WALL:
				toValue = Messages.InstallationTypeToStringConverter_Wall;
				break;
			case ROOF:
				toValue = Messages.InstallationTypeToStringConverter_Roof;
				break;
			case WALL_ROOF:
				toValue = Messages.InstallationTypeToStringConverter_Wall_Roof;
				break;
			}
		}
		return toValue;
	}

}
